// Stand-in for WorkManager internals (renamed): androidx.work.Logger.
package logging;

public class WorkLogger {
    /**
     * Gives a new, silent logger on every call, unlike WorkManager's Logger.get, which returns one
     * shared instance.
     */
    public static WorkLogger get() {
        return new WorkLogger();
    }

    public void debug(String tag, String message) {
    }

    public void info(String tag, String message, Throwable error) {
    }

    public void error(String tag, String message) {
    }

    public void error(String tag, String message, Throwable error) {
    }
}
