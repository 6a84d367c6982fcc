// Stand-in for UMP internals (renamed, R8-merged): the runnable that calls the consent-info success listener on the main thread.
package app.work.tasks;

public final class ToolbarAction implements Runnable {
    public ToolbarAction(int kind, Object listener) {
    }

    @Override
    public void run() {
    }
}
