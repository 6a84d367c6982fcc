// Stand-in for Google Mobile Ads internals (renamed): the SDK's utilities (handler, flag-value parsing).
package app.core;

import java.util.HashMap;

public final class AdUtils {
    public static UtilityHandler handler;

    // Parses a flag value into preference file names, each with its set of watched keys.
    public static HashMap parseKeyMap(String spec) {
        return new HashMap();
    }
}
