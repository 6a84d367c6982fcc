/*
 * Pushes the current DepthOfField from the relay into the views and handles the drawer toolbar.
 * accept first casts every value to DepthOfField. Kind 5 then writes it to the ControlsFragment,
 * and any other kind writes it to the GraphFragment's drawable. onMenuItemClick opens the presets
 * dialog in the drawer's child fragment manager, whatever item was tapped.
 */
package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ads.DepthOfField;
import app.scale.CompassDrawable;
import app.scale.DistanceScaleDrawable;

import fr.brirorio.dof.fragment.ControlsFragment;
import fr.brirorio.dof.fragment.DrawerFragment;
import fr.brirorio.dof.fragment.GraphFragment;
import fr.brirorio.dof.fragment.dialog.PresetsDialogFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * By kind: 5 shows the relay's values on the sliders and the lens badge, 6 is the drawer
 * toolbar's menu (save a preset), 7 shows the relay's values on the graph.
 */
public final class IndexedCallback implements Consumer, Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        DepthOfField dof = (DepthOfField) obj;
        if (this.kind == 5) {
            ControlsFragment controls = (ControlsFragment) this.target;
            // The sliders hold indices, not values: each value snaps to the nearest index of its
            // array, and the aperture index also drives the lens fraction below.
            int aperture = ControlsFragment.findNearestIndex(dof.aperture, controls.apertureValues);
            controls.apertureSlider.setValue(aperture);
            controls.focalSlider.setValue(ControlsFragment.findNearestIndex(dof.focal, controls.focalValues));
            // Example for the fraction: with 9 aperture values, index 0 gives 1 - 0/8 = 1 and
            // index 8 gives 0. The max(1, …) stops one or zero values from dividing by zero, so a
            // single value gives 1.
            CompassDrawable lens = controls.lensDrawable;
            lens.scaleText = ControlsFragment.millimetreFormat.format(dof.focal);
            lens.bearingText = ControlsFragment.apertureFormat.format(dof.aperture);
            // Wide open (the first aperture) draws the largest opening.
            lens.fraction = 1f - aperture / (float) Math.max(1, controls.apertureValues.length - 1);
            // invalidateSelf asks the drawable's host to redraw with the new texts and fraction.
            lens.invalidateSelf();
        } else {
            DistanceScaleDrawable graph = ((GraphFragment) this.target).graphDrawable;
            // The model and distance are set before updateSegments is called, so it sees the new
            // values, and the redraw follows.
            graph.model = dof;
            graph.distance = Float.NaN;
            graph.updateSegments();
            graph.invalidateSelf();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        DrawerFragment drawer = (DrawerFragment) this.target;
        new PresetsDialogFragment().show(drawer.getChildFragmentManager(), PresetsDialogFragment.class.getSimpleName());
        return true;
    }
}
