// Stand-in for GMS Tasks internals (renamed): the Task implementation.
package app.common;

import app.concurrent.DirectExecutor;

public final class TaskImpl {
    public boolean canceled;
    private Object result;
    private Exception exception;

    /**
     * Task.getResult throws when the task is incomplete, failed or canceled, but this stub just
     * returns the field.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setCanceled() {
        canceled = true;
    }

    public void addSuccessListener(DirectExecutor executor, Object listener) {
    }

    public void addFailureListener(DirectExecutor executor, Object listener) {
    }

    public void addCanceledListener(DirectExecutor executor, Object listener) {
    }
}
