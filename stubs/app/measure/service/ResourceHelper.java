// Stand-in for Firebase measurement internals (obfuscated name): resolves the package that holds the app's resources.
package app.measure.service;

import android.content.Context;

public final class ResourceHelper {
    public static String resolvePackage(Context context) {
        return context.getPackageName();
    }
}
