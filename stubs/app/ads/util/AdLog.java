// Stand-in for Google Mobile Ads internals (renamed): the SDK log.
package app.ads.util;

public final class AdLog {
    public static void error(String message, Throwable error) {
    }
}
