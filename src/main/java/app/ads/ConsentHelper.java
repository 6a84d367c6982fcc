/*
 * Starts ads for a DOFActivity once consent allows it: initializeAds runs only when the activity's
 * ConsentInformation reports that ads can be requested. consentInformation must be set before this
 * call, or a Kotlin uninitialized-property exception is thrown.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentInformation;

import fr.brirorio.dof.DOFActivity;

public final class ConsentHelper {
    public final DOFActivity activity;

    public ConsentHelper(DOFActivity activity) {
        this.activity = activity;
    }

    public final void checkConsentAndShowForm() {
        DOFActivity activity = this.activity;
        ConsentInformation status = activity.consentInformation;
        if (status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        } else if (status.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
