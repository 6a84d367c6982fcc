/*
 * Declares the calls made to the remote measurement service over Binder, extending IInterface;
 * MeasurementServiceProxy implements each by marshalling arguments into a parcel. Methods taking a
 * ServiceCallback pass it along with their data, and the list, string, byte array and info methods
 * return what the reply carries.
 */
package app.measure.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {

    void logEvent(ConditionalEvent event, ServiceCallback callback) throws RemoteException;
    void setUserProperty(UserProperty property, ServiceCallback callback) throws RemoteException;
    void setDeviceInfo(RequestData request, ServiceCallback callback) throws RemoteException;
    void fetchConfig(ServiceCallback callback) throws RemoteException;

    void clearData(ServiceCallback callback) throws RemoteException;

    void removeUser(ServiceCallback callback) throws RemoteException;

    void setDefaultParams(Bundle params, ServiceCallback callback) throws RemoteException;

    /**
     * exportBatch and the List and AppInstanceInfo methods declare no RemoteException, so callers
     * get no checked exception to handle from them.
     */
    byte[] exportBatch(RequestData request, String param);

    String getAppId(ServiceCallback callback) throws RemoteException;

    List getConditionalProperties(Bundle params, ServiceCallback callback);

    List getConditionalEvents(String s, String s1, String s2);

    void deleteAll(ServiceCallback callback) throws RemoteException;

    List getUserProperties(String s, String s1, ServiceCallback callback);

    List getUserPropertiesFiltered(String s, String s1, String s2, boolean b);

    List getUserPropertiesWithFlag(String s, String s1, boolean authorizedOnly,
                                   ServiceCallback callback);

    AppInstanceInfo getAppInstanceInfo(ServiceCallback callback);

    void recordEventTimestamp(long l, String s, String s1, String s2) throws RemoteException;
}
