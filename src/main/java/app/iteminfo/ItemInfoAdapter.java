/*
 * Shows the stored presets as cards in a RecyclerView, and PresetDiffCallback computes the list
 * changes. Each card gets an ItemInfoViewHolder tied to the drawer fragment. Binding puts the
 * preset label and formatted timestamp in the toolbar and fills one chip each for the cdc value,
 * aperture, focal length and subject distance. The distance chip uses the fragment's unit. Item
 * ids are preset ids, which the holder reads when a card is tapped.
 */
package app.iteminfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.preset.db.Preset;
import app.presets.dialog.DistanceDialogFragment;

import fr.brirorio.dof.R;
import fr.brirorio.dof.fragment.DrawerFragment;

import java.text.DateFormat;
import java.text.Format;
import java.util.Date;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemInfoAdapter extends ListAdapter {
    public final DrawerFragment fragment;

    public ItemInfoAdapter(DrawerFragment drawerFragment) {
        super(new PresetDiffCallback());
        this.fragment = drawerFragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_info, parent, false);
        return new ItemInfoViewHolder(this.fragment, inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemInfoViewHolder viewHolder = (ItemInfoViewHolder)holder;
        // Items come from the differ's current list, so position must be below getItemCount().
        Preset preset = (Preset)getItem(position);
        String label = preset.label;
        viewHolder.toolbar.setTitle(label);

        Float cdcValue = preset.cdcValue;
        // A null cdc value turns into the text "null" here, but the chip is set to GONE at the end
        // of binding.
        String format1 = viewHolder.itemView.getContext().getString(R.string.iso_format, String.valueOf(cdcValue));

        viewHolder.isoChip.setText(format1);

        Number aperture = preset.aperture;
        String apertureText;

        if (aperture != null) {
            float apertureValue = aperture.floatValue();
            String format2 = viewHolder.itemView.getContext().getString(R.string.aperture_format, String.valueOf(apertureValue));

            if (format2 == null) format2 = "";

            apertureText = format2;
        } else {
            apertureText = "";
        }

        viewHolder.apertureChip.setText(apertureText);
        // 0 is VISIBLE and 8 is GONE, so a preset without an aperture leaves no gap in the card.
        viewHolder.apertureChip.setVisibility(aperture != null ? 0 : 8);

        Number focalLength = preset.focalLength;
        String focalText;

        if (focalLength != null) {
            float focalValue = focalLength.floatValue();
            String focal1 = viewHolder.itemView.getContext().getString(R.string.focal_format, String.valueOf(focalValue));

            if (focal1 == null) focal1 = "";

            focalText = focal1;
        } else {
            focalText = "";
        }

        viewHolder.focalChip.setText(focalText);
        viewHolder.focalChip.setVisibility(focalLength != null ? 0 : 8);

        Number subjectDistance = preset.subjectDistance;
        String text = "";

        if (subjectDistance != null) {
            float distanceValue = subjectDistance.floatValue();
            Context context = viewHolder.itemView.getContext();

            Format distanceFormat = DistanceDialogFragment.distanceFormat;
            DrawerFragment drawerFragment = viewHolder.fragment;
            // The stored distance is divided by the unit and then by 1000. With a unit of 1.0, a
            // stored 2500 shows as 2.5 through distanceFormat.
            String distance1 = distanceFormat.format(Float.valueOf(distanceValue / drawerFragment.unit / 1000));

            // Any unit other than exactly 1.0 gets the imperial label.
            int unitName = drawerFragment.unit == 1.0F ? R.string.metric : R.string.imperial;

            String format3 = context.getString(R.string.distance_format, distance1, drawerFragment.getResources().getString(unitName));

            if (format3 != null) text = format3;
        }

        viewHolder.exposureChip.setText(text);
        viewHolder.exposureChip.setVisibility(subjectDistance != null ? 0 : 8);

        // The formatter is built on the first bind of this holder and reused for later binds.
        Format format = ((DateFormat)viewHolder.dateFormat.getValue());
        viewHolder.toolbar.setSubtitle(format.format(new Date(preset.timestamp)));

        // All four chips get their final visibility here, including the cdc chip, which is not
        // hidden anywhere earlier.
        viewHolder.apertureChip.setVisibility(aperture != null ? 0 : 8);
        viewHolder.focalChip.setVisibility(focalLength != null ? 0 : 8);
        viewHolder.exposureChip.setVisibility(subjectDistance != null ? 0 : 8);
        viewHolder.isoChip.setVisibility(cdcValue != null ? 0 : 8);
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, which stays empty until the first submitList.
        return getCurrentList().size();
    }

    @Override
    public final long getItemId(int position) {
        // The preset's id, which ItemInfoViewHolder.onClick reads to pick the preset to apply.
        return ((Preset)getItem(position)).presetId;
    }
}
