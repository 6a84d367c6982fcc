// Stand-in record of Firebase Crashlytics custom keys (not SDK API): what FirebaseCrashlytics.setCustomKey was given, for tests.
package com.google.firebase.crashlytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomKeysStandIn {
    private static final Map<String, Object> KEYS = Collections.synchronizedMap(new LinkedHashMap<>());

    private CustomKeysStandIn() {
    }

    static void put(String key, Object value) {
        KEYS.put(key, value);
    }

    /** Read-only view of the recorded keys; values keep their Java type (String, Boolean, Integer, Long, Float, Double). */
    public static Map<String, Object> keys() {
        return Collections.unmodifiableMap(KEYS);
    }

    public static void clear() {
        KEYS.clear();
    }
}
