// Stand-in for Play Billing internals (renamed): the library's constant BillingResults.
package app.billing;

public final class BillingOutcomes {
    /**
     * These results are empty in this stub, while the library's results carry response codes.
     */
    public static final BillingOutcome OK = new BillingOutcome();
    public static final BillingOutcome INTERNAL_ERROR = new BillingOutcome();
    public static final BillingOutcome SERVICE_DISCONNECTED = new BillingOutcome();
}
