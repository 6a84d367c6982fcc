// Stand-in for Firebase measurement internals (obfuscated name): the client of the remote IMeasurementService.
package app.measure.service;

import analytics.ServiceWrapper;

import java.util.concurrent.atomic.AtomicReference;

// Extends analytics.ServiceWrapper (the same client under the name app/work/tasks uses), which holds `service`.
public final class RemoteServiceClient extends ServiceWrapper {
    public RemoteServiceClient(AppContext context) {
        super(context);
    }

    public void initialize() {
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public void recordActivity() {
    }

    public AppMetadata buildAppMetadata(boolean withConsent) {
        return new AppMetadata();
    }

    public void submit(Runnable task) {
    }

    public void sendConsentSettings(boolean flag) {
    }

    // Asks the service for the app instance id; SDK files call it under two names.
    public void requestReset(AtomicReference<String> result) {
    }

    public void schedule(AtomicReference<String> result) {
        requestReset(result);
    }
}
