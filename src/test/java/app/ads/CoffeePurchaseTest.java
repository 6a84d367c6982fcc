/*
 * Robolectric tests of the "coffee" in-app purchase. They drive BillingManager's listeners by
 * hand, then check the "coffee" default preference and whether the coffee and app_update views are
 * present. Each test launches a new DOFActivity after resetting the BillingManager factory. It
 * then idles the main looper so that posted work runs before the asserts. An unacknowledged
 * purchase counts only after an OK acknowledgement response.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import fr.brirorio.dof.DOFActivity;
import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.Launcher;
import fr.brirorio.dof.R;

import java.util.Collections;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import rating.RatePrompt;

/** The application is created in start(), after the BillingManager singleton is reset. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CoffeePurchaseTest {

    private DOFActivity activity;
    private BillingManager billing;
    private SharedPreferences preferences;

    @Before
    public void start() {
        // Clears the once-per-process prompt flag, so a rating dialog shown in an earlier test
        // does not change this one.
        RatePrompt.INSTANCE.setSuppressed(false);
        // Dropping the cached instance and setting a new creator makes the application built by
        // launch get a fresh billingHelper.
        BillingManager.productDetailsFactory.instance = null;
        BillingManager.productDetailsFactory.creator = new BillingManagerFactory();
        activity = Launcher.launch().get();
        billing = ((DOFApplication) activity.getApplication()).billingHelper;
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    private static Purchase purchase(boolean acknowledged) throws JSONException {
        // Builds a purchased item in the JSON form Purchase parses; only the acknowledged flag
        // varies between tests.
        return new Purchase("{\"productId\":\"coffee\",\"purchaseToken\":\"token\",\"purchaseState\":1,"
                + "\"acknowledged\":" + acknowledged + "}", "signature");
    }

    private void assertChipsShown(boolean shown) {
        // Both views are checked together: both are gone once the app is paid, and both are shown
        // while it is unpaid.
        assertTrue((activity.findViewById(R.id.coffee) != null) == shown);
        assertTrue((activity.findViewById(R.id.app_update) != null) == shown);
    }

    @Test
    public void tappingTheCoffeeChipLeavesTheAppUnpaid() {
        // A tap alone completes no purchase, so nothing changes.
        activity.findViewById(R.id.coffee).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(preferences.getBoolean("coffee", false));
        assertChipsShown(true);
    }

    @Test
    public void acknowledgedPurchaseSetsCoffeeAndRemovesBothChips() throws JSONException {
        Purchase purchase = purchase(false);
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase));
        shadowOf(Looper.getMainLooper()).idle();
        // The acknowledgement goes to the billing client, which is not connected here.
        assertFalse(preferences.getBoolean("coffee", false));
        assertChipsShown(true);

        // The OK acknowledgement marks the purchase as paid; it is fed in directly, as the billing
        // client would deliver it.
        new BillingResponseListener(billing, purchase).onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.OK));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(preferences.getBoolean("coffee", false));
        assertChipsShown(false);
    }

    @Test
    public void failedAcknowledgementOrFailedPurchaseLeavesTheAppUnpaid() throws JSONException {
        Purchase purchase = purchase(false);
        // Covers two failure paths in one run: an ERROR acknowledgement, and a USER_CANCELED
        // update that carries an already acknowledged purchase.
        new BillingResponseListener(billing, purchase).onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.ERROR));
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), Collections.singletonList(purchase(true)));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(preferences.getBoolean("coffee", false));
        assertChipsShown(true);
    }

    @Test
    public void alreadyAcknowledgedPurchaseSetsCoffeeAtOnce() throws JSONException {
        // An acknowledged purchase counts at once, with no acknowledgement round trip.
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase(true)));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(preferences.getBoolean("coffee", false));
        assertChipsShown(false);
    }
}
