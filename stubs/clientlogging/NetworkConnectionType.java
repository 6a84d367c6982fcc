// Stand-in for datatransport CCT internals (renamed): NetworkConnectionInfo.NetworkType.
package clientlogging;

public enum NetworkConnectionType {
}
