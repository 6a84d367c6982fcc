/*
 * Stores the outcome of an interstitial ad load on the shared application object. A loaded ad goes
 * into interstitialAd and a failure sets it to null. Both outcomes reset interstitialShowing to
 * false.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import fr.brirorio.dof.DOFApplication;

public final class AppOpenAdCallback extends InterstitialAdLoadCallback {
    public final DOFApplication app;

    public AppOpenAdCallback(DOFApplication app) {
        this.app = app;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError failure) {
        // Clearing the field drops any ad kept from an earlier successful load.
        this.app.interstitialAd = null;
        this.app.interstitialShowing = false;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd ad = obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        DOFApplication app = this.app;
        app.interstitialAd = ad;
        app.interstitialShowing = false;
    }
}
