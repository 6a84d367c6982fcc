package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import billing.Client;
import billing.ClientBuilder;
import billing.ExtendedClient;
import billing.FlowParams;
import billing.ParamsValidator;
import billing.ProductInfo;
import billing.ProductParams;
import billing.Result;

import callbacks.ConnectionCallback;

import checks.NullChecks;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.C_2;

import holder.DataHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lazy.SingletonHolder;

import options.PendingOptions;

import requests.TokenRequest;

import support.PreferenceNames;

import updates.SubscriptionUpdate;

public final class BillingManager {
    public long retryDelayMillis;
    public final Client billingClient;
    public final SharedPreferences preferences;
    public final HashMap productDetails;

    public static final SingletonHolder productDetailsFactory;

    static {
        BillingManagerFactory factory = new BillingManagerFactory();
        SingletonHolder holder = new SingletonHolder();
        holder.creator = factory;
        productDetailsFactory = holder;
    }

    public BillingManager(Context context) {
        this.retryDelayMillis = 1000L;
        ClientBuilder builder = new ClientBuilder(context);
        builder.listener = this;
        builder.pendingOptions = new PendingOptions(14);
        if (((BillingManager) builder.listener) == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else if (((PendingOptions) builder.pendingOptions) != null) {
            Client client;
            if (((BillingManager) builder.listener) != null) {
                PendingOptions options = (PendingOptions) builder.pendingOptions;
                BillingManager listener = (BillingManager) builder.listener;
                client = builder.useExtendedClient() ? new ExtendedClient(options, context, listener) : new Client(options, context, listener);
            } else {
                PendingOptions options = (PendingOptions) builder.pendingOptions;
                client = builder.useExtendedClient() ? new ExtendedClient(options, context) : new Client(options, context);
            }
            this.billingClient = client;
            this.preferences = context.getSharedPreferences(PreferenceNames.defaultName(context), 0);
            this.productDetails = new HashMap();
            this.billingClient.startConnection(new ConnectionCallback(18, this));
        } else {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
    }

    public final void acknowledgePurchase(Purchase purchase) {
        if (!purchase.c.optBoolean("acknowledged", true)) {
            String token = purchase.a();
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            TokenRequest request = new TokenRequest(1);
            request.token = token;
            BillingResponseListener billingResponseListener = new BillingResponseListener(this, purchase);
            this.billingClient.acknowledge(request, billingResponseListener);
            return;
        }
        SharedPreferences sharedPreferences = this.preferences;
        NullChecks.requireValue(sharedPreferences, "preferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("coffee", true);
        editor.apply();
    }

    public final void launchBillingFlow(Activity activity) {
        ProductInfo info = (ProductInfo) this.productDetails.get("coffee");
        if (info != null) {
            DataHolder paramsBuilder = new DataHolder(13, false);
            paramsBuilder.first = info;
            if (!(info.offerDetails() == null || info.offerDetails().offerToken == null)) {
                paramsBuilder.second = info.offerDetails().offerToken;
            }
            if (((ProductInfo) paramsBuilder.first).subscriptionOffers != null && ((String) paramsBuilder.second) == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            List single = Collections.singletonList(new ProductParams(paramsBuilder));
            ArrayList paramsList = new ArrayList<>(single);
            boolean isEmpty = paramsList.isEmpty();
            if (isEmpty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            paramsList.forEach(new ParamsValidator());
            FlowParams flowParams = new FlowParams();
            flowParams.packageNamePresent = !isEmpty && !((ProductParams) paramsList.get(0)).product.json.optString("packageName").isEmpty();
            int oldPurchaseInfo = !TextUtils.isEmpty((CharSequence) null) || !TextUtils.isEmpty((CharSequence) null) ? 1 : 0;
            boolean noExternalId = TextUtils.isEmpty((CharSequence) null);
            if (oldPurchaseInfo != 0 && !noExternalId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            flowParams.subscriptionUpdate = new SubscriptionUpdate();
            flowParams.extraList = new ArrayList<>();
            flowParams.productList = C_2.x(paramsList);
            this.billingClient.launchFlow(activity, flowParams);
        }
    }

    public final void onPurchasesUpdated(Result result, List list) {
        NullChecks.requireParameter(result, "billingResult");
        if (result.responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                acknowledgePurchase(purchase);
            }
        }
    }
}
