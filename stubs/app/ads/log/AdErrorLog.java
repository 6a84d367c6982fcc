// Stand-in for Google Mobile Ads internals (renamed): the SDK's error logger.
package app.ads.log;

public final class AdErrorLog {
    public static void error(String message, Throwable error) {
    }
}
