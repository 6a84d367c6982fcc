/*
 * Fills the summaries of the presets dialog's "keep" switches from each DepthOfField the relay
 * emits. Aperture and focal length use the same formatters as the controls screen. A preference
 * missing from the screen is skipped rather than failing.
 */
package consumers;

import androidx.preference.Preference;

import app.ads.DepthOfField;
import app.presets.dialog.DistanceDialogFragment;

import fr.brirorio.dof.R;
import fr.brirorio.dof.fragment.ControlsFragment;
import fr.brirorio.dof.fragment.dialog.PresetsDialogFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 8: shows the current values as the summaries of the presets dialog's "keep" switches.
 */
public final class RefreshConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public RefreshConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        DepthOfField dof = (DepthOfField) obj;
        PresetsDialogFragment.PresetSettingsFragment settings = (PresetsDialogFragment.PresetSettingsFragment) this.target;
        // The circle of confusion is shown raw with String.valueOf, without a formatter.
        summary(settings.findPreference("presets_keep_coc"), String.valueOf(dof.coc));
        summary(settings.findPreference("presets_keep_aperture"), ControlsFragment.apertureFormat.format(dof.aperture));
        summary(settings.findPreference("presets_keep_focal_length"), ControlsFragment.millimetreFormat.format(dof.focal));
        // A NaN subject shows "-". Otherwise subject is divided by settingUnit and by 1000, and it
        // gets the metric label only when settingUnit is exactly 1.0. For example, subject 2500
        // with unit 1.0 gives 2.5 with the metric label.
        String distance = Float.isNaN(dof.subject) ? "-" : settings.getString(R.string.distance_format,
                DistanceDialogFragment.distanceFormat.format(dof.subject / settings.settingUnit / 1000),
                settings.getString(settings.settingUnit == 1.0F ? R.string.metric : R.string.imperial));
        summary(settings.findPreference("presets_keep_subject_distance"), distance);
    }

    /**
     * Null-tolerant setter: a key that the screen lacks leaves nothing to update.
     */
    private static void summary(Preference preference, String text) {
        if (preference != null) {
            preference.setSummary(text);
        }
    }
}
