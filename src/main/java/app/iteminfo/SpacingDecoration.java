/*
 * Gives each RecyclerView item the same spacing on its left, right and bottom. The spacing is read
 * once at construction as pixels from the spacing dimension. Only adapter position 0 adds top
 * spacing, so neighbouring items are one spacing apart and the list gets the same gap at its top.
 */
package app.iteminfo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fr.brirorio.dof.R;

import kotlin.jvm.internal.Intrinsics;


public final class SpacingDecoration extends RecyclerView.ItemDecoration {

      public final int spacing;

      public SpacingDecoration(RecyclerView recyclerView) {
            this.spacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing);
      }

      // Only the first item also gets spacing above it.
      @Override
      public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(rect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            Intrinsics.checkNotNullParameter(state, "state");

            int spacing = this.spacing;
            rect.left = spacing;
            rect.right = spacing;
            rect.bottom = spacing;

            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            int position;

            // A missing holder is treated as position -1. A holder being removed can also report
            // -1, and either way it gets no top spacing.
            if (holder != null) {
                  position = holder.getAdapterPosition();
            } else {
                  position = -1;
            }

            if (position == 0) {
                  rect.top = spacing;
            } else {
                  rect.top = 0;
            }
      }
}
