package I3;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.iteminfo.ItemInfoViewHolder;
import app.preset.db.Preset;
import app.presets.dialog.LabelDialogFragment;

import fr.brirorio.dof.fragment.DrawerFragment;

/**
 * Kind 8: the menu of a preset card; "delete" asks for confirmation in the label dialog.
 */
public final class d implements Toolbar.OnMenuItemClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public d(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        DrawerFragment drawer = (DrawerFragment) this.first;
        ItemInfoViewHolder holder = (ItemInfoViewHolder) this.second;
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return false;
        }
        Preset preset = (Preset) drawer.adapter.getCurrentList().get(position);
        Bundle arguments = new Bundle();
        arguments.putLong("id", preset.presetId);
        arguments.putString("label", preset.label);
        LabelDialogFragment dialog = new LabelDialogFragment();
        dialog.setArguments(arguments);
        dialog.show(drawer.getChildFragmentManager(), LabelDialogFragment.class.getSimpleName());
        return true;
    }
}
