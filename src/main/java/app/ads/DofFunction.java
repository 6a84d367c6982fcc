package app.ads;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.Purchase;

import com.google.android.ump.ConsentInformation;

import fr.brirorio.dof.DOFActivity;

import functions.UnaryFunction;

import lazy.SingletonHolder;

import v4.Done;

public final class DofFunction implements UnaryFunction {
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
                ConsentInformation status = activity.consentInformation;
                if (status == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                } else if (status.canRequestAds()) {
                    activity.initializeAds();
                }
                return Done.INSTANCE;
            default:
                Purchase purchase = (Purchase) obj;
                Intrinsics.checkNotNullParameter(purchase, "it");
                SingletonHolder holder = BillingManager.productDetailsFactory;
                BillingManager billingManager = (BillingManager) captured;
                billingManager.acknowledgePurchase(purchase);
                return Done.INSTANCE;
        }
    }
}
