// Stand-in for Firebase measurement internals (obfuscated name): the service-side measurement engine.
package app.measure.service;

import java.util.List;

public final class MeasurementEngine {
    public List<Runnable> pendingTasks;

    public void checkReady() {
    }

    /**
     * Returns null; the SDK's engine returns its worker.
     */
    public Worker getWorker() {
        return null;
    }

    public void processPending() {
    }

    public AppMetadata getAppMetadata(String appId) {
        return null;
    }

    public void setConditional(ConditionalEvent event, AppMetadata metadata) {
    }

    public void clearConditional(ConditionalEvent event, AppMetadata metadata) {
    }
}
