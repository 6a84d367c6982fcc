/*
 * Passes the preference group straight to PreferenceGroupAdapter and adds no behaviour of its own.
 */
package fr.brirorio.dof.fragment.dialog;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;

/**
 * Adapter of the presets dialog's "keep" switches.
 */
public final class PresetSettingsAdapter extends PreferenceGroupAdapter {
    public PresetSettingsAdapter(PreferenceGroup preferenceGroup) {
        super(preferenceGroup);
    }
}
