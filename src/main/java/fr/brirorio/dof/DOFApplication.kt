/*
 * The application object holds the shared depth-of-field settings. On create it configures the
 * rating prompt, builds the billing helper once, seeds the companion relay from saved preferences
 * and then registers itself so each later change to a setting key pushes a new value into the
 * relay. The nested starter activity opens DOFActivity for a result. When it returns, the starter
 * either finishes the task or first shows the stored interstitial, and AdDismissCallback then
 * clears the fields held here and finishes.
 */
package fr.brirorio.dof

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.preference.PreferenceManager.getDefaultSharedPreferences
import base.BaseApplication
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.jakewharton.rxrelay3.BehaviorRelay
import app.ads.BillingManager
import app.ads.DepthOfField
import compat.PredictiveBackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rate.RateHelper
import ratehandler.RateHandler
import rating.RatePrompt
import remoteconfig.RemoteConfig

class DOFApplication : BaseApplication(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var interstitialShowing = false
    lateinit var billingHelper: BillingManager

    override fun onCreate() {
        super.onCreate()
        RateHelper.feedbackUrl = "https://app.example/feedback"
        RateHelper.icon = 2131230988
        RatePrompt.handler = RateHandler()
        // create the shared billing helper once (double-checked locking)
        val holder = BillingManager.productDetailsFactory
        // Double-checked locking: the unsynchronized read skips the lock once an instance exists.
        // The creator is nulled after its single use, and the !! throws if neither an instance nor
        // a creator is present.
        var instance = holder.instance
        if (instance == null) {
            synchronized(holder) {
                instance = holder.instance
                if (instance == null) {
                    val creator = holder.creator
                    instance = creator!!(this)
                    holder.instance = instance
                    holder.creator = null
                }
            }
        }
        billingHelper = instance as BillingManager
        val preferences = getDefaultSharedPreferences(this)
        // These fallback values match the relay's default in the companion object, so a fresh
        // install emits the same settings as the default.
        val coc = preferences.getFloat("setting_coc", 0.019f)
        val cocIndex = preferences.getInt("setting_coc_index", -1)
        val focal = preferences.getFloat("setting_focal", 50f)
        val aperture = preferences.getFloat("setting_aperture", 1.8f)
        val subject = preferences.getFloat("setting_subject", Float.NaN)
        helper.accept(
            DepthOfField(
                coc,
                focal,
                aperture,
                subject,
                cocIndex
            )
        )
        getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(p: SharedPreferences, key: String?) {
        // The relay is created with a default and filled in onCreate, so value is non-null here.
        // An unrecognised key leaves settings unchanged, and that same value is still emitted
        // below.
        var settings: DepthOfField = helper.value!!
        when (key) {
            "setting_focal" -> settings = DepthOfField.copy(settings, 0f, 0, p.getFloat(key, 50f), 0f, 0f, 27)
            "setting_subject" -> settings = DepthOfField.copy(settings, 0f, 0, 0f, 0f, p.getFloat(key, Float.NaN), 15)
            "setting_aperture" -> settings = DepthOfField.copy(settings, 0f, 0, 0f, p.getFloat(key, 1.8f), 0f, 23)
            "setting_coc" -> settings = DepthOfField.copy(settings,
                p.getFloat(key, 0.019f),
                p.getInt("setting_coc_index", -1), 0f, 0f, 0f, 28
            )
        }
        // Each change produces a new relay value, which resumed DOFActivity instances receive.
        helper.accept(settings)
    }

    class EphemerisStarterActivity : AppCompatActivity() {

        /**
         * True once DOFActivity has returned, so onResume does not open it again.
         */
        var returnedFromDof = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Restored from saved state so that recreation while the ad is pending does not
            // relaunch DOFActivity.
            returnedFromDof = savedInstanceState?.getBoolean(STATE_BACK_FROM_ACTIVITY, false) ?: false
            // PredictiveBackHelper is used only on API 33. On API 34 and up, DOFActivity removes
            // its own transitions instead.
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.TIRAMISU until Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PredictiveBackHelper.onActivityCreate(this)
            } else {
                overridePendingTransition(0, 0)
            }
        }

        override fun onResume() {
            super.onResume()
            // Opens DOFActivity on each resume until a result arrives. The isFinishing check
            // avoids starting it while this activity is closing.
            if (!returnedFromDof&& !isFinishing) {
                startActivityForResult(
                    Intent(this, DOFActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        addCategory(Intent.CATEGORY_LAUNCHER)
                    },
                    12357
                )
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            when  {
                // Quits immediately when the request code is not this activity's own, the coffee
                // purchase is set, or remote config turns off the quit interstitial.
                requestCode != 12357 || getDefaultSharedPreferences(this).getBoolean("coffee", false) || !RemoteConfig.instance.getBoolean("show_inter_on_quit") -> {
                    finishAffinity()
                }
                else -> {
                    // Set before showing the ad so that the resume after the result does not
                    // reopen DOFActivity.
                    returnedFromDof = true
                    (application as DOFApplication).interstitialAd?.apply {
                        fullScreenContentCallback = AdDismissCallback(this@EphemerisStarterActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            // onActivityResult runs before onResume, so showing the ad waits until
                            // the lifecycle reaches RESUMED.
                            this@EphemerisStarterActivity.withStateAtLeast(Lifecycle.State.RESUMED) {
                                show(this@EphemerisStarterActivity)
                            }
                        }
                    } ?: let {
                        // With no loaded interstitial there is nothing to show, so the task ends
                        // at once.
                        finishAffinity()
                    }
                }
            }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            outState.putBoolean(STATE_BACK_FROM_ACTIVITY, returnedFromDof)
            super.onSaveInstanceState(outState)
        }
    }

    companion object {
        /**
         * Emits its latest value to each new subscriber. The default mirrors the preference
         * fallbacks used in onCreate.
         */
        @JvmField val helper: BehaviorRelay<DepthOfField> =
            BehaviorRelay.createDefault(DepthOfField(0.019f, 50f, 1.8f, Float.NaN, -1))

        private const val STATE_BACK_FROM_ACTIVITY = "state_back_from_activity"
    }

}
