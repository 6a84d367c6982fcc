// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial): no ad network here; load only records the request.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // Calls neither onAdLoaded nor onAdFailedToLoad, unlike the SDK; each load overwrites the
        // one before.
        InterstitialAdStandIn.lastAdUnitId = adUnitId;
        InterstitialAdStandIn.lastCallback = loadCallback;
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void show(Activity activity);
}
