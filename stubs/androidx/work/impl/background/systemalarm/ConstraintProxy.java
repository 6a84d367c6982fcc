// Stand-in for WorkManager internals: the constraint proxy receivers.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy {
    public static class BatteryNotLowProxy {
    }

    public static class BatteryChargingProxy {
    }

    public static class StorageNotLowProxy {
    }

    public static class NetworkStateProxy {
    }
}
