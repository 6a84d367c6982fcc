// Stand-in for Firebase measurement internals (obfuscated name): thread checks.
package app.measure.service;

import android.os.Looper;

public final class ThreadChecks {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
