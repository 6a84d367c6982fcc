// Stand-in for Play Billing internals (renamed): PurchasesResponseListener.
package app.purchase;

import app.billing.BillingOutcome;

import java.util.List;

public interface PurchaseListener {
    void onPurchases(BillingOutcome outcome, List purchases);
}
