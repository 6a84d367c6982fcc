/*
 * Lets DiffUtil match presets across list updates: rows match by presetId, and a matched row is
 * redrawn only when equals reports that its contents changed.
 */
package app.iteminfo;

import androidx.recyclerview.widget.DiffUtil;

import app.preset.db.Preset;

/**
 * Compares presets for the drawer list; the same id is the same item.
 */
public final class PresetDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Preset) oldItem).presetId == ((Preset) newItem).presetId;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
