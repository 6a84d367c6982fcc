// Stand-in for Firebase measurement internals (obfuscated name): a stored per-app config.
package com.google.android.gms.internal.measurement;

public class P0_2 {
    public int o() {
        return 0;
    }
}
