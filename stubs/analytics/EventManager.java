// Stand-in for Firebase measurement internals (renamed): the service-side engine (store, configs, converter, property and event calls).
package analytics;

public class EventManager {
    public AnalyticsStore store;
    public ConfigStore configStore;
    public EventConverter converter;

    public static void ensureInitialized(Object component) {
    }

    public void ensureStarted() {
    }

    public AnalyticsLog log() {
        return null;
    }

    public void setConditionalProperty(EventRule rule, ServiceCallback callback) {
    }

    public void removeConditionalProperty(EventRule rule, ServiceCallback callback) {
    }

    /**
     * Does nothing here, while the service engine writes the event to its store.
     */
    public void logEvent(MeasuredEvent event, String origin) {
    }

    public void setUserProperty(UserProperty property, ServiceCallback callback) {
    }

    public void removeUserProperty(String name, ServiceCallback callback) {
    }
}
