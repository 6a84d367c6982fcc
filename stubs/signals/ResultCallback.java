// Stand-in for Google Mobile Ads internals (renamed): the query-info generation callback.
package signals;

public interface ResultCallback {
}
