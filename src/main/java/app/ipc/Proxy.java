/*
 * Sends binder calls: transact passes a caller-filled parcel with a code to the held IBinder and
 * returns the reply for the caller to recycle.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class Proxy implements ConditionalEvent, IInterface {

    public final IBinder remote;

    public Proxy(IBinder remote) {
        this.remote = remote;
    }

    public final Parcel transact(Parcel in, int code) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            remote.transact(code, in, out, 0);
            out.readException();
            return out;
        } catch (RuntimeException e) {
            // Runtime failures, including one that readException rethrows, free the reply first;
            // the request parcel is recycled in every case.
            out.recycle();
            throw e;
        } finally {
            in.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
