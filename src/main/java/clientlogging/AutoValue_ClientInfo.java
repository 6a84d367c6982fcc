/*
 * Wraps one AutoValue_AndroidClientInfo as a ClientInfo whose client type is the constant
 * ANDROID_FIREBASE. The type is not stored; equals, hashCode and toString each supply the
 * constant, so only the wrapped Android info tells two instances apart.
 */
package clientlogging;

public final class AutoValue_ClientInfo extends ClientInfo {
    public final AutoValue_AndroidClientInfo androidClientInfo;

    public AutoValue_ClientInfo(AutoValue_AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfo) {
            ClientInfo clientInfo = (ClientInfo) obj;
            ClientType clientType = ClientType.ANDROID_FIREBASE;
            ((AutoValue_ClientInfo) clientInfo).getClass();
            if (!clientType.equals(clientType) || !this.androidClientInfo.equals(((AutoValue_ClientInfo) clientInfo).androidClientInfo)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant type's hash, mixed with 1000003, is XORed with the wrapped info's hash; a
        // null androidClientInfo throws NullPointerException here and in equals.
        return this.androidClientInfo.hashCode() ^ ((ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
