/*
 * Binder proxy that sends a remote call and returns the handle read from the reply. Both methods
 * write the same arguments in the same order: a binder, a string, an int, then a second binder.
 * They differ only in transaction code, 2 or 3, and the write order must match what the remote
 * side reads.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.HandleReader;

import com.google.android.gms.internal.ads.S5;

import parcelhelper.ParcelWriter;

import wrapper.RemoteHandle;
import wrapper.WrappedObject;

public final class RemoteProxy extends S5 {
    public final RemoteHandle requestHandle(WrappedObject first, String str, int value, WrappedObject second) throws RemoteException {
        Parcel data = Y();
        ParcelWriter.writeBinder(data, first);
        data.writeString(str);
        data.writeInt(value);
        ParcelWriter.writeBinder(data, second);
        return HandleReader.read(V(data, 2));
    }

    public RemoteProxy(IBinder iBinder, String str, int value) {
        super(iBinder, str, value);
    }

    public final RemoteHandle requestHandleSecondary(WrappedObject first, String str, int value, WrappedObject second) throws RemoteException {
        Parcel data = Y();
        ParcelWriter.writeBinder(data, first);
        data.writeString(str);
        data.writeInt(value);
        ParcelWriter.writeBinder(data, second);
        return HandleReader.read(V(data, 3));
    }
}
