/*
 * Registers change listeners on SharedPreferences files named in a flag-supplied key map, and
 * stores each parsed map as a config that those listeners check. Nothing happens unless the V7.ta
 * flag is true. Each file name gets at most one listener, kept in listenersByName. Every call
 * appends another config, even one equal to an earlier config.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ads.AdsServices;
import app.ads.client.FlagRegistry;

import com.google.android.gms.internal.ads.V7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class PrefsListenerRegistry {
    /**
     * Holds a strong reference to each listener; SharedPreferences keeps registered listeners only
     * weakly, so they would otherwise be collected.
     */
    public final HashMap listenersByName = new HashMap();
    public final ArrayList configs = new ArrayList();
    public final Context context;

    public PrefsListenerRegistry(Context context) {
        this.context = context;
    }

    public final void registerListeners() {
        if (!((Boolean) FlagRegistry.INSTANCE.flags.get(V7.ta)).booleanValue()) {
            return;
        }
        AdUtils utils = AdsServices.INSTANCE.utils;
        HashMap keyMap = AdUtils.parseKeyMap((String) FlagRegistry.INSTANCE.flags.get(V7.ya));
        Iterator it = keyMap.keySet().iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            synchronized (this) {
                if (!this.listenersByName.containsKey(name)) {
                    // The name "__default__" selects the app's default preferences; any other name
                    // opens that private preferences file.
                    SharedPreferences sharedPreferences = Objects.equals(name, "__default__") ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(name, 0);
                    PrefsChangeListener prefsChangeListener = new PrefsChangeListener(this, name);
                    this.listenersByName.put(name, prefsChangeListener);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(prefsChangeListener);
                }
            }
        }
        // The config is added after all listeners are registered.
        addConfig(new PrefsConfig(keyMap));
    }

    public final synchronized void addConfig(PrefsConfig prefsConfig) {
        this.configs.add(prefsConfig);
    }
}
