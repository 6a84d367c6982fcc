// Stand-in for datatransport CCT internals (renamed): ClientInfo.ClientType.
package clientlogging;

public enum ClientType {
    ANDROID_FIREBASE
}
