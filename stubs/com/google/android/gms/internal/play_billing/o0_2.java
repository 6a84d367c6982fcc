// Stand-in for Play Billing internals (obfuscated name): the billing logger and bundle readers.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

public final class o0_2 {
    public static void e(String tag, String message) {
    }

    public static void f(String tag, String message) {
    }

    public static void b(Bundle extras, String versionName, long sessionStamp) {
    }

    public static int a(String tag, Bundle bundle) {
        return 0;
    }

    public static String d(String tag, Bundle bundle) {
        return null;
    }
}
