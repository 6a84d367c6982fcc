// Stand-in for Firebase measurement internals (renamed): the service-side measurement engine used by the consent and property tasks.
package app.measure.service;

import app.shared.IntCode;

public class AppMeasurement {
    public ConfigStore configStore;
    public ConsentPolicy consentPolicy;
    public PropertyTable propertyTable;

    /**
     * Accepts null silently here, while the measurement SDK's guard throws IllegalStateException
     * for a component that was never created.
     */
    public static void requireInitialized(Object component) {
    }

    public void checkStarted() {
    }

    public Scheduler scheduler() {
        return null;
    }

    public void checkInitialized() {
    }

    public EventRecord getConsents(String appId) {
        return null;
    }

    public Object getStoredConsent(String appId) {
        return null;
    }

    public ConsentUpdate resolveConsent(String appId, Object stored, EventRecord consents, IntCode code) {
        return null;
    }

    public AppInfo getAppInfo(ServiceCallback callback) {
        return null;
    }

    public Logger logger() {
        return null;
    }

    public static class Scheduler {
        public void checkOnWorkerThread() {
        }
    }

    public static class ConfigStore {
        public Object find(String appId) {
            return null;
        }

        public boolean isDefaultGranted(String appId, ConsentType type) {
            return false;
        }
    }

    public static class ConsentPolicy {
        public boolean isRestricted(String appId) {
            return false;
        }
    }

    public static class PropertyTable {
        public ConsentEntry getProperty(String appId, String name) {
            return null;
        }

        public Object query(String appId) {
            return null;
        }
    }

    public static class AppInfo {
        public String getAppInstanceId() {
            return null;
        }
    }

    public static class Logger {
        public Level warning;
    }

    public static class Level {
        public void log(String message) {
        }
    }
}
