/*
 * Checks how consent, the coffee preference and remote config decide the app's ads and rating
 * setup when the app is started from its launcher activity. reset() returns the ad and consent
 * classes, the remote config defaults, RatePrompt and RateHelper to a known state before each
 * test. start() brings up the starter and then DOFActivity with the intent the starter launched.
 * quit() presses back and hands the starter its result, as Android does when DOFActivity closes.
 * Tests then read the bottom bar, the last interstitial load and RateHelper's values.
 */
package fr.brirorio.dof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAdStandIn;
import com.google.android.ump.ConsentInformationStandIn;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rate.RateHelper;
import rating.RatePrompt;
import remoteconfig.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private ActivityController<DOFApplication.EphemerisStarterActivity> starter;
    private Intent dofIntent;

    @Before
    public void reset() {
        // These classes keep static state across tests, so each test begins with no consent and no
        // recorded interstitial load.
        ConsentInformationStandIn.reset();
        InterstitialAdStandIn.reset();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        RatePrompt.INSTANCE.setSuppressed(false);
        // The values -1 and false differ from every value asserted in
        // remoteConfigDefaultsReachRateHelper, so that test can tell that start() wrote them.
        RateHelper.INSTANCE.setDaysSinceInstall(-1);
        RateHelper.INSTANCE.setLaunchTimes(-1);
        RateHelper.INSTANCE.setShowOnLaunch(false);
        RateHelper.INSTANCE.setShowOnBackPress(false);
        RateHelper.INSTANCE.setAutoRatingThreshold(-1);
        RateHelper.INSTANCE.setRatingThreshold(-1);
    }

    /** Starts the app from the launcher as StartTest does; the remote config turns the quit ad on. */
    private DOFActivity start() {
        // The default is put before the starter is built, so show_inter_on_quit is already true
        // when the app starts.
        RemoteConfig.getInstance().getDefaults().put("show_inter_on_quit", true);
        starter = Robolectric.buildActivity(DOFApplication.EphemerisStarterActivity.class).setup();
        // The intent that the starter launched for a result is kept, both to start DOFActivity and
        // to return the result in quit().
        dofIntent = shadowOf(starter.get()).getNextStartedActivityForResult().intent;
        // The starter is paused and stopped, as it would be once DOFActivity covers it.
        starter.pause().stop();
        DOFActivity activity = Robolectric.buildActivity(DOFActivity.class, dofIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Back from DOFActivity: the starter gets its result and comes to the front again. */
    private void quit(DOFActivity activity) {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        starter.restart();
        // The starter is restarted before it receives RESULT_CANCELED and resumed after, the order
        // in which a returning activity gets its result.
        shadowOf(starter.get()).receiveResult(dofIntent, Activity.RESULT_CANCELED, null);
        starter.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentAllowingAdsShowsTheBannerAndRequestsTheQuitInterstitial() {
        ConsentInformationStandIn.setCanRequestAds(true);
        DOFActivity activity = start();

        ViewGroup bottomBar = activity.findViewById(R.id.bottom_bar);
        // With consent, the bottom bar holds exactly one child, the AdView banner, and an
        // interstitial load was started for the quit ad unit.
        assertEquals(1, bottomBar.getChildCount());
        assertTrue(bottomBar.getChildAt(0) instanceof AdView);
        assertEquals("YOUR_AD_UNIT_ON_QUIT_ID", InterstitialAdStandIn.lastLoadAdUnitId());
    }

    @Test
    public void consentRefusedShowsNoBannerAndRequestsNoInterstitial() {
        // setCanRequestAds(true) is not called after the reset, so the bar stays empty and no load
        // callback is recorded.
        DOFActivity activity = start();

        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.bottom_bar)).getChildCount());
        assertNull(InterstitialAdStandIn.lastLoadCallback());
    }

    @Test
    public void boughtCoffeeRequestsNoInterstitial() {
        // The coffee preference is committed before start(), and it stops the interstitial load
        // even with consent given.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("coffee", true).commit();
        ConsentInformationStandIn.setCanRequestAds(true);
        start();

        assertNull(InterstitialAdStandIn.lastLoadCallback());
    }

    @Test
    public void remoteConfigDefaultsReachRateHelper() {
        start();

        // These values are set from the app's remote config defaults during start(), replacing the
        // -1 and false left by reset().
        assertEquals(7L, RateHelper.INSTANCE.getDaysSinceInstall());
        assertEquals(5L, RateHelper.INSTANCE.getLaunchTimes());
        assertTrue(RateHelper.INSTANCE.getShowOnLaunch());
        assertTrue(RateHelper.INSTANCE.getShowOnBackPress());
        assertEquals(5L, RateHelper.INSTANCE.getAutoRatingThreshold());
        assertEquals(4L, RateHelper.INSTANCE.getRatingThreshold());
    }

    @Test
    public void quittingShowsTheHeldInterstitialAndFinishesAfterItIsDismissed() {
        ConsentInformationStandIn.setCanRequestAds(true);
        DOFActivity activity = start();
        InterstitialAdStandIn ad = new InterstitialAdStandIn();
        // Handing the ad to the recorded load callback makes the app hold it as loaded.
        InterstitialAdStandIn.lastLoadCallback().onAdLoaded(ad);

        quit(activity);
        // On quitting, the held ad is shown, and the starter stays open until the ad is dismissed.
        assertTrue(ad.wasShown());
        assertFalse(starter.get().isFinishing());

        // Dismissing the ad finishes the starter and clears the application's interstitialAd.
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertTrue(starter.get().isFinishing());
        assertNull(((DOFApplication) starter.get().getApplication()).interstitialAd);
    }

    @Test
    public void quittingWithoutALoadedInterstitialFinishesAtOnce() {
        ConsentInformationStandIn.setCanRequestAds(true);
        // Nothing was handed to the load callback, so quitting finishes the starter without
        // waiting for an ad.
        quit(start());

        assertTrue(starter.get().isFinishing());
    }
}
