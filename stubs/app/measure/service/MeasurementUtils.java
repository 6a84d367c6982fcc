// Stand-in for Firebase measurement internals (obfuscated name): the measurement utilities component.
package app.measure.service;

import android.content.Context;

import app.core.BaseComponent;

import com.google.android.gms.internal.measurement.U_2;

import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementUtils extends BaseComponent {
    public boolean initialized;
    public final AtomicLong randomSeed = new AtomicLong();

    public MeasurementUtils(AppContext context) {
        super(context);
    }

    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return false;
    }

    public long getTriggerMode() {
        return 0L;
    }

    /**
     * Always false here, where the SDK asks the app context whether the permission is granted.
     */
    public boolean hasPermission(String permission) {
        return false;
    }

    public boolean isValidEventName(String kind, String name) {
        return false;
    }

    public void sendLong(U_2 receiver, long value) {
    }
}
