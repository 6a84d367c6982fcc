// Stand-in for datatransport CCT internals (renamed): the AutoValue implementation of NetworkConnectionInfo.
package clientlogging;

public final class AutoValue_NetworkConnectionInfo extends NetworkConnectionInfo {
    public NetworkConnectionType networkType;
    public Object mobileSubtype;
}
