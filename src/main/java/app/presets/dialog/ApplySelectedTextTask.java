/*
 * Coroutine body that writes the label of the dialog's current selection into a text field.
 * FindSelectionIndexTask launches it on the main dispatcher after storing selectedIndex. create
 * copies the layout and dialog into a new instance bound to the given completion, and invoke
 * builds that instance and runs invokeSuspend at once.
 */
package app.presets.dialog;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplySelectedTextTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TextInputLayout layout;
    public final UnitChoiceDialogFragment dialog;

    public ApplySelectedTextTask(TextInputLayout layout, UnitChoiceDialogFragment dialog, Continuation completion) {
        super(2, completion);
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ApplySelectedTextTask(this.layout, this.dialog, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ApplySelectedTextTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Show the label of the selected entry in the text field
        TextInputLayout textInputLayout = this.layout;
        // A null layout or a missing edit text skips the update, and the task still returns Unit.
        if (textInputLayout != null) {
            TextView editText = textInputLayout.getEditText();
            if (editText != null) {
                // The text is the entry at selectedIndex in a string array resource, so the index
                // must already be stored when this runs.
                String[] stringArray = this.dialog.requireContext().getResources().getStringArray(2130903042);
                editText.setText(stringArray[this.dialog.selectedIndex]);
            }
        }
        return Unit.INSTANCE;
    }
}
