/*
 * Writes a ClientInfo as two named values through the context's d method, in a fixed order:
 * clientType, then androidClientInfo. The single INSTANCE and both descriptors are built once and
 * reused for every call.
 */
package clientlogging;

import java.io.IOException;

import v3.c_2;
import v3.d;
import v3.e_2;

public final class ClientInfoEncoder implements d {

    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final c_2 CLIENT_TYPE_DESCRIPTOR = c_2.a("clientType");
    public static final c_2 ANDROID_CLIENT_INFO_DESCRIPTOR = c_2.a("androidClientInfo");

    @Override
    public void a(Object value, Object encoderContext) throws IOException {
        ClientInfo clientInfo = (ClientInfo) value;
        e_2 context = (e_2) encoderContext;
        AutoValue_ClientInfo autoValue_ClientInfo = (AutoValue_ClientInfo) clientInfo;
        // Fails fast on a missing client info
        autoValue_ClientInfo.getClass();
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        // The client type comes from the constant rather than from the value, since
        // AutoValue_ClientInfo stores no type.
        context.d(CLIENT_TYPE_DESCRIPTOR, clientType);
        AutoValue_AndroidClientInfo androidClientInfo = autoValue_ClientInfo.androidClientInfo;
        context.d(ANDROID_CLIENT_INFO_DESCRIPTOR, androidClientInfo);
    }
}
