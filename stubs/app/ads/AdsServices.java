// Stand-in for Google Mobile Ads internals (renamed): the SDK's service singleton (clock, utilities, preferences watcher).
package app.ads;

import app.core.AdUtils;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();

    public Object clock;
    public AdUtils utils;
    public PreferencesWatcher preferencesWatcher;

    public static final class PreferencesWatcher {
        public WatchedSettings current() {
            return null;
        }
    }

    public static final class WatchedSettings {
        public void update(boolean force) {
        }
    }
}
