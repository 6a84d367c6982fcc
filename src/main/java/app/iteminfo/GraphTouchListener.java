/*
 * Lets the user drag across the graph view to pick a subject distance, then commits that distance
 * to the shared camera settings on release. While the finger is down or moving, the x position is
 * clamped into the padded area and turned into a distance on the fragment's graph drawable, which
 * is redrawn as a preview. On release, a pending preview is raised to at least 10, passed through
 * DepthOfField.copy on the value held by DOFApplication.helper, and pushed back to that relay. The
 * preview is then reset to NaN. A null graphDrawable throws an uninitialized-property exception.
 */
package app.iteminfo;

import android.view.MotionEvent;
import android.view.View;

import app.ads.DepthOfField;
import com.jakewharton.rxrelay3.BehaviorRelay;
import app.scale.DistanceScaleDrawable;

import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.fragment.GraphFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GraphTouchListener implements View.OnTouchListener {

      public final int padding;

      public final GraphFragment fragment;

      public GraphTouchListener(int padding, GraphFragment graphFragment) {
            this.padding = padding;
            this.fragment = graphFragment;
      }

      // Down (0) and move (2) preview a distance on the graph; up (1) applies it.
      @Override
      public final boolean onTouch(View view, MotionEvent motionEvent) {
            // Cancel and every other action fall through to return true without touching the
            // preview.
            if (motionEvent.getAction() != 0 && motionEvent.getAction() != 2) {
                  if (motionEvent.getAction() == 1) {
                        DistanceScaleDrawable activeDrawable = this.fragment.graphDrawable;
                        if (activeDrawable == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("graphDrawable");
                              throw null;
                        }
                        // NaN means no preview is pending, and it is reset to NaN after each
                        // commit, so a second release without new movement sends nothing.
                        if (!Float.isNaN(activeDrawable.distance)) {

                              BehaviorRelay cameraSettings = DOFApplication.helper;
                              DepthOfField settings = (DepthOfField) cameraSettings.getValue();
                              DistanceScaleDrawable sourceDrawable = this.fragment.graphDrawable;
                              if (sourceDrawable == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("graphDrawable");
                                    throw null;
                              }
                              float distance = sourceDrawable.distance;
                              // Sets a floor of 10 on the committed distance: a preview of 3.2, as
                              // at the far left edge, is sent as 10.
                              if (distance < 10.0F) {
                                    distance = 10.0F;
                              }
                              cameraSettings.accept(DepthOfField.copy(settings, 0.0F, 0, 0.0F, 0.0F, distance, 15));
                              DistanceScaleDrawable resetDrawable = this.fragment.graphDrawable;
                              if (resetDrawable == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("graphDrawable");
                                    throw null;
                              }
                              // Invalidating redraws the drawable in its no-preview state.
                              resetDrawable.distance = Float.NaN;
                              resetDrawable.invalidateSelf();
                              return true;
                        }
                  }

                  return true;
            } else {
                  int[] location = new int[2];
                  view.getLocationOnScreen(location);
                  // The cast truncates any fraction of the touch x.
                  // getX() is already relative to the view, wherever the view sits on the screen.
                  int x = (int) motionEvent.getX();
                  // A touch that fails this check is still consumed and leaves the preview as it
                  // was.
                  if (x >= view.getX() &&
                      ((float) x) <= view.getX() + (float) view.getWidth()) {

                        int padding = this.padding;
                        // Clamping x into padding through width minus padding keeps the ratio
                        // below between 0 and 1.
                        if (x < padding) {
                              x = padding;
                        }

                        int maxX;
                        if (x > (maxX = view.getWidth() - padding)) {
                              x = maxX;
                        }

                        DistanceScaleDrawable drawable = this.fragment.graphDrawable;

                        // With a width of 500 and padding of 50, an x of 275 gives 225/400 =
                        // 0.5625. Raised to 2.5, that is about 0.237, so the distance is about
                        // 237,000. The left edge gives 0 and the right edge gives 1,000,000.
                        if (drawable != null) {
                              // Position within the padded width, mapped on a 2.5 power scale up to 1,000,000.
                              drawable.distance = (float) (Math.pow(
                                  (double) (x - padding) / (view.getWidth() - padding * 2),
                                  2.5) * 1E06F);
                              drawable.invalidateSelf();
                        } else {
                              Intrinsics.throwUninitializedPropertyAccessException("graphDrawable");
                              throw null;
                        }
                        return true;
                  } else
                        return true;
            }

      }

}
