// Stand-in for Firebase measurement internals (renamed): the measurement runtime (scheduler, log, value processor, log labels) and its guards.
package analytics;

public class AppContext {
    public TaskManager scheduler;
    public AnalyticsLog log;
    public ValueProcessor values;
    public Labels labels;

    /**
     * Empty here, while the runtime's own check throws for a component that was not created.
     */
    public static void checkInitialized(Object component) {
    }

    public static void checkNotNull(Object component) {
    }

    public static class Labels {
        public String paramLabel(String name) {
            return name;
        }

        public String appIdLabel(String appId) {
            return appId;
        }
    }
}
