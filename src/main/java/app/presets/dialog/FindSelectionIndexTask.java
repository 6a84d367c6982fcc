package app.presets.dialog;

import P4.v_2;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

/**
 * Finds item's position in items, stores it on the dialog, then starts ApplySelectedTextTask.
 */
public final class FindSelectionIndexTask extends A4.h_2 implements G4.p_2 {

    public final UnitChoiceDialogFragment dialog;
    public final String[] items;
    public final String item;
    public final TextInputLayout layout;

    public FindSelectionIndexTask(UnitChoiceDialogFragment dialog, String[] items, String item, TextInputLayout layout, y4.d completion) {
        super(2, completion);
        this.dialog = dialog;
        this.items = items;
        this.item = item;
        this.layout = layout;
    }

    @Override
    public final y4.d b(Object obj, y4.d completion) {
        return new FindSelectionIndexTask(this.dialog, this.items, this.item, this.layout, completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((FindSelectionIndexTask) b(p1, (y4.d) p2)).k(v4.h_2.a);
    }

    @Override
    public final Object k(Object obj) {
        String[] strArr = this.items;
        int length = strArr.length;
        int pos = -1;
        // First matching entry, or -1 if none
        for (int i = 0; i < length; i++) {
            // Objects.equals accepts null on either side.
            if (Objects.equals(strArr[i], this.item)) {
                pos = i;
                break;
            }
        }
        // Written before ApplySelectedTextTask is launched, because that task reads selectedIndex
        // instead of receiving it.
        this.dialog.selectedIndex = pos;
        v_2.k(v_2.a(U4.o_2.a), null, new ApplySelectedTextTask(this.layout, this.dialog, null), 3);
        return v4.h_2.a;
    }
}
