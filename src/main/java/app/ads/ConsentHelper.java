package app.ads;

import checks.NullChecks;

import consent.ConsentStatus;

import fr.brirorio.dof.DOFActivity;

public final class ConsentHelper {
    public final DOFActivity activity;

    public ConsentHelper(DOFActivity activity) {
        this.activity = activity;
    }

    public final void checkConsentAndShowForm() {
        DOFActivity activity = this.activity;
        ConsentStatus status = activity.consentInformation;
        if (status == null) {
            NullChecks.throwUninitialized("consentInformation");
            throw null;
        } else if (status.allowsAds()) {
            activity.initializeAds();
        }
    }
}
