// Stand-in for Play services ads internals (obfuscated name): records a latency tick on an event.
package com.google.android.gms.internal.ads;

public final class P0_2 {
    public static void v(Bl event, String name, long elapsedMillis) {
    }
}
