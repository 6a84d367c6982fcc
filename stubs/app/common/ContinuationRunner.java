// Stand-in for GMS Tasks internals (renamed): the completion listener that runs a continuation into a result task.
package app.common;

public final class ContinuationRunner {
    public Continuation continuation;
    public TaskImpl resultTask;

    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    public interface Continuation {
        Object apply(TaskImpl task);
    }
}
