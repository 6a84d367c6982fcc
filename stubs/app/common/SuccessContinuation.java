// Stand-in for GMS Tasks internals (renamed): SuccessContinuation.
package app.common;

public interface SuccessContinuation {
    TaskImpl then(Object result);
}
