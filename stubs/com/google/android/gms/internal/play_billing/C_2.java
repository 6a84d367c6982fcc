// Stand-in for Play Billing internals (obfuscated name): the library's ImmutableList helpers (empty list).
package com.google.android.gms.internal.play_billing;

public final class C_2 {
    public static final z_2 z = S_2.C;
}
