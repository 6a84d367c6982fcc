// Stand-in for Play Billing internals (renamed): BillingClientImpl's state and helpers used by the purchases query.
package app.billing;

import android.content.Context;

import app.util.ResultPair;

import com.google.android.gms.internal.play_billing.d;

public class BillingClientCore {
    public boolean pendingPurchasesEnabled;
    public Object eventLogger;
    public Long sessionStamp;
    public String versionName;
    public final Object serviceLock = new Object();
    public d service;
    public boolean supportsNewApi;
    public Context context;

    public ResultPair errorResult(BillingOutcome outcome, int reason, String message, Exception error) {
        return null;
    }

    public void logEvent(int reason, int operation, BillingOutcome outcome) {
    }
}
