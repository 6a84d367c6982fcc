// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): no Firebase project here; custom keys are kept locally.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        // Nothing is sent with crash reports in this stub; every overload only stores the key
        // until CustomKeysStandIn.clear().
        CustomKeysStandIn.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        CustomKeysStandIn.put(key, value);
    }

    public void setCustomKey(String key, int value) {
        CustomKeysStandIn.put(key, value);
    }

    public void setCustomKey(String key, long value) {
        CustomKeysStandIn.put(key, value);
    }

    public void setCustomKey(String key, float value) {
        CustomKeysStandIn.put(key, value);
    }

    public void setCustomKey(String key, double value) {
        CustomKeysStandIn.put(key, value);
    }
}
