// Stand-in for Firebase measurement internals (renamed): the worker-thread scheduler.
package analytics;

public class TaskManager {
    public void checkOnWorkerThread() {
    }

    public void post(TaskMessage message) {
    }
}
