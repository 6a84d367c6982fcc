package app.ads;

import android.content.Context;

import checks.NullChecks;

import functions.UnaryFunction;

public final class BillingManagerFactory implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        NullChecks.requireParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        NullChecks.requireValue(applicationContext, "getApplicationContext(...)");
        return new BillingManager(applicationContext);
    }
}
