/*
 * Captures every argument of one AppService.runEvent call so the call can run later, possibly on
 * another thread, passing them back in the same order.
 */
package app.measure.service;

import android.os.Bundle;

/**
 * 调用 {@link AppService#runEvent} 的任务
 */
public final class EventRunnable implements Runnable {
    @Override
    public final void run() {
        service.runEvent(name, origin, timestampMillis, params, isManual, registerOnly, logEvent);
    }

    public final AppService service;
    public final String name;
    public final String origin;
    public final long timestampMillis;
    /**
     * The Bundle is stored by reference, so changes made to it after construction and before run
     * are seen by runEvent.
     */
    public final Bundle params;
    public final boolean isManual;
    public final boolean registerOnly;
    public final boolean logEvent;

    /**
     * All fields are final and set only here, so run always passes the values given at
     * construction.
     */
    public EventRunnable(
                                AppService service,
                                String name,
                                String origin,
                                long timestampMillis,
                                Bundle params,
                                boolean isManual,
                                boolean registerOnly,
                                boolean logEvent) {
        this.service = service;
        this.name = name;
        this.origin = origin;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.isManual = isManual;
        this.registerOnly = registerOnly;
        this.logEvent = logEvent;
    }
}
