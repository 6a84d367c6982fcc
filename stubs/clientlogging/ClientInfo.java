// Stand-in for datatransport CCT internals (renamed): the ClientInfo value type.
package clientlogging;

public abstract class ClientInfo {
}
