// Stand-in for Play Billing internals (renamed): BillingClientImpl's product-details and acknowledge workers.
package billing;

import purchases.PurchaseInfo;

public class BillingManager {
    public void processPurchase(PurchaseInfo params, Object listener) {
    }

    public void processValue(Object params, Object listener) {
    }
}
