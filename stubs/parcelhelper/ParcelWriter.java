// Stand-in for Play services basement internals (renamed): writes a wrapped object's binder into a parcel.
package parcelhelper;

import android.os.Parcel;

import wrapper.WrappedObject;

public final class ParcelWriter {
    public static void writeBinder(Parcel data, WrappedObject value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
