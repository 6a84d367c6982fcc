/*
 * When enabled, schedules one BackgroundTask for the held runtime and listener on that runtime's
 * own executor. When disabled, call does nothing. Either way it returns null, so callers get only
 * the side effect of queued work.
 */
package app.async;

import app.core.BackgroundTask;

import core.AppRuntime;
import core.TaskPools;

import execution.TaskRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import shared.AppInstanceInfo;

import signals.CompletionSignal;

public final class ConditionalTask
implements Callable {
    public final AppRuntime target;
    public final AppInstanceInfo listener;
    public final boolean enabled;

    public ConditionalTask(boolean enabled, AppRuntime target, AppInstanceInfo listener) {
        this.enabled = enabled;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        if (this.enabled) {
            BackgroundTask onSuccess = new BackgroundTask(this.target, this.listener, 7, false);
            ExecutorService scope = TaskPools.pool;
            CompletionSignal continuation = new CompletionSignal();
            Executor operation = this.target.executor;
            // The executor that runs the wrapper is also handed to TaskRunnable, paired with a
            // fresh CompletionSignal on each call.
            operation.execute(new TaskRunnable(onSuccess, operation, continuation, 2));
        }
        return null;
    }
}
