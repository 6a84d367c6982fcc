// Stand-in for Firebase measurement internals (obfuscated name, filed under ads): the session monitor of the preferences.
package com.google.android.gms.internal.ads;

import app.measure.service.AppPreferences;

public final class za {
    public za(AppPreferences preferences, long intervalMillis) {
    }
}
