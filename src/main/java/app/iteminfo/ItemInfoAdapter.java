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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import m0.r_2;

import v0.A_2;
import v0.H_2;
import v0.g0_2;

public final class ItemInfoAdapter extends H_2 {
    public final v0.c_2 differ;
    public final DrawerFragment fragment;

    public ItemInfoAdapter(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
        A3.f_2 diffCallback = new A3.f_2(25);
        A_2 listener = new A_2(this);
        g3.d updateCallback = new g3.d(14, this);

        // Shared background executor for diffing, created on first use.
        synchronized (v0.b_2.a) {
            // The check runs under the lock, so concurrent constructions create only one
            // two-thread pool, which every adapter then shares.
            if (v0.b_2.b == null) {
                v0.b_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = v0.b_2.b;

        this.differ = new v0.c_2(updateCallback, new r_2(executor, diffCallback, false));
        // The listener is registered after the differ exists, because it needs the differ instance
        // to attach to.
        this.differ.d.add(listener);
    }

    @Override
    public final g0_2 e(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_info, parent, false);
        return new ItemInfoViewHolder(this.fragment, inflate);
    }

    @Override
    public final void d(g0_2 holder, int position) {
        ItemInfoViewHolder viewHolder = (ItemInfoViewHolder)holder;
        // Items come from differ.f, the differ's current list, so position must be below a().
        Preset preset = (Preset)this.differ.f.get(position);
        String label = preset.label;
        viewHolder.toolbar.setTitle(label);

        Float cdcValue = preset.cdcValue;
        // A null cdcValue yields the text "null". The chip is then hidden at the end of this
        // method.
        String format1 = viewHolder.y.getContext().getString(R.string.iso_format, String.valueOf(cdcValue));

        viewHolder.isoChip.setText(format1);

        Number aperture = preset.aperture;
        String apertureText;

        if (aperture != null) {
            float apertureValue = aperture.floatValue();
            String format2 = viewHolder.y.getContext().getString(R.string.aperture_format, String.valueOf(apertureValue));

            if (format2 == null) format2 = "";

            apertureText = format2;
        } else {
            apertureText = "";
        }

        viewHolder.apertureChip.setText(apertureText);
        // 0 is View.VISIBLE and 8 is View.GONE, so a missing value takes no space.
        viewHolder.apertureChip.setVisibility(aperture != null ? 0 : 8);

        Number focalLength = preset.focalLength;
        String focalText;

        if (focalLength != null) {
            float focalValue = focalLength.floatValue();
            String focal1 = viewHolder.y.getContext().getString(R.string.focal_format, String.valueOf(focalValue));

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
            Context context = viewHolder.y.getContext();

            Format distanceFormat = DistanceDialogFragment.distanceFormat;
            DrawerFragment drawerFragment = viewHolder.fragment;
            // The distance is divided by unit and by 1000. For example, 2500 with unit 1.0 gives
            // 2.5.
            String distance1 = distanceFormat.format(Float.valueOf(distanceValue / drawerFragment.unit / 1000));

            // Only a unit of exactly 1.0 picks the metric label; any other value picks imperial.
            int unitName = drawerFragment.unit == 1.0F ? R.string.metric : R.string.imperial;

            String format3 = context.getString(R.string.distance_format, distance1, drawerFragment.l().getString(unitName));

            if (format3 != null) text = format3;
        }

        viewHolder.exposureChip.setText(text);
        viewHolder.exposureChip.setVisibility(subjectDistance != null ? 0 : 8);

        Format format = ((DateFormat)viewHolder.dateFormat.a());
        // Date reads the timestamp as milliseconds since the epoch.
        viewHolder.toolbar.setSubtitle(format.format(new Date(preset.timestamp)));

        // These repeat the visibility set above. isoChip's visibility is set only here.
        viewHolder.apertureChip.setVisibility(aperture != null ? 0 : 8);
        viewHolder.focalChip.setVisibility(focalLength != null ? 0 : 8);
        viewHolder.exposureChip.setVisibility(subjectDistance != null ? 0 : 8);
        viewHolder.isoChip.setVisibility(cdcValue != null ? 0 : 8);
    }

    @Override
    public final int a() {
        return this.differ.f.size();
    }

    @Override
    public final long b(int position) {
        // presetId serves as the item id. onClick in ItemInfoViewHolder reads it back to choose
        // the preset.
        return ((Preset)this.differ.f.get(position)).presetId;
    }
}
