// Stand-in for Firebase measurement internals (obfuscated name): the config component (flags, manifest metadata).
package app.measure.service;

import android.os.Bundle;

import app.core.BaseComponent;

public final class AppConfig extends BaseComponent implements ConfigHolder {
    public AppConfig(AppContext context) {
        super(context);
    }

    public boolean isEnabled(String appId, FlagCache flag) {
        return false;
    }

    public Bundle getMetadata() {
        return null;
    }

    public Boolean getBooleanMetadata(String key) {
        return null;
    }

    /**
     * Always empty here; the SDK reads the named Android system property.
     */
    public String getSystemProperty(String key) {
        return "";
    }

    public boolean skipsManifestCheck() {
        return false;
    }
}
