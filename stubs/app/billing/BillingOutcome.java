// Stand-in for Play Billing internals (renamed): BillingResult.
package app.billing;

import app.billing.build.OutcomeBuilder;

public class BillingOutcome {
    public static OutcomeBuilder newBuilder() {
        return new OutcomeBuilder();
    }
}
