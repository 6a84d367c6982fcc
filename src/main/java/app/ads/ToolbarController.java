/*
 * Gathers several callbacks that act on one DOFActivity. As an RxJava consumer it gets each new
 * DepthOfField and shows its circle of confusion in the toolbar subtitle. As a menu listener it
 * opens the lens, distance or unit dialog for the matching item. After a successful consent update
 * it checks consent and may start ads, while a failed update does nothing.
 */
package app.ads;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.presets.dialog.DistanceDialogFragment;
import app.presets.dialog.LensDialogFragment;
import app.presets.dialog.UnitChoiceDialogFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import fr.brirorio.dof.DOFActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ToolbarController implements Consumer, Toolbar.OnMenuItemClickListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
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
            // The toolbar must be set before the first value arrives, or a Kotlin
            // uninitialized-property exception is thrown; the coc value is formatted into a string
            // resource.
            toolbar.setSubtitle(activity.getString(2131951646, String.valueOf(dof.coc)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        DOFActivity activity = this.activity;
        if (itemId == 2131362096) {
            new LensDialogFragment().show(activity.getSupportFragmentManager(), LensDialogFragment.class.getSimpleName());
        } else if (itemId == 2131362099) {
            new DistanceDialogFragment().show(activity.getSupportFragmentManager(), DistanceDialogFragment.class.getSimpleName());
        } else if (itemId == 2131362095) {
            new UnitChoiceDialogFragment().show(activity.getSupportFragmentManager(), UnitChoiceDialogFragment.class.getSimpleName());
        }
        // Returning true marks every item as handled, including ids that match no branch.
        return true;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        new ConsentHelper(this.activity).checkConsentAndShowForm();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }
}
