// Stand-in for Google User Messaging Platform's consent state (not SDK API): answers updates at once; tests set canRequestAds (default false).
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformationStandIn implements ConsentInformation {
    private static volatile boolean canRequestAds = false;

    ConsentInformationStandIn() {
    }

    /** Sets what canRequestAds() returns; for tests. */
    public static void setCanRequestAds(boolean value) {
        canRequestAds = value;
    }

    /** Back to the default: ads may not be requested. */
    public static void reset() {
        canRequestAds = false;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Succeeds at once on the calling thread and never calls onFailure, unlike the SDK's
        // networked update.
        if (onSuccess != null) {
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }

    @Override
    public boolean canRequestAds() {
        return canRequestAds;
    }
}
