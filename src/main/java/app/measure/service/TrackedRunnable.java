/*
 * Carries one EventRecord and its timings so that, when run, the AppService records it, marks the
 * session state false at startTime and finishes it at endTime, in that order.
 */
package app.measure.service;

import com.google.android.gms.internal.measurement.s4;

/**
 * 在工作线程上记录并结束 {@link EventRecord} 的任务。
 */
public final class TrackedRunnable implements Runnable {

    @Override
    public final void run() {
        EventRecord event = this.event;
        AppService service = this.service;
        service.recordEvent(event);
        service.setSessionState(false, startTime);
        // finishEvent always gets true as its fourth argument; only shouldTrace varies from task
        // to task.
        AppService.finishEvent(this.service, event, endTime, true, shouldTrace);
        s4.a();

        // nextEvent is used only when the feature check on handleNextFlag passes; otherwise it is
        // ignored.
        if (((AppContext) service.context).features.isEnabled(null, FlagRegistry.handleNextFlag)) {
            AppService.handleNext(service, event, nextEvent);
        }
    }

    public final AppService service;
    public final EventRecord event;
    public final long startTime;
    public final long endTime;
    public final boolean shouldTrace;
    public final EventRecord nextEvent;

    public TrackedRunnable(
            AppService service,
            EventRecord event,
            long startTime,
            long endTime,
            boolean shouldTrace,
            EventRecord nextEvent) {
        this.service = service;
        this.event = event;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shouldTrace = shouldTrace;
        this.nextEvent = nextEvent;
    }
}
