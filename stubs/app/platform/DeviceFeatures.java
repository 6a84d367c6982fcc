// Stand-in for Play services internals (renamed): InstantApps.isInstantApp.
package app.platform;

import android.content.Context;

public final class DeviceFeatures {
    public static boolean isInstantApp(Context context) {
        return false;
    }
}
