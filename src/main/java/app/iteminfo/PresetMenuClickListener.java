/*
 * Opens the label dialog for the preset on a card's menu. The holder's adapter position picks the
 * preset from the drawer adapter's current list. Its id and label go to the dialog as arguments,
 * and the dialog is shown in the drawer's child fragment manager under its class name as tag. The
 * item that was clicked is not read.
 */
package app.iteminfo;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.preset.db.Preset;
import app.presets.dialog.LabelDialogFragment;

import fr.brirorio.dof.fragment.DrawerFragment;

/**
 * The menu of a preset card; "delete" asks for confirmation in the label dialog.
 */
public final class PresetMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final DrawerFragment drawer;
    public final ItemInfoViewHolder holder;

    public PresetMenuClickListener(DrawerFragment drawer, ItemInfoViewHolder holder) {
        this.drawer = drawer;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int position = holder.getAdapterPosition();
        // A negative position, such as RecyclerView.NO_POSITION (-1) while the holder has no bound
        // row, reports the click as unhandled instead of indexing the list.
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
