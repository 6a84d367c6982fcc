// Stand-in for Google Mobile Ads internals (obfuscated name): the audio sink's release lock and pending-release count.
package com.google.android.gms.internal.ads;

public final class VF {
    public static final Object Z = new Object();
    public static int b0;
}
