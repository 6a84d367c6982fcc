// Stand-in for Firebase measurement internals (obfuscated name): a feature-flag supplier whose value is not used.
package com.google.android.gms.internal.measurement;

public final class v3_2 {
    public static final v3_2 z = new v3_2();

    public Object get() {
        return null;
    }
}
