/*
 * One text watcher serves three dialog kinds, chosen by mode. Mode 0 clears a
 * UnitChoiceDialogFragment's selection. Mode 1 makes a PresetsDialogFragment re-run
 * onSharedPreferenceChanged with the default preferences and a null key. Any other value parses
 * the text as a distance for a DistanceDialogFragment. Only onTextChanged does any work.
 */
package app.presets.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.DialogFragment;

import fr.brirorio.dof.fragment.dialog.PresetsDialogFragment;

import androidx.preference.PreferenceManager;

public final class FieldTextWatcher implements TextWatcher {

    // Selects which kind of dialog the target is
    public final int mode;
    /**
     * Must be an instance of the class that the mode expects, or the cast in onTextChanged throws
     * ClassCastException.
     */
    public final DialogFragment target;

    public FieldTextWatcher(DialogFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                ((UnitChoiceDialogFragment) target).selectedIndex = -1;
                return;
            case 1:
                {
                    PresetsDialogFragment presetsDialogFragment = (PresetsDialogFragment) target;
                    Context messenger = presetsDialogFragment.requireContext();
                    presetsDialogFragment.onSharedPreferenceChanged(PreferenceManager.getDefaultSharedPreferences(messenger), null);
                    return;
                }
            default:
                {
                    DistanceDialogFragment distanceDialogFragment = (DistanceDialogFragment) target;
                    try {
                        // Example: "2" with unit 0.3048 stores 2 × 0.3048 × 1000 = 609.6. Empty or
                        // non-numeric text throws, the exception is caught and printed, and the
                        // previous distance stays in place.
                        distanceDialogFragment.distance = Float.valueOf((float) (Double.parseDouble(String.valueOf(text)) * distanceDialogFragment.unit * 1000));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }
}
