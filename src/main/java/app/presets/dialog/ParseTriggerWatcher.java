/*
 * Text watcher that re-runs a ParseFieldsAction on each change of the watched text, so edits
 * update the fragment's values and its button.
 */
package app.presets.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public final class ParseTriggerWatcher implements TextWatcher {

    public final int mode;
    public final ParseFieldsAction owner;

    public ParseTriggerWatcher(ParseFieldsAction owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Every mode re-parses the fields
        owner.invoke();
    }
}
