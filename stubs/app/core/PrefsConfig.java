// Stand-in for Google Mobile Ads internals (renamed): one watched-preferences config (file name to key set).
package app.core;

import java.util.HashMap;

public final class PrefsConfig {
    public final HashMap keysByName;

    public PrefsConfig(HashMap keysByName) {
        this.keysByName = keysByName;
    }
}
