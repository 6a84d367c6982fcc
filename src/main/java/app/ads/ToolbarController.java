package app.ads;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.presets.dialog.DistanceDialogFragment;
import app.presets.dialog.LensDialogFragment;
import app.presets.dialog.UnitChoiceDialogFragment;

import callback.ValueConsumer;

import checks.NullChecks;

import fr.brirorio.dof.DOFActivity;

import menu.MenuItemClickListener;

public final class ToolbarController implements ValueConsumer, MenuItemClickListener {
    public final DOFActivity activity;

    public ToolbarController(DOFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        DepthOfField dof = (DepthOfField) obj;
        DOFActivity activity = this.activity;
        Toolbar toolbar = activity.toolbar;
        if (toolbar != null) {
            toolbar.setSubtitle(activity.getString(2131951646, String.valueOf(dof.coc)));
        } else {
            NullChecks.throwUninitialized("toolbar");
            throw null;
        }
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        int initial = DOFActivity.INITIAL_VALUE;
        int itemId = menuItem.getItemId();
        DOFActivity activity = this.activity;
        if (itemId == 2131362096) {
            new LensDialogFragment().present(activity.fragmentManager(), DistanceDialogFragment.class.getSimpleName());
        } else if (itemId == 2131362099) {
            new DistanceDialogFragment().present(activity.fragmentManager(), DistanceDialogFragment.class.getSimpleName());
        } else if (itemId == 2131362095) {
            new UnitChoiceDialogFragment().present(activity.fragmentManager(), UnitChoiceDialogFragment.class.getSimpleName());
        }
    }
}
