// Stand-in for GMS Tasks internals (renamed): the completion listener that calls a user listener under its lock.
package app.common;

public final class ListenerRunner {
    public Object lockOrContinuation;
    public Object listener;

    public void onFailure(Exception exception) {
    }

    public void onCanceled() {
    }
}
