// Stand-in for GMS Tasks internals (renamed): OnSuccessListener.
package app.common;

public interface SuccessListener {
    void onSuccess(Object result);
}
