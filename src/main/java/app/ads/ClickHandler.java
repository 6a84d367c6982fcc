/*
 * One click listener class serves several buttons, and kind selects the action. Kinds 0 and 1
 * start the purchase flow of the BillingManager in first, using the DOFActivity in second. Any
 * other kind clears the AutoCompleteTextView in first and resets the UnitChoiceDialogFragment in
 * second to no selection.
 */
package app.ads;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.presets.dialog.UnitChoiceDialogFragment;

import fr.brirorio.dof.DOFActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.kind;
        Object target = this.first;
        Object argument = this.second;
        switch (selector) {
            case 0:
                ((BillingManager) target).launchBillingFlow((DOFActivity) argument);
                return;
            case 1:
                ((BillingManager) target).launchBillingFlow((DOFActivity) argument);
                return;
            default:
                ((AutoCompleteTextView) target).setText(null, true);
                UnitChoiceDialogFragment unitChoiceDialogFragment = (UnitChoiceDialogFragment) argument;
                // An index of -1 means no item is chosen, and the button is disabled to match. The
                // button can be null, so it is checked first.
                unitChoiceDialogFragment.selectedIndex = -1;
                View button = unitChoiceDialogFragment.button;
                if (button != null) {
                    button.setEnabled(false);
                    return;
                }
                return;
        }
    }
}
