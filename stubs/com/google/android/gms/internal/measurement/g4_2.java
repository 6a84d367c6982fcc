// Stand-in for Firebase measurement internals (obfuscated name): a feature-flag check whose result is not used.
package com.google.android.gms.internal.measurement;

public final class g4_2 {
    public static void a() {
    }
}
