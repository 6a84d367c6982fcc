/*
 * Dialog fragment that holds a subject distance and a unit factor while the user edits them.
 * onCreate restores both from saved state. Without saved state, it takes the unit from the shared
 * preference "setting_unit" and the distance from the app-wide DepthOfField model.
 * onSaveInstanceState writes them back for the next onCreate. While the dialog is open,
 * FieldTextWatcher, NonEmptyTextWatcher and UnitRadioListener read and write distance, unit and
 * button.
 */
package app.presets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import fr.brirorio.dof.DOFApplication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import androidx.preference.PreferenceManager;

import app.ads.DepthOfField;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DistanceDialogFragment extends DialogFragment {
    public Button button;
    /**
     * Null when no distance is known. FieldTextWatcher stores the entered number times unit times
     * 1000, so 2 ft is stored as 609.6.
     */
    public Float distance;
    /**
     * Factor applied to entered numbers: 1.0 while the m suffix is shown and 0.3048 for ft, as set
     * by UnitRadioListener.
     */
    public float unit = 1.0F;
    public AlertDialog dialog;

    /**
     * Prints at most two decimals with no trailing zeros, and US symbols keep the separator a '.'.
     * So 0.6096 prints as 0.61 and 2.0 as 2.
     */
    public static final DecimalFormat distanceFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("unit", this.unit);
        Float arg = this.distance;
        // Writing the key only when the distance is non-null lets onCreate use containsKey to tell
        // an absent distance apart from 0.
        if (arg != null) {
            float floatValue = arg.floatValue();
            outState.putFloat("distance", floatValue);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(2131951896);
        builder.setView(2131558455);
        AlertDialog ac = builder.create();
        this.dialog = ac;
        Dialog acDialog = this.dialog;
        acDialog.setOnShowListener(new app.ui.dialog.DialogShowListener(this, 5));
        return this.dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        float f;
        Float f2;
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            f = savedInstanceState.getFloat("unit");
        } else {
            Context messenger = requireContext();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(messenger);
            // The preference's default comes from a string resource that is parsed as a float.
            String string = requireContext().getResources().getString(2131951698);
            f = prefs.getFloat("setting_unit", Float.parseFloat(string));
        }
        this.unit = f;
        if (savedInstanceState != null) {
            // No distance is saved when there was none
            f2 = savedInstanceState.containsKey("distance") ? Float.valueOf(savedInstanceState.getFloat("distance")) : null;
        } else {
            DepthOfField depthOfFiled = (DepthOfField) DOFApplication.helper.getValue();
            Float dist = depthOfFiled != null ? depthOfFiled.subject : null;
            f2 = dist;
            // A NaN subject from the model is treated the same as having no distance.
            if (dist != null && Float.isNaN(f2.floatValue())) {
                f2 = null;
            }
        }
        this.distance = f2;
    }
}
