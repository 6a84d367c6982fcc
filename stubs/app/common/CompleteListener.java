// Stand-in for GMS Tasks internals (renamed): OnCompleteListener.
package app.common;

public interface CompleteListener {
    void onComplete(TaskImpl task);
}
