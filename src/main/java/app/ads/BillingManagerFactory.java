/*
 * Creator function for BillingManager.productDetailsFactory: given any Context, it builds the
 * BillingManager from that context's application context, so the shared manager holds no activity.
 */
package app.ads;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManagerFactory implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new BillingManager(applicationContext);
    }
}
