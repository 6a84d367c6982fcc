/*
 * Hosts the depth-of-field screen. On create it sets up edge-to-edge insets, the toolbar, consent
 * and ads, the rating settings from remote config, and the coffee purchase chip. While resumed, a
 * toolbar controller is subscribed to the application's settings relay and the activity listens
 * for the coffee preference, removing the purchase and update banners once it is true. Both are
 * released in onPause, so updates only arrive while the screen is in the foreground. Back presses
 * close the drawer first, then may show a rating prompt instead of leaving.
 */
package fr.brirorio.dof

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager.getDefaultSharedPreferences
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.ads.AdsHelper
import app.ads.DofFunction
import app.ads.ToolbarController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import rate.RateHelper
import rating.RatePrompt
import remoteconfig.DefaultsSetListener
import remoteconfig.RemoteConfig
import java.util.concurrent.atomic.AtomicBoolean

class DOFActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        /**
         * Copies the rating thresholds and the launch and quit switches from remote config into
         * RateHelper's static fields. It is called from onCreate before the remote config defaults
         * have finished being set.
         */
        @JvmStatic fun loadRemoteConfig() {
            RemoteConfig.instance.also { config ->
                RateHelper.daysSinceInstall = config.getLong("rate_install_days")
                RateHelper.launchTimes = config.getLong("rate_launch_times")
                RateHelper.showOnLaunch = config.getBoolean("rate_show_at_launch")
                RateHelper.showOnBackPress = config.getBoolean("rate_show_on_quit")
                RateHelper.autoRatingThreshold = config.getLong("rate_auto_threshold")
                RateHelper.ratingThreshold = config.getLong("rate_threshold")
            }
        }
    }

    /**
     * Receives each settings value from the relay while resumed. It is a separate instance from
     * the controllers built in onCreate for menu clicks and consent callbacks.
     */
    val configConsumer = ToolbarController(this)
    var configSubscription: Disposable? = null

    lateinit var consentInformation: ConsentInformation
    lateinit var toolbar: MaterialToolbar
    var drawerLayout: DrawerLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 34 and up, the open animation is removed only when the intent has the launcher
        // category, which EphemerisStarterActivity adds. The close animation is always removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (intent.categories.contains(Intent.CATEGORY_LAUNCHER)) {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
            }
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        }

        enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dof)
        // Edge-to-edge lets content draw under the system bars, so the root is padded by their
        // insets. Returning the insets unconsumed still passes them to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        toolbar = findViewById(R.id.toolbar)
        drawerLayout = findViewById(R.id.drawer)

        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        toolbar.setOnMenuItemClickListener(ToolbarController(this))

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // New ToolbarController instances serve as both the success listener and the failure
        // listener of the consent update.
        consentInformation.requestConsentInfoUpdate(
            this,
            ConsentRequestParameters.Builder().build(),
            ToolbarController(this),
            ToolbarController(this)
        )

        // This only covers consent that can already be used. If initializeAds is reached again by
        // another path, the guard inside it stops a second setup.
        if (consentInformation.canRequestAds()) {
            initializeAds()
        }

        loadRemoteConfig()
        // reload the rating settings once the remote config defaults are set
        RemoteConfig.instance.let { config ->
            config.firebaseRemoteConfig.setDefaultsAsync(config.defaults)
                .addOnCompleteListener(DefaultsSetListener(config, DofFunction(0, this)))
        }

        findViewById<NavigationView>(R.id.navigation_view).setNavigationItemSelectedListener(null)

        // The chip is optional in the layout. Once "coffee" is true the chip is taken out of its
        // parent. Otherwise both the chip body and its close icon start the billing flow.
        findViewById<Chip>(R.id.coffee)?.let { coffee ->
            if (getDefaultSharedPreferences(this).getBoolean("coffee", false)) {
                (coffee.parent as ViewGroup).removeView(coffee)
            } else {
                val billingHelper = (application as DOFApplication).billingHelper
                coffee.setOnClickListener {
                    billingHelper.launchBillingFlow(this)
                }
                coffee.setOnCloseIconClickListener {
                    billingHelper.launchBillingFlow(this)
                }
            }
        }

    }

    override fun onBackPressed() {
        // An open drawer takes priority, so the first back press only closes it.
        if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            drawerLayout?.closeDrawers()
        } else {
            // The activity is left only when the prompt is suppressed, disabled for back presses,
            // or not offered. If shouldManuallyOfferRating returns true, the press is consumed by
            // the prompt.
            if (RatePrompt.suppressed || !RateHelper.showOnBackPress
                || !RatePrompt.shouldManuallyOfferRating(this, true, true)
            ) {
                super.onBackPressed()
            }
        }
    }

    override fun onStart() {
        // Lets the rate prompt count this start before the framework's onStart runs.
        RatePrompt.onAppStart(this)
        super.onStart()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            "coffee" -> {
                if (getDefaultSharedPreferences(this).getBoolean("coffee", false)) {
                    // The null-safe lookup covers views already removed or missing from the
                    // layout, so repeated calls from onResume and from the listener do nothing
                    // more.
                    intArrayOf(R.id.app_update, R.id.coffee).forEach {
                        findViewById<View>(it)?.let { banner ->
                            (banner.parent as ViewGroup).removeView(banner)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // BehaviorRelay replays its latest value on subscribe, so the controller gets the current
        // settings right away on the main thread.
        configSubscription = DOFApplication.helper
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(configConsumer)

        getDefaultSharedPreferences(this).apply {
            registerOnSharedPreferenceChangeListener(this@DOFActivity)
            // The listener fires only on later changes, so it is invoked once by hand to apply the
            // current "coffee" value on every resume.
            onSharedPreferenceChanged(this, "coffee")
        }
    }

    override fun onPause() {
        super.onPause()
        configSubscription?.dispose()
        getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Shared guard so ad SDK setup runs at most once per activity instance.
     */
    val adsInitialized = AtomicBoolean(false)

    fun initializeAds() {
        // getAndSet(true) returns the old value, so only the first caller sees false and
        // initializes.
        if (!adsInitialized.getAndSet(true)) {
            AudienceNetworkAds.initialize(this)
            // The completion callback receives the initialization status, which is handed to
            // AdsHelper to set up the ads.
            MobileAds.initialize(this) {
                Log.i("DOFActivity", "AdMob SDK Initialized")
                AdsHelper(this).setupAds(it)
            }
        }
    }


}
