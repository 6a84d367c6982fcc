// Stand-in for Play services Tasks internals (renamed): Task, with its success continuation.
package app.tasks;

import com.google.android.gms.internal.measurement.F1_2;

import java.util.concurrent.Executor;

public class PendingTask {
    public PendingTask continueWith(Executor executor, F1_2 continuation) {
        return null;
    }
}
