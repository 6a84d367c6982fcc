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

import app.measure.service.w0_2;

import app.ads.DepthOfField;

/**
 * Dialog for the subject distance. distance holds the entered value times unit times 1000 and is
 * null while no value is known.
 */
public final class DistanceDialogFragment extends DialogFragment {
    public Button button;
    public Float distance;
    public float unit = 1.0F;
    public f.g dialog;

    /**
     * Locale.US keeps '.' as the decimal separator, so Double.parseDouble reads the text back. At
     * most two decimals are shown, so 3.2808 becomes 3.28.
     */
    public static final DecimalFormat distanceFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public final void C(Bundle outState) {
        super.C(outState);
        outState.putFloat("unit", this.unit);
        Float arg = this.distance;
        // A null distance is not written, and v uses containsKey to restore it as null.
        if (arg != null) {
            float floatValue = arg.floatValue();
            outState.putFloat("distance", floatValue);
        }
    }

    @Override
    public final Dialog Q() {
        Y0.l_2 builder = new Y0.l_2(J());
        builder.k(2131951896);
        builder.l(2131558455);
        f.g ac = builder.g();
        this.dialog = ac;
        Dialog acDialog = this.dialog;
        acDialog.setOnShowListener(new app.ui.dialog.DialogShowListener(this, 5));
        return this.dialog;
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        float f;
        Float f2;
        super.v(savedInstanceState);
        if (savedInstanceState != null) {
            f = savedInstanceState.getFloat("unit");
        } else {
            Context messenger = J();
            SharedPreferences prefs = messenger.getSharedPreferences(w0_2.a(messenger), 0);
            String string = J().getResources().getString(2131951698);
            // The string resource is the default unit and must parse as a float, or this throws.
            f = prefs.getFloat("setting_unit", Float.parseFloat(string));
        }
        this.unit = f;
        if (savedInstanceState != null) {
            // No distance is saved when there was none
            f2 = savedInstanceState.containsKey("distance") ? Float.valueOf(savedInstanceState.getFloat("distance")) : null;
        } else {
            DepthOfField depthOfFiled = (DepthOfField) DOFApplication.cameraSettings.a0();
            Float dist = depthOfFiled != null ? depthOfFiled.subjectDistance : null;
            f2 = dist;
            // NaN counts as no distance.
            if (dist != null && Float.isNaN(f2.floatValue())) {
                f2 = null;
            }
        }
        this.distance = f2;
    }
}
