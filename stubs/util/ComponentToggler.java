// Stand-in for WorkManager internals (renamed): PackageManagerHelper.setComponentEnabled.
package util;

import android.content.Context;

public final class ComponentToggler {
    /**
     * Does nothing here, while WorkManager's PackageManagerHelper turns the component on or off
     * through the PackageManager.
     */
    public static void setComponentEnabled(Context context, Class component, boolean enabled) {
    }
}
