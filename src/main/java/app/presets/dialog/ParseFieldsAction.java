/*
 * Validation step for a LensDialogFragment's two number fields. It writes the parsed values into
 * the fragment and sets the fragment's button from the outcome. ParseTriggerWatcher calls invoke
 * on each text change, so the button follows the latest field contents.
 */
package app.presets.dialog;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParseFieldsAction implements Function0 {

    public final LensDialogFragment fragment;
    public final TextInputEditText apertureField;
    public final TextInputEditText focalField;

    public ParseFieldsAction(LensDialogFragment fragment, TextInputEditText focalField, TextInputEditText apertureField) {
        this.fragment = fragment;
        this.focalField = focalField;
        this.apertureField = apertureField;
    }

    // Parses both fields; the button is enabled only if both parse
    @Override
    public final Object invoke() {
        float focal;
        try {
            // A null field becomes the string "null", which parseFloat rejects, so it counts as a
            // parse failure.
            focal = Float.parseFloat(String.valueOf(this.focalField != null ? this.focalField.getText() : null));
            this.fragment.aperture = focal;
        } catch (Exception e) {
            View view = this.fragment.button;
            if (view != null) {
                view.setEnabled(false);
            }
            // Returns before the second field is read, so the button is off whichever of the two
            // fields is bad.
            return Unit.INSTANCE;
        }
        try {
            focal = Float.parseFloat(String.valueOf(this.apertureField != null ? this.apertureField.getText() : null));
            // If this parse fails, the value from the first field has already been written to the
            // fragment and stays there.
            this.fragment.focalLength = focal;
            View view = this.fragment.button;
            if (view != null) {
                view.setEnabled(true);
            }
        } catch (Exception e) {
            View view = this.fragment.button;
            if (view != null) {
                view.setEnabled(false);
            }
        }
        return Unit.INSTANCE;
    }
}
