/*
 * Passes each changed shared-preference entry to the ReportingKeys singleton as a value and key
 * pair. A null key, or a removed entry whose lookup yields null, is skipped.
 */
package app.ads;

import android.content.SharedPreferences;

import reporting.ReportingKeys;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            Object value = sharedPreferences.getAll().get(key);
            if (value != null) {
                ((ReportingKeys) ReportingKeys.lazyInstance.getValue()).record(value, key);
            }
        }
    }
}
