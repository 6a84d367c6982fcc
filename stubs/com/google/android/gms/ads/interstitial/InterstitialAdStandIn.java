// Stand-in for a loaded Google Mobile Ads interstitial (not SDK API): tests deliver it through lastLoadCallback(); show only records the call.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdStandIn extends InterstitialAd {
    static volatile String lastAdUnitId;
    static volatile InterstitialAdLoadCallback lastCallback;

    private FullScreenContentCallback callback;
    private boolean shown;

    /** The callback given to the last InterstitialAd.load, or null. */
    public static InterstitialAdLoadCallback lastLoadCallback() {
        return lastCallback;
    }

    /** The ad unit id given to the last InterstitialAd.load, or null. */
    public static String lastLoadAdUnitId() {
        return lastAdUnitId;
    }

    /** Forgets the last load. */
    public static void reset() {
        lastAdUnitId = null;
        lastCallback = null;
    }

    public boolean wasShown() {
        return shown;
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    @Override
    public void show(Activity activity) {
        // Ignores the activity, opens nothing and never calls onAdDismissedFullScreenContent,
        // unlike the SDK.
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
