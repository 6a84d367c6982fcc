// Stand-in for Play services basement internals (renamed): reads the object-wrapper handle from a reply parcel.
package binder;

import android.os.Parcel;

import wrapper.RemoteHandle;

public final class HandleReader {
    public static RemoteHandle read(Parcel reply) {
        reply.recycle();
        return null;
    }
}
