// Stand-in for Firebase measurement internals (obfuscated name): the measurement context that holds every component.
package app.measure.service;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppContext {
    public Context context;
    public String resourcePackage;
    public String customAppId;
    public String origin;
    public long initTime;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public boolean started;

    public TaskManager taskManager;
    // The service component is read as `service` by some SDK files and as `appService` by others.
    public AppService service;
    public AppService appService;
    // The config component is read as `config` by some SDK files and as `features` by others.
    public AppConfig config;
    public AppConfig features;
    public WorkerHolder worker;
    public WorkerHolder workerHolder;
    public ServiceLogger logger;
    public EnvironmentComponent environment;
    public AppIdentity identity;
    public DataStore store;
    public RemoteServiceClient remoteService;
    public MeasurementUtils utils;
    public AppPreferences preferences;

    // Guards on a component: it must exist. SDK files call them under several names.
    public static void checkInitialized(Object component) {
        ensureInitialized(component);
    }

    public static void checkNonNull(Object component) {
        ensureNotNull(component);
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureServiceInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isActive() {
        return false;
    }

    public UsageTracker getUsageTracker() {
        return new UsageTracker();
    }

    public RemoteServiceClient getScheduler() {
        return remoteService;
    }

    public RemoteServiceClient getRemoteService() {
        return remoteService;
    }

    public AppIdentity getIdentity() {
        return identity;
    }

    public DataStore getStore() {
        return store;
    }

    public int getCollectionState() {
        return 0;
    }

    public boolean isUploadPossible() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public void verifyStarted() {
    }

    public static final class UsageTracker {
        public void update(long elapsedRealtime) {
        }
    }
}
