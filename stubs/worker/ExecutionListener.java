// Stand-in for WorkManager internals (renamed): ExecutionListener.
package worker;

public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
