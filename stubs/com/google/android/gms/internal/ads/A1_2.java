// Stand-in for Firebase measurement internals (obfuscated name, filed under ads): the engagement tracker of the session component.
package com.google.android.gms.internal.ads;

public final class A1_2 {
    public Object B;

    public void a(boolean foreground, boolean force, long elapsedRealtime) {
    }
}
