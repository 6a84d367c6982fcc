/*
 * Puts an adaptive banner into the activity's bottom bar and starts loading an interstitial, both
 * switched by remote config flags. The banner part sizes an AdView from the display metrics,
 * builds a request with optional collapsible extras and adds the view to the bar. The interstitial
 * part runs on its own, after the banner part. It checks fields on the DOFApplication and a shared
 * preference, so a repeated setupAds call adds no second banner and starts no second load while
 * the flag is set.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import remoteconfig.RemoteConfig
import fr.brirorio.dof.DOFActivity
import fr.brirorio.dof.DOFApplication
import fr.brirorio.dof.R
import java.util.UUID
import androidx.preference.PreferenceManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Holds the DOFActivity whose views, window manager and application object the ad setup reads and
 * changes.
 */
class AdsHelper(
    val activity: DOFActivity
) {

    /**
     * Loads the banner ad when the bar is empty and the quit interstitial when enabled.
     */
    fun setupAds(status: InitializationStatus?) {
        val bannerView = activity.findViewById<ViewGroup>(R.id.bottom_bar)
        // A bar that already has a child keeps it, so a repeated call adds nothing; a missing bar
        // skips only the banner part.
        if (null != bannerView && bannerView.childCount == 0) {
            val remoteConfig = RemoteConfig.instance
            if (remoteConfig.getBoolean("show_banner")) {
                val adView: BaseAdView = AdView(activity)
                adView.let { adView ->
                    adView.setAdUnitId(
                        remoteConfig.getString("ad_unit_banner")
                    )
                    // Screen width in density-independent pixels; for example, 1080 px at density
                    // 2.625 gives 411.
                    val width = activity.windowManager.defaultDisplay.let {
                        DisplayMetrics().also { displayMetrics ->
                            it.getMetrics(displayMetrics)
                        }
                    }.let {
                        (it.widthPixels / it.density).toInt()
                    }
                    // anchored adaptive size for the current orientation
                    val resources = (activity.applicationContext ?: activity).resources
                    // Portrait (orientation 1) uses the height and any other orientation uses the
                    // width, both in dp; a null resources or configuration yields -1, which
                    // becomes AdSize.INVALID below.
                    val screenSize = resources?.displayMetrics?.let { displayMetrics ->
                        resources.configuration?.let { configuration ->
                            if (1 == configuration.orientation) {
                                Math.round(displayMetrics.heightPixels / displayMetrics.density)
                            } else {
                                Math.round(displayMetrics.widthPixels / displayMetrics.density)
                            }
                        }
                    } ?: -1
                    val adSize = if (screenSize == -1) {
                        AdSize.INVALID
                    } else {
                        // Upper cap: 15% of screenSize, but never above 90 dp.
                        val min = Math.min(90, Math.round(screenSize * 0.15f))
                        // The height is taken from width bands, then clamped to at most min and at
                        // least 50, and the floor wins: a screenSize of 300 gives min 45 but still
                        // a height of 50. Example: width 411 and screenSize 843 give min 90 and a
                        // band value of round(411/320*50) = 64, so the size is 411x64.
                        val max = Math.max(
                            Math.min(
                                if (width > 655) Math.round(width / 728.0f * 90.0f)
                                else if (width > 632) 81
                                else if (width > 526) Math.round(width / 468.0f * 60.0f)
                                else if (width > 432) 68
                                else Math.round(width / 320.0f * 50.0f),
                                min
                            ),
                            50
                        )
                        AdSize(width, max)
                    }
                    adView.setAdSize(adSize)
                    bannerView.addView(
                        adView.apply {
                            // When the collapsible flag is on, each request gets a fresh UUID as
                            // its request id; the same builder is passed on whether or not extras
                            // were added.
                            AdRequest.Builder()
                                .let { builder ->
                                    if (remoteConfig.getBoolean("use_collapsible_banner")) {
                                        Bundle()
                                            .apply {
                                                putString("collapsible", "bottom")
                                                putString("collapsible_request_id", UUID.randomUUID().toString())
                                            }
                                            .let {
                                                builder.addNetworkExtrasBundle(AdMobAdapter::class.java,
                                                    it
                                                )
                                            }
                                    }
                                    builder
                                }
                                .let {
                                    // loadAd runs inside apply, so loading starts before the view
                                    // is handed to addView.
                                    loadAd(
                                        it.build()
                                    )
                                }
                        }
                    )
                }
            }
        }

        // The cast requires the activity's application to be a DOFApplication; otherwise it throws
        // ClassCastException.
        val app = (activity.application as DOFApplication)
        // Loads only when no interstitial is flagged as showing, none is held in interstitialAd,
        // and the "coffee" preference is false or absent.
        if (!app.interstitialShowing && null == app.interstitialAd &&
                false == PreferenceManager.getDefaultSharedPreferences(app)
                        .getBoolean("coffee", false)) {
            val remoteConfig = RemoteConfig.instance
            remoteConfig.let {
                if (it.getBoolean("show_inter_on_quit")) {
                    // The flag is set before the load starts, so further calls fail the guard
                    // above while it stays true.
                    app.interstitialShowing = true
                    val adUnit = remoteConfig.getString("ad_unit_on_quit")
                    AdRequest.Builder()
                        .let {
                            it.build()
                        }
                        .let {
                            // Loads with the application as context, and the result goes to an
                            // AppOpenAdCallback built with that same application.
                            InterstitialAd.load(
                                app, adUnit, it, AppOpenAdCallback(
                                    app
                                )
                            )
                        }
                }
            }
        }
    }
}
