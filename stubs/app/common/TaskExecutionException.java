// Stand-in for GMS Tasks internals (renamed): RuntimeExecutionException, which wraps a task's failure.
package app.common;

public final class TaskExecutionException extends RuntimeException {
}
