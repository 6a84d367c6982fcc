// Stand-in for Play Billing internals (renamed): a validation result with its logging reason.
package app.billing;

public final class OutcomeEntry {
    public final int reason;
    public final Object outcome;

    public OutcomeEntry(int reason, int operation, Object outcome) {
        this.reason = reason;
        this.outcome = outcome;
    }
}
