/*
 * Records values under a key as Crashlytics custom keys. It picks the setCustomKey overload by
 * runtime type, so numbers and booleans keep their type. One instance is shared through
 * lazyInstance.
 */
package reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Hands each preference to the crash reporter as a custom key of the value's type.
 */
public final class ReportingKeys {
    public static final Lazy lazyInstance = LazyKt.lazy(ReportingKeys::new);

    public void record(Object value, String key) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (value instanceof Boolean) {
            crashlytics.setCustomKey(key, (Boolean) value);
        } else if (value instanceof Integer) {
            crashlytics.setCustomKey(key, (Integer) value);
        } else if (value instanceof Long) {
            crashlytics.setCustomKey(key, (Long) value);
        } else if (value instanceof Float) {
            crashlytics.setCustomKey(key, (Float) value);
        } else if (value instanceof Double) {
            crashlytics.setCustomKey(key, (Double) value);
        } else {
            // Anything else, null included, is stored as its String.valueOf text, so null becomes
            // "null".
            crashlytics.setCustomKey(key, String.valueOf(value));
        }
    }
}
