/*
 * Passes a NetworkConnectionInfo's two values to the context's d method in order: the network type
 * under networkType, then the mobile subtype under mobileSubtype. Both are read from
 * AutoValue_NetworkConnectionInfo fields, so the value must be that class; the INSTANCE and
 * descriptors are shared by all calls.
 */
package clientlogging;

import java.io.IOException;

import v3.c_2;
import v3.d;
import v3.e_2;

public final class NetworkInfoEncoder implements d {

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final c_2 NETWORK_TYPE_DESCRIPTOR = c_2.a("networkType");
    public static final c_2 MOBILE_SUBTYPE_DESCRIPTOR = c_2.a("mobileSubtype");

    @Override
    public void a(Object value, Object encoderContext) throws IOException {
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) value;
        e_2 context = (e_2) encoderContext;
        AutoValue_NetworkConnectionInfo autoValue_NetworkConnectionInfo = (AutoValue_NetworkConnectionInfo) networkConnectionInfo;
        NetworkConnectionType networkConnectionType = autoValue_NetworkConnectionInfo.networkType;
        context.d(NETWORK_TYPE_DESCRIPTOR, networkConnectionType);
        context.d(MOBILE_SUBTYPE_DESCRIPTOR, autoValue_NetworkConnectionInfo.mobileSubtype);
    }
}
