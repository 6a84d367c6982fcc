// Stand-in for Play Billing internals (renamed): BillingResult.Builder.
package app.billing.build;

import app.billing.BillingOutcome;

public final class OutcomeBuilder {
    public int responseCode;
    public String debugMessage;

    /**
     * Drops responseCode and debugMessage, which BillingResult.Builder puts into the result it
     * builds.
     */
    public BillingOutcome build() {
        return new BillingOutcome();
    }
}
