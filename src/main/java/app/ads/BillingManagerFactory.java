package app.ads;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import functions.UnaryFunction;

public final class BillingManagerFactory implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new BillingManager(applicationContext);
    }
}
