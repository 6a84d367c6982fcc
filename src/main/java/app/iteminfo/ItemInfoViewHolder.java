/*
 * Holds the views of one preset card and turns a tap on the card into applying that preset. The
 * constructor looks up the toolbar and four chips by id. It null-checks each one, so a layout that
 * lacks one fails here and not during binding. It then registers this holder as the card's click
 * listener and a PresetMenuClickListener for the toolbar menu. A click reads the preset id at the
 * bound position from the fragment's adapter and launches ApplyPresetCoroutine with it.
 */
package app.iteminfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import fr.brirorio.dof.R;
import fr.brirorio.dof.fragment.DrawerFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

 public final class ItemInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

       public final DrawerFragment fragment;
       public final MaterialToolbar toolbar;
       public final Chip isoChip;
       public final Chip apertureChip;
       public final Chip focalChip;
       public final Chip exposureChip;

       public final Lazy dateFormat;

       public ItemInfoViewHolder(DrawerFragment fragment, View view) {
             super(view);

             this.fragment = fragment;
             View findViewById = view.findViewById(R.id.toolbar);
             Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
             this.toolbar = (MaterialToolbar) findViewById;
             View findViewById2 = view.findViewById(R.id.iso_value);
             Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
             this.isoChip = (Chip) findViewById2;
             View findViewById3 = view.findViewById(R.id.aperture_value);
             Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
             this.apertureChip = (Chip) findViewById3;
             View findViewById4 = view.findViewById(R.id.focal_value);
             Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
             this.focalChip = (Chip) findViewById4;
             View findViewById5 = view.findViewById(R.id.exposure_value);
             Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
             this.exposureChip = (Chip) findViewById5;

             // Kotlin's lazy uses the synchronized mode by default, so racing first reads still
             // build one formatter.
             this.dateFormat = LazyKt.lazy(new DateFormatProvider());

             ((MaterialCardView) view).setOnClickListener(this);
             this.toolbar.setOnMenuItemClickListener(new PresetMenuClickListener(fragment, this));
       }

       @Override
       public final void onClick(View view) {
             Intrinsics.checkNotNullParameter(view, "v");

             DrawerFragment drawerFragment = this.fragment;
             // A null adapter field throws Kotlin's uninitialized-property exception with the
             // field's name.
             ItemInfoAdapter adapter = drawerFragment.adapter;
             if (adapter == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("itemInfoAdapter");
                   throw null;
             } else {
                   // The preset id at getAdapterPosition() is read now and passed on. The coroutine
                   // therefore works from the id, not from a position that a later list change
                   // could move.
                   long presetId = adapter.getItemId(getAdapterPosition());

                   // Each click builds a fresh scope on the IO dispatcher with its own job.
                   // Nothing here ties it to the fragment's lifecycle or cancels it.
                   BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                       EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                       new ApplyPresetCoroutine(drawerFragment, presetId, null));
                   return;
             }
       }

}
