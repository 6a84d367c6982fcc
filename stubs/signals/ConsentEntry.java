// Stand-in for Google Mobile Ads internals (renamed): a cached query-info entry with its expiry time.
package signals;

public class ConsentEntry {
    public long expiresAt;
}
