// Stand-in for Google Mobile Ads internals (obfuscated name): the SDK's flag definitions.
package com.google.android.gms.internal.ads;

public final class V7 {
    public static final R7 Q0 = new R7();
    public static final R7 ta = new R7();
    public static final R7 ya = new R7();
}
