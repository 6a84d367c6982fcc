// Stand-in for Google Mobile Ads internals (renamed): the registry of the SDK's flag values.
package app.ads.client;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Map flags = new HashMap();
}
