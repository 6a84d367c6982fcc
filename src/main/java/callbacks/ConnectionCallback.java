/*
 * Keeps the BillingManager's billing client connected and brings its state up to date on each
 * connection. After a successful setup it starts two independent async queries. One asks for the
 * "coffee" in-app product details, answered by BillingResponseListener; the other asks for the
 * owned in-app purchases, each handed to DofFunction kind 1 of the manager. Their callbacks arrive
 * in no fixed order. On disconnect it reconnects with itself as listener, so the same cycle runs
 * for every later connection.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;

import app.ads.BillingManager;
import app.ads.BillingResponseListener;
import app.ads.DofFunction;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;

/**
 * Kind 18: the BillingManager's connection listener. Once connected it queries the "coffee"
 * product and acknowledges every owned purchase; when disconnected it reconnects after
 * retryDelayMillis.
 */
public final class ConnectionCallback implements BillingClientStateListener {
    public final int kind;
    public final Object target;

    public ConnectionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingManager manager = (BillingManager) this.target;
        // A failed setup returns without querying or retrying; in this class only a disconnect
        // schedules a new attempt.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("coffee").setProductType(BillingClient.ProductType.INAPP).build();
        manager.billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                new BillingResponseListener(manager));
        manager.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> {
                    // A non-OK answer drops the list, and an empty list calls nothing.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // One DofFunction serves every purchase in the list.
                        DofFunction acknowledge = new DofFunction(1, manager);
                        for (Purchase purchase : purchases) {
                            acknowledge.invoke(purchase);
                        }
                    }
                });
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingManager manager = (BillingManager) this.target;
        // The retry is posted to the main looper after retryDelayMillis and passes this listener,
        // so the new connection's result comes back here.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> manager.billingClient.startConnection(this), manager.retryDelayMillis);
    }
}
