// Stand-in for Google Mobile Ads internals (renamed): the SDK's debug logger.
package app.core;

public final class AdsLog {
    public static void debug(String message) {
    }
}
