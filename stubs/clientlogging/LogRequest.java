// Stand-in for datatransport CCT internals (renamed): the batched log request value type.
package clientlogging;

public abstract class LogRequest {
}
