/*
 * When the quit interstitial is dismissed or fails to show, this clears the application's stored
 * ad and showing flag, then finishes the starter activity's whole task.
 */
package fr.brirorio.dof

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdDismissCallback(private val activity: DOFApplication.EphemerisStarterActivity) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        with((activity.application as DOFApplication)) {
            interstitialAd = null
            interstitialShowing = false
        }
        activity.finishAffinity()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        onAdDismissedFullScreenContent()
    }

}
