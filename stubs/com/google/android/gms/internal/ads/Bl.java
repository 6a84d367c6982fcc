// Stand-in for Play services ads internals (obfuscated name): a latency/CSI event.
package com.google.android.gms.internal.ads;

public final class Bl {
}
