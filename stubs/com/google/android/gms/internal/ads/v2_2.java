// Stand-in for RecyclerView internals (renamed, filed under ads): ViewBoundsCheck.BoundFlags (flags, parent and child bounds).
package com.google.android.gms.internal.ads;

public final class v2_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    public boolean a() {
        return false;
    }
}
