package app.ads;

import android.content.SharedPreferences;

import settings.PreferenceDispatcher;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            Object value = sharedPreferences.getAll().get(key);
            if (value != null) {
                ((PreferenceDispatcher) PreferenceDispatcher.holder.get()).dispatch(value, key);
            }
        }
    }
}
