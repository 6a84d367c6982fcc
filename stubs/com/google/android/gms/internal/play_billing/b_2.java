// Stand-in for Play Billing internals (obfuscated name): the in-app billing service proxy (owned-purchases calls).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public class b_2 implements d {
    public Bundle U3(int apiVersion, String packageName, String continuationToken, Bundle extras) throws RemoteException {
        return null;
    }

    public Bundle T3(String packageName, String continuationToken) throws RemoteException {
        return null;
    }
}
