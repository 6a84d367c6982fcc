// Stand-in for GMS Tasks internals (renamed): the listener runner that calls a user listener under its lock, or runs a success continuation into a result task.
package app.common;

public final class ListenerRunner {
    public Object lockOrContinuation;
    public Object listener;
    public TaskImpl resultTask;

    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    public void onCanceled() {
        resultTask.setCanceled();
    }
}
