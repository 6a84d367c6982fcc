/*
 * Handles two asynchronous billing replies for a BillingManager. A product details query replaces
 * the manager's productDetails map, and a purchase acknowledgement sets the "coffee" ownership
 * flag in the manager's preferences. A non-OK response leaves both the map and the flag untouched.
 */
package app.ads;

import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Iterator;

public final class BillingResponseListener implements ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    public final BillingManager owner;

    public BillingResponseListener(BillingManager billingManager) {
        this.owner = billingManager;
    }

    public BillingResponseListener(BillingManager billingManager, Purchase purchase) {
        this.owner = billingManager;
    }

    public void onProductDetailsResponse(BillingResult result, List list) {
        Intrinsics.checkNotNullParameter(result, "billingResult");
        if (result.getResponseCode() == 0) {
            BillingManager billingManager = this.owner;
            // The map is cleared only on success and then refilled, so a failed query keeps the
            // earlier details, and products missing from a new result are dropped.
            billingManager.productDetails.clear();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductDetails info = (ProductDetails) it.next();
                String productId = info.getProductId();
                // Entries are keyed by product id, so a duplicate id keeps the last entry;
                // launchBillingFlow looks up "coffee" here.
                billingManager.productDetails.put(productId, info);
            }
        }
    }

    public void onAcknowledgePurchaseResponse(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "billingResult");
        if (result.getResponseCode() == 0) {
            BillingManager billingManager = this.owner;
            SharedPreferences sharedPreferences = billingManager.preferences;
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("coffee", true);
            edit.apply();
        }
    }
}
