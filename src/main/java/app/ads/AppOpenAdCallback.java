package app.ads;

import adload.AdLoadListener;
import adload.LoadedAd;

import aderror.AdLoadFailure;

import checks.NullChecks;

import fr.brirorio.dof.DOFApplication;

public final class AppOpenAdCallback extends AdLoadListener {
    public final DOFApplication app;

    public AppOpenAdCallback(DOFApplication app) {
        this.app = app;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure failure) {
        this.app.interstitialAd = null;
        this.app.interstitialShowing = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        LoadedAd ad = (LoadedAd) obj;
        NullChecks.requireParameter(ad, "ad");
        DOFApplication app = this.app;
        app.interstitialAd = ad;
        app.interstitialShowing = false;
    }
}
