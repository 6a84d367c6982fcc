// Stand-in for WorkManager internals (renamed): ListenableWorker.Result.
package logging;

public class WorkResult {
}
