/*
 * Text watcher on the distance field of a DistanceDialogFragment that toggles the fragment's
 * button from the field's current contents. It reads the field itself rather than the callback's
 * text argument, and it does nothing while the button is null.
 */
package app.presets.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class NonEmptyTextWatcher implements TextWatcher {

    public final TextInputEditText distanceField;
    public final DistanceDialogFragment fragment;

    public NonEmptyTextWatcher(DistanceDialogFragment fragment, TextInputEditText distance) {
        this.distanceField = distance;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // The button is enabled only while the field holds text
        try {
            View view = this.fragment.button;
            if (view != null) {
                CharSequence content = this.distanceField.getText();
                // Null text counts as empty, so it disables the button as well.
                view.setEnabled(content != null && content.length() != 0);
                return;
            }
        } catch (Exception  e) {
            // If reading the field throws, the button is turned off rather than left in its
            // previous state.
            View view = this.fragment.button;
            if (view != null) {
                view.setEnabled(false);
            }
        }
    }
}
