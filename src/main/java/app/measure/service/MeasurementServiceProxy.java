/*
 * Client side of the measurement service interface: each method takes a fresh parcel from T(),
 * writes its arguments in a fixed order and passes it along with a method-specific integer code.
 * Methods with no result hand the parcel to p2 and read nothing back; methods with a result hand
 * it to I1, read the value from the returned reply parcel, recycle that reply and return the
 * value. Parcelable and callback arguments are written through H_2.c, while strings, longs and
 * booleans are written directly.
 */
package app.measure.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.S5;
import com.google.android.gms.internal.measurement.H_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy for the IMeasurementService interface.
 */
public final class MeasurementServiceProxy extends S5 implements MeasurementServiceInterface {
    public MeasurementServiceProxy(IBinder it) {
        super(it, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }

    @Override
    public final void clearData(ServiceCallback mx) throws RemoteException {
        // clearData, deleteAll, removeUser and fetchConfig write only the callback and differ only
        // in the code passed: 6, 20, 18 and 4.
        Parcel sp = T();
        H_2.c(sp, mx);
        p2(sp, 6);
    }

    @Override
    public final void deleteAll(ServiceCallback mx) throws RemoteException {
        Parcel sp = T();
        H_2.c(sp, mx);
        p2(sp, 20);
    }

    @Override
    public final void logEvent(ConditionalEvent obj, ServiceCallback mx) throws RemoteException {
        Parcel sp = T();
        // The event is written before the callback; a parcel is read back in write order, so
        // swapping these two lines would change what the receiving side reads.
        H_2.c(sp, obj);
        H_2.c(sp, mx);
        p2(sp, 12);
    }

    @Override
    public final void setUserProperty(UserProperty obj, ServiceCallback mx) throws RemoteException {
        Parcel sp = T();
        H_2.c(sp, obj);
        H_2.c(sp, mx);
        p2(sp, 2);
    }

    @Override
    public final void removeUser(ServiceCallback mx) throws RemoteException {
        Parcel sp = T();
        H_2.c(sp, mx);
        p2(sp, 18);
    }

    @Override
    public final AppInstanceInfo getAppInstanceInfo(ServiceCallback mx) {
        Parcel sp = T();
        H_2.c(sp, mx);
        Parcel replyParcel = I1(sp, 21);
        // The result is read before recycle, because a recycled reply parcel may be reused and
        // reading it afterwards would not be reliable.
        AppInstanceInfo navMarker = (AppInstanceInfo) H_2.a(replyParcel, AppInstanceInfo.CREATOR);
        replyParcel.recycle();
        return navMarker;
    }

    @Override
    public final String getAppId(ServiceCallback mx) {
        Parcel sp = T();
        H_2.c(sp, mx);
        Parcel replyParcel = I1(sp, 11);
        String navMarker = replyParcel.readString();
        replyParcel.recycle();
        return navMarker;
    }

    @Override
    public final List getConditionalProperties(Bundle timelineDateParameterName, ServiceCallback mx) {
        Parcel sp = T();
        H_2.c(sp, mx);
        // Here the callback goes before the Bundle, unlike setDefaultParams, which writes the
        // Bundle first; each order must match what its receiver reads.
        H_2.c(sp, timelineDateParameterName);
        Parcel replyParcel = I1(sp, 24);
        // createTypedArrayList rebuilds each element through EventParcel.CREATOR and returns null
        // when the reply carries a null list, so callers may get null instead of an empty list.
        ArrayList<EventParcel> entries = replyParcel.createTypedArrayList(EventParcel.CREATOR);
        replyParcel.recycle();
        return entries;
    }

    @Override
    public final List getUserProperties(String key, String failedRouteName, ServiceCallback mx) {
        Parcel sp = T();
        sp.writeString(key);
        sp.writeString(failedRouteName);
        H_2.c(sp, mx);
        Parcel replyParcel = I1(sp, 16);
        ArrayList<ConditionalEvent> entries = replyParcel.createTypedArrayList(ConditionalEvent.CREATOR);
        replyParcel.recycle();
        return entries;
    }

    @Override
    public final void recordEventTimestamp(long timestamp, String provider, String startHeightRaw, String queryUri) throws RemoteException {
        Parcel sp = T();
        // The long is written first, then the three strings in parameter order, and no reply is
        // read.
        sp.writeLong(timestamp);
        sp.writeString(provider);
        sp.writeString(startHeightRaw);
        sp.writeString(queryUri);
        p2(sp, 10);
    }

    @Override
    public final List getConditionalEvents(String origin, String startPageRoute, String keyEndPage) {
        Parcel sp = T();
        sp.writeString(null);
        sp.writeString(startPageRoute);
        sp.writeString(keyEndPage);
        Parcel replyParcel = I1(sp, 17);
        ArrayList<ConditionalEvent> entries = replyParcel.createTypedArrayList(ConditionalEvent.CREATOR);
        replyParcel.recycle();
        return entries;
    }

    @Override
    public final byte[] exportBatch(RequestData requestData, String session) {
        Parcel sp = T();
        // The RequestData goes in before the session string; createByteArray returns null if the
        // reply carries a null array.
        H_2.c(sp, requestData);
        sp.writeString(session);
        Parcel replyParcel = I1(sp, 9);
        byte[] entries = replyParcel.createByteArray();
        replyParcel.recycle();
        return entries;
    }

    @Override
    public final List getUserPropertiesFiltered(String key, String fullRouteName, String lastRouteName, boolean camera) {
        Parcel sp = T();
        sp.writeString(null);
        sp.writeString(fullRouteName);
        sp.writeString(lastRouteName);
        ClassLoader classLoader = H_2.a;
        sp.writeInt(camera ? 1 : 0);
        Parcel replyParcel = I1(sp, 15);
        ArrayList<UserProperty> entries = replyParcel.createTypedArrayList(UserProperty.CREATOR);
        replyParcel.recycle();
        return entries;
    }

    @Override
    public final List getUserPropertiesWithFlag(String about,
                                                String keywords, boolean showOnlyBookmarked, ServiceCallback mx) {
        Parcel sp = T();
        sp.writeString(about);
        sp.writeString(keywords);
        ClassLoader sh = H_2.a;
        // The boolean is sent as an int, 1 for true and 0 for false, between the strings and the
        // callback.
        sp.writeInt(showOnlyBookmarked ? 1 : 0);
        H_2.c(sp, mx);
        Parcel replyParcel = I1(sp, 14);
        ArrayList<UserProperty> entries = replyParcel.createTypedArrayList(UserProperty.CREATOR);
        replyParcel.recycle();
        return entries;
    }

    @Override
    public final void setDeviceInfo(RequestData wl, ServiceCallback mx) throws RemoteException {
        Parcel sp = T();
        H_2.c(sp, wl);
        H_2.c(sp, mx);
        p2(sp, 1);
    }

    @Override
    public final void fetchConfig(ServiceCallback mx) throws RemoteException {
        Parcel sp = T();
        H_2.c(sp, mx);
        p2(sp, 4);
    }

    @Override
    public final void setDefaultParams(Bundle param, ServiceCallback mx) throws RemoteException {
        Parcel sp = T();
        H_2.c(sp, param);
        H_2.c(sp, mx);
        p2(sp, 19);
    }
}
