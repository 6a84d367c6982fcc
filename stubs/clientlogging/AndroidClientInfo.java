// Stand-in for datatransport CCT internals (renamed): the AndroidClientInfo value type.
package clientlogging;

public abstract class AndroidClientInfo {
}
