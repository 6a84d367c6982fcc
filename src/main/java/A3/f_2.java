package A3;

import androidx.recyclerview.widget.DiffUtil;

import app.preset.db.Preset;

/**
 * Kind 25: compares presets for the drawer list; the same id is the same item.
 */
public final class f_2 extends DiffUtil.ItemCallback {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Preset) oldItem).presetId == ((Preset) newItem).presetId;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
