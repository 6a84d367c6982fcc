// Stand-in for GMS Tasks internals (renamed): OnFailureListener.
package app.common;

public interface FailureListener {
    void onFailure(Exception exception);
}
