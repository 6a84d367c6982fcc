// Stand-in for Play services internals (renamed): the package manager wrapper (Wrappers.packageManager).
package app.platform;

import android.content.Context;

public final class PackageInspector {
    public static PackageInspector from(Context context) {
        return new PackageInspector();
    }

    public boolean isInstantApp() {
        return false;
    }
}
