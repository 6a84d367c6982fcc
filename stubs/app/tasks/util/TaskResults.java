// Stand-in for Play services Tasks internals (renamed): Tasks.forResult.
package app.tasks.util;

import app.tasks.PendingTask;

public final class TaskResults {
    public static PendingTask completed(Object result) {
        return null;
    }
}
