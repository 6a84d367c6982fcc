// Stand-in for Play services ads internals (obfuscated name): the crash reporter for SDK exceptions.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class uc {
    public static uc a(Context context) {
        return new uc();
    }

    public void b(String where, Throwable error) {
    }
}
