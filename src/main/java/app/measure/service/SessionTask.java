/*
 * Runs one of two session steps on AppService chosen by kind; sessionTimeout is used as a duration
 * for kind 0 but is passed as a timestamp for every other kind.
 */
package app.measure.service;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTask implements Runnable {

    public final int kind;
    public final AppService service;
    public final long sessionTimeout;

    public SessionTask(AppService service, long sessionTimeout, int kind) {
        this.kind = kind;
        this.service = service;
        this.sessionTimeout = sessionTimeout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppService service = this.service;
                service.getHelper().timer.setDuration(sessionTimeout);
                service.getLogger().logs.log(sessionTimeout, "Session timeout duration set");
                return;
            }
            default: {
                long timestamp = this.sessionTimeout;
                AppService service = this.service;
                // Other kinds mark the session state true at that time, then schedule work on the
                // context's scheduler with a new empty AtomicReference.
                service.setSessionState(true, timestamp);
                ((AppContext) service.context).getScheduler().schedule(new AtomicReference<>());
                return;
            }
        }
    }
}
