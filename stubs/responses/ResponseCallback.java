// Stand-in for Google Mobile Ads internals (renamed): the query-info response callback.
package responses;

public interface ResponseCallback {
}
