// Stand-in for Play services internals (obfuscated name): the Binder proxy of the install referrer service.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import com.google.android.gms.internal.ads.S5;

public final class L extends S5 implements J_2 {
    public L(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1);
    }
}
