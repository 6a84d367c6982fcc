// Stand-in for datatransport CCT internals (renamed): the NetworkConnectionInfo value type.
package clientlogging;

public abstract class NetworkConnectionInfo {
}
