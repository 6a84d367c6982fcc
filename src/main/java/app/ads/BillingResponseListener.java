package app.ads;

import android.content.SharedPreferences;

import billing.ProductInfo;
import billing.Result;

import checks.NullChecks;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;

public final class BillingResponseListener {
    public final BillingManager owner;

    public BillingResponseListener(BillingManager billingManager) {
        this.owner = billingManager;
    }

    public BillingResponseListener(BillingManager billingManager, Purchase purchase) {
        this.owner = billingManager;
    }

    public void onProductDetailsResponse(Result result, ArrayList list) {
        NullChecks.requireParameter(result, "billingResult");
        if (result.responseCode == 0) {
            BillingManager billingManager = this.owner;
            billingManager.productDetails.clear();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductInfo info = (ProductInfo) it.next();
                String productId = info.productId;
                billingManager.productDetails.put(productId, info);
            }
        }
    }

    public void onAcknowledged(Result result) {
        NullChecks.requireParameter(result, "billingResult");
        if (result.responseCode == 0) {
            BillingManager billingManager = this.owner;
            SharedPreferences sharedPreferences = billingManager.preferences;
            NullChecks.requireValue(sharedPreferences, "preferences");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("coffee", true);
            edit.apply();
        }
    }
}
