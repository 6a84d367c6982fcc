/*
 * Opens the lens dialog when the lens badge is clicked. It uses the ControlsFragment's parent
 * fragment manager, so the dialog belongs to the fragment's host rather than to the fragment
 * itself.
 */
package clicks;

import android.view.View;

import app.presets.dialog.LensDialogFragment;

import fr.brirorio.dof.fragment.ControlsFragment;

/**
 * Kind 5: a click on the lens badge opens the lens dialog.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ControlsFragment controls = (ControlsFragment) this.target;
        new LensDialogFragment().show(controls.getParentFragmentManager(), LensDialogFragment.class.getSimpleName());
    }
}
