/*
 * Function object whose action depends on kind. Kind 0 is called with a Boolean: it reloads remote
 * config and, when the activity's consent status allows ad requests, initializes ads. Any other
 * kind takes a Purchase and hands it to the captured BillingManager's acknowledgePurchase.
 */
package app.ads;

import com.android.billingclient.api.Purchase;

import com.google.android.ump.ConsentInformation;

import fr.brirorio.dof.DOFActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lazy.SingletonHolder;


public final class DofFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DofFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0:
                ((Boolean) obj).booleanValue();
                DOFActivity activity = (DOFActivity) captured;
                DOFActivity.loadRemoteConfig();
                // consentInformation must already be assigned on the activity. If it is null, a
                // Kotlin uninitialized-property exception is thrown instead of ads being skipped.
                ConsentInformation status = activity.consentInformation;
                if (status == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                } else if (status.canRequestAds()) {
                    activity.initializeAds();
                }
                return Unit.INSTANCE;
            default:
                Purchase purchase = (Purchase) obj;
                Intrinsics.checkNotNullParameter(purchase, "it");
                SingletonHolder holder = BillingManager.productDetailsFactory;
                BillingManager billingManager = (BillingManager) captured;
                // An already acknowledged purchase only sets the ownership flag, so delivering the
                // same purchase again changes nothing more.
                billingManager.acknowledgePurchase(purchase);
                return Unit.INSTANCE;
        }
    }
}
