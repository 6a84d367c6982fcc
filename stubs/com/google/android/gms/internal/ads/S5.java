// Stand-in for Play services internals (obfuscated name): the base Binder proxy (obtain a parcel with the interface token, transact).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class S5 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public S5(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    // Obtains a parcel that starts with the interface token.
    public Parcel T() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Transacts and returns the reply (this stand-in sends nothing and returns an empty reply).
    public Parcel I1(Parcel data, int code) {
        data.recycle();
        return Parcel.obtain();
    }

    // Transacts with no result (this stand-in sends nothing).
    public void p2(Parcel data, int code) {
        data.recycle();
    }

    // The same calls as T and I1, under the names app/remote/RemoteProxy uses.
    public Parcel Y() {
        return T();
    }

    public Parcel V(Parcel data, int code) {
        return I1(data, code);
    }
}
