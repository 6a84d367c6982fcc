// Stand-in for Firebase measurement internals (obfuscated name): the session component with its timer; SDK files read it where they also read the Worker, so it is one.
package app.measure.service;

public class WorkerHolder extends Worker {
    public final Timer timer = new Timer();

    public WorkerHolder(AppContext context) {
        super(context);
    }

    public static final class Timer {
        public void start() {
        }

        public void setDuration(long millis) {
        }
    }
}
