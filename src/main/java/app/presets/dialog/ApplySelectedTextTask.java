package app.presets.dialog;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Coroutine step that writes the label for dialog.selectedIndex into the layout's edit text.
 */
public final class ApplySelectedTextTask extends A4.h_2 implements G4.p_2 {

    public final TextInputLayout layout;
    public final UnitChoiceDialogFragment dialog;

    public ApplySelectedTextTask(TextInputLayout layout, UnitChoiceDialogFragment dialog, y4.d completion) {
        super(2, completion);
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public final y4.d b(Object obj, y4.d completion) {
        return new ApplySelectedTextTask(this.layout, this.dialog, completion);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        return ((ApplySelectedTextTask) b(obj, (y4.d) continuation)).k(v4.h_2.a);
    }

    @Override
    public final Object k(Object obj) {
        // Show the label of the selected entry in the text field
        TextInputLayout textInputLayout = this.layout;
        if (textInputLayout != null) {
            TextView editText = textInputLayout.getEditText();
            if (editText != null) {
                // This is a separate string array read at the index found in items, so both arrays
                // must keep the same order. selectedIndex must lie within its bounds.
                String[] stringArray = this.dialog.J().getResources().getStringArray(2130903042);
                editText.setText(stringArray[this.dialog.selectedIndex]);
            }
        }
        return v4.h_2.a;
    }
}
