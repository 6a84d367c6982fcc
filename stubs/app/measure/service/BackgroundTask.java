// Stand-in for Firebase measurement internals (renamed): the runnable that processes triggers on its own thread.
package app.measure.service;

public final class BackgroundTask implements Runnable {
    public Object target;

    public BackgroundTask(int kind) {
    }

    @Override
    public void run() {
    }
}
