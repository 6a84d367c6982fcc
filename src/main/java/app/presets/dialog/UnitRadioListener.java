/*
 * Radio-group listener of a DistanceDialogFragment that switches the entry unit between metres and
 * feet. It sets the fragment's unit factor and the field suffix for the checked button. Then it
 * rewrites the distance field from the stored distance, expressed in the new unit.
 */
package app.presets.dialog;

import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UnitRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final DistanceDialogFragment fragment;
    public final TextInputLayout unitLayout;
    public final TextInputEditText distanceField;

    public UnitRadioListener(DistanceDialogFragment fragment, TextInputLayout unitLayout, TextInputEditText distanceField) {
        this.fragment = fragment;
        this.unitLayout = unitLayout;
        this.distanceField = distanceField;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        TextInputLayout layout1;

        layout1 = unitLayout;
        // The two known radio ids set 0.3048 with suffix ft, or 1.0 with suffix m. Any other id
        // leaves the unit and suffix unchanged but still redisplays the distance.
        switch (checkedId) {
            case 2131362339:
                fragment.unit = 0.3048F;
                if (layout1 != null) {
                    layout1.setSuffixText("ft");
                    break;
                }
                break;
            case 2131362340:
                fragment.unit = 1.0F;
                if (layout1 != null) {
                    layout1.setSuffixText("m");
                    break;
                }
                break;
        }
        // Redisplay the stored distance in the newly chosen unit
        Float f = fragment.distance;
        if (f != null) {
            TextInputEditText distanceField = this.distanceField;
            if (distanceField != null) {
                // Reverses FieldTextWatcher's scaling. 609.6 / 0.3048 / 1000 = 2 in feet, while
                // 609.6 / 1 / 1000 = 0.6096 shows as 0.61 in metres.
                distanceField.setText(DistanceDialogFragment.distanceFormat.format(f.floatValue() / fragment.unit / 1000));
            }
        }
    }
}
