/*
 * Dialog fragment for one labelled item, identified by itemId and shown with label in its title.
 * onCreate fills both fields from a bundle, and onSaveInstanceState writes only the non-null ones
 * back under the same keys. The title is a string resource formatted with the label, and the view
 * and show listener are set on the dialog before it is returned.
 */
package app.presets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class LabelDialogFragment extends DialogFragment {

    /**
     * Null only when there is no bundle at all. A bundle without the "id" key yields 0, since
     * getLong defaults to 0.
     */
    public Long itemId;
    public String label;
    public TextView labelView;
    public AlertDialog dialog;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Long paramLong = this.itemId;
        if (paramLong != null) {
            outState.putLong("id", paramLong.longValue());
        }
        String arg = this.label;
        if (arg != null) {
            outState.putString("label", arg);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        Object[] args2 = {this.label};
        // The label is passed as the format argument of the title resource.
        String path = getResources().getString(2131951707, args2);
        builder.setTitle(path);
        builder.setView(2131558451);
        AlertDialog create = builder.create();
        this.dialog = create;
        Dialog acDialog = this.dialog;
        acDialog.setOnShowListener(new app.ui.dialog.DialogShowListener(this, 2));
        return this.dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state first, then the fragment arguments
        Bundle b = savedInstanceState != null ? savedInstanceState : getArguments();
        itemId = b != null ? Long.valueOf(b.getLong("id")) : null;
        Bundle b2 = savedInstanceState != null ? savedInstanceState : getArguments();
        label = b2 != null ? b2.getString("label") : null;
    }
}
