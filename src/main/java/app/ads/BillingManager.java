/*
 * Wraps the Play Billing client for one one-time product keyed "coffee" and records ownership of
 * it as a boolean of the same name in the default shared preferences. The constructor builds the
 * client with this object as purchase listener, then starts a connection through
 * ConnectionCallback. Product details later reach productDetails through BillingResponseListener,
 * and launchBillingFlow reads them from there. Each purchase that onPurchasesUpdated receives goes
 * to acknowledgePurchase, which sets the flag at once or after a successful acknowledgement.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import callbacks.ConnectionCallback;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lazy.SingletonHolder;

public final class BillingManager implements PurchasesUpdatedListener {
    public long retryDelayMillis;
    public final BillingClient billingClient;
    public final SharedPreferences preferences;
    /**
     * Maps product id to ProductDetails and is empty until BillingResponseListener fills it, so
     * launchBillingFlow does nothing before the details arrive.
     */
    public final HashMap productDetails;

    /**
     * Lazy shared-instance holder whose creator is BillingManagerFactory, so the shared manager is
     * always built from the application context.
     */
    public static final SingletonHolder productDetailsFactory;

    static {
        BillingManagerFactory factory = new BillingManagerFactory();
        SingletonHolder holder = new SingletonHolder();
        holder.creator = factory;
        productDetailsFactory = holder;
    }

    public BillingManager(Context context) {
        this.retryDelayMillis = 1000L;
        this.billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.productDetails = new HashMap();
        // The connection starts only after every field is assigned, because the callback receives
        // this object.
        this.billingClient.startConnection(new ConnectionCallback(18, this));
    }

    public final void acknowledgePurchase(Purchase purchase) {
        // An unacknowledged purchase is acknowledged asynchronously, and its flag is written only
        // when the response listener sees success. A purchase that is already acknowledged sets
        // the flag right away.
        if (!purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams request = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
            BillingResponseListener billingResponseListener = new BillingResponseListener(this, purchase);
            this.billingClient.acknowledgePurchase(request, billingResponseListener);
            return;
        }
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("coffee", true);
        editor.apply();
    }

    public final void launchBillingFlow(Activity activity) {
        ProductDetails info = (ProductDetails) this.productDetails.get("coffee");
        if (info != null) {
            List single = Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(info).build());
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(single).build();
            this.billingClient.launchBillingFlow(activity, flowParams);
        }
    }

    public final void onPurchasesUpdated(BillingResult result, List list) {
        Intrinsics.checkNotNullParameter(result, "billingResult");
        // Response code 0 is OK. Any other code, or a null list, is ignored, so cancelled or
        // failed purchases change nothing.
        if (result.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                acknowledgePurchase(purchase);
            }
        }
    }
}
