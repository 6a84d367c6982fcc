package app.presets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public final class LabelDialogFragment extends DialogFragment {

    public Long itemId;
    public String label;
    public TextView labelView;
    public f.g dialog;

    @Override
    public final void C(Bundle outState) {
        super.C(outState);
        Long paramLong = this.itemId;
        // Null values are not written, so a restored bundle lacks those keys.
        if (paramLong != null) {
            outState.putLong("id", paramLong.longValue());
        }
        String arg = this.label;
        if (arg != null) {
            outState.putString("label", arg);
        }
    }

    @Override
    public final Dialog Q() {
        Y0.l_2 builder = new Y0.l_2(J());
        f.d dVar = (f.d) builder.A;
        // The title is formatted with label as read in v.
        Object[] args2 = {this.label};
        String path = l().getString(2131951707, args2);
        dVar.e = path;
        builder.l(2131558451);
        f.g create = builder.g();
        this.dialog = create;
        Dialog acDialog = this.dialog;
        acDialog.setOnShowListener(new app.ui.dialog.DialogShowListener(this, 2));
        return this.dialog;
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
        // Saved state first, then the fragment arguments
        Bundle b = savedInstanceState != null ? savedInstanceState : D;
        // A bundle without "id" yields 0, not null. A missing "label" yields null.
        itemId = b != null ? Long.valueOf(b.getLong("id")) : null;
        Bundle b2 = savedInstanceState != null ? savedInstanceState : D;
        label = b2 != null ? b2.getString("label") : null;
    }
}
