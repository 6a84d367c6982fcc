/*
 * A startup initializer with no dependencies. It registers a PreferenceChangeListener on the
 * default shared preferences, then passes every stored non-null preference to the ReportingKeys
 * singleton. The listener is returned as the component.
 */
package fr.brirorio.dof;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.startup.Initializer;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import app.ads.PreferenceChangeListener;

import androidx.preference.PreferenceManager;

import reporting.ReportingKeys;

public final class DOFReportingInitializer
        implements Initializer {
    @Override
    public final List dependencies() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final Object create(Context context) {
        PreferenceChangeListener getPreference = new PreferenceChangeListener();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The listener is registered before the snapshot is read, so changes made after this point
        // also reach it.
        sp.registerOnSharedPreferenceChangeListener(getPreference);
        ReportingKeys keys = (ReportingKeys) ReportingKeys.lazyInstance.getValue();
        Map all = sp.getAll();
        Set<Map.Entry<String, Object>> entrySet = all.entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            Object value = entry.getValue();
            // Null values are skipped and never recorded.
            if (value != null) {
                String key = entry.getKey();
                // The value is passed first and the key second.
                keys.record(value, key);
            }
        }
        return getPreference;
    }
}
