// Stand-in for Crashlytics internals (renamed, R8-merged): the runnable that calls a task and completes its source.
package execution;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import signals.CompletionSignal;

public final class TaskRunnable implements Runnable {
    public TaskRunnable(Callable task, Executor executor, CompletionSignal signal, int kind) {
    }

    @Override
    public void run() {
    }
}
