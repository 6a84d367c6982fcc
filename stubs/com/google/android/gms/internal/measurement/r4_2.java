// Stand-in for Firebase measurement internals (obfuscated name): a feature-flag supplier whose value is not used.
package com.google.android.gms.internal.measurement;

public final class r4_2 {
    public static final r4_2 z = new r4_2();

    public Object get() {
        return null;
    }
}
