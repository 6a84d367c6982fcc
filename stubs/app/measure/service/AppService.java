// Stand-in for Firebase measurement internals (obfuscated name): the measurement service component (events, consent, session).
package app.measure.service;

import android.os.Bundle;

import app.core.BaseComponent;
import app.events.EventHook;

import java.util.ArrayList;
import java.util.List;

public final class AppService extends AppHelperBase {
    public ScheduledTask pendingTask;
    public ReferrerManager referrerManager;
    public EventHook eventHook;

    public AppService(AppContext context) {
        super(context);
    }

    public static void finishEvent(AppService service, EventRecord event, long endTime, boolean finish, boolean trace) {
    }

    public static void handleNext(AppService service, EventRecord event, EventRecord next) {
    }

    /**
     * Empty here: the event is neither checked nor logged.
     */
    public void runEvent(String name, String origin, long timestampMillis, Bundle params, boolean isManual,
                         boolean registerOnly, boolean logEvent) {
    }

    public WorkerHolder getHelper() {
        return context.workerHolder;
    }

    public BaseComponent getSessionHelper() {
        return null;
    }

    public void setSessionState(boolean active, long timestamp) {
    }

    public void recordEvent(EventRecord event) {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
    }

    public void setConsentAt(EventRecord consent, long timestamp) {
    }

    public void applyConsent(EventRecord consent) {
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromApp) {
    }

    public void setAppInstanceId(String appInstanceId) {
    }

    public void startCollection() {
    }

    /**
     * Always a fresh empty list here, while the SDK reads the stored pending triggers.
     */
    public List<EventParcel> getPendingTriggers() {
        return new ArrayList<>();
    }

    public void processTriggers() {
    }
}
