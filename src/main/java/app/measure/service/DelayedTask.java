/*
 * Runs one of three deferred actions chosen by kind, casting target to the type that kind expects:
 * 0 reschedules an AppService's pending task, 1 works on a tracker object, and any other value
 * starts an upload. A target of the wrong type for its kind fails with ClassCastException when the
 * task runs.
 */
package app.measure.service;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.A1_2;

public final class DelayedTask extends ScheduledTask {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, ComponentProvider provider, int kind) {
        super(provider);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void runTask() {
        switch (kind) {
            case 0: {
                AppService service = (AppService) this.target;
                // The reschedule happens only while the service's AppContext reports active;
                // otherwise the task ends without rescheduling.
                if (((AppContext) service.context).isActive()) {
                    service.pendingTask.schedule(2000L);
                }
                return;
            }
            case 1: {
                A1_2 tracker = (A1_2) this.target;
                ((WorkerHolder) tracker.B).resetSession();
                WorkerHolder worker = (WorkerHolder) tracker.B;
                tracker.a(false, false, SystemClock.elapsedRealtime());
                AppContext appContext = (AppContext) worker.context;
                appContext.getUsageTracker().update(SystemClock.elapsedRealtime());
                return;
            }
            default: {
                UploadManager uploadManager = (UploadManager) this.target;
                uploadManager.ensureReady();
                uploadManager.getLogger().messages.logMessage("Starting upload from DelayedRunnable");
                uploadManager.uploader.startUpload();
                return;
            }
        }
    }
}
