/*
 * Reacts to a change in one watched SharedPreferences file. Under the registry's lock it scans
 * every stored config and calls update(false) on the current watcher whenever a config lists this
 * file and the changed key. When several configs match, update runs once for each of them.
 */
package app.core;

import android.content.SharedPreferences;

import app.ads.AdsServices;

import java.util.Iterator;
import java.util.Set;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PrefsListenerRegistry registry;
    public final String prefsName;

    public PrefsChangeListener(PrefsListenerRegistry registry, String prefsName) {
        this.registry = registry;
        this.prefsName = prefsName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        PrefsListenerRegistry prefsListenerRegistry = this.registry;
        // Locks the registry, the same lock taken by addConfig and by listener registration, so
        // the config list cannot change during the scan.
        synchronized (prefsListenerRegistry) {
            Iterator it = prefsListenerRegistry.configs.iterator();
            while (it.hasNext()) {
                PrefsConfig prefsConfig = (PrefsConfig) it.next();
                String name = this.prefsName;
                if (prefsConfig.keysByName.containsKey(name) && ((Set) prefsConfig.keysByName.get(name)).contains(key)) {
                    AdsServices.INSTANCE.preferencesWatcher.current().update(false);
                }
            }
        }
    }
}
