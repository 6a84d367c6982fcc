/*
 * A single Callable that runs one of several unrelated background jobs, picked by taskType. The
 * two untyped arguments are cast differently in each case. The jobs are: reading a user agent,
 * setting up WebSettings, fetching click signals, paging through owned in-app purchases, inserting
 * a preset row, deleting or sending cached crash reports, running crash session work, building a
 * consent bundle, querying stored properties, reading an app instance id, and, as the fallback,
 * initializing ads. The caller must pass arguments of the types its case casts to, or call()
 * throws ClassCastException.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import app.ads.AdsInitializer;
import app.ads.client.FlagRegistry;
import app.ads.signals.ClickSignalsInterface;
import app.billing.BillingClientCore;
import app.billing.BillingOutcome;
import app.billing.BillingOutcomes;
import app.billing.OutcomeEntry;
import app.billing.build.OutcomeBuilder;
import app.crash.CrashController;
import app.crash.CrashTask;
import app.crash.SessionFileFilter;
import app.crash.files.FileStore;
import app.crash.files.ReportStore;
import androidx.room.EntityInsertionAdapter;
import app.data.TaskArgument;
import androidx.room.RoomDatabase;
import app.measure.service.AnalyticsService;
import app.measure.service.AppMeasurement;
import app.measure.service.ConsentEntry;
import app.measure.service.ConsentResult;
import app.measure.service.ConsentType;
import app.measure.service.ConsentUpdate;
import app.measure.service.EventRecord;
import app.measure.service.ServiceCallback;
import app.preset.db.Preset;
import dao.PresetDao;
import app.purchase.PurchaseListener;
import app.shared.IntCode;
import app.tasks.PendingTask;
import app.tasks.TaskSource;
import app.tasks.util.TaskResults;
import app.util.ResultPair;
import app.work.tasks.DataCollectionGate;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.play_billing.o0_2;

import fr.brirorio.dof.preset.AppDatabase_Impl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

import org.json.JSONException;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call(); 0 to 10 have their own cases and any other value runs the
     * default ads initializer.
     */
    public final int taskType;
    /**
     * Meaning depends on taskType, for example a Context in case 0, a PurchaseListener in case 3
     * or a Preset in case 4.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Argument order is (first, type, second); the other constructor takes second first.
     */
    public BackgroundTask(Object first, int taskType, Object second) {
        this.taskType = taskType;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0: {
                Context context = (Context) this.firstArg;
                Context context2 = (Context) this.secondArg;
                // Becomes false when the user agent is read from the first context, so only a
                // value found through the second context's cache path is written back.
                boolean persist = true;
                SharedPreferences sharedPreferences;
                // A non-null first context reads its prefs file and never writes; a null one
                // reads, and may fill, the second context's file.
                if (context != null) {
                    AdsLog.debug("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                    persist = false;
                } else {
                    AdsLog.debug("Attempting to read user agent from local cache.");
                    sharedPreferences = context2.getSharedPreferences("admob_user_agent", 0);
                }
                String userAgent = sharedPreferences.getString("user_agent", "");
                // getString defaults to "", so a missing key and a stored empty string both fall
                // back to WebSettings.
                if (TextUtils.isEmpty(userAgent)) {
                    AdsLog.debug("Reading user agent from WebSettings");
                    // Always uses the second context, even when the prefs came from the first, so
                    // secondArg must be non-null whenever the cache is empty.
                    userAgent = WebSettings.getDefaultUserAgent(context2);
                    if (persist) {
                        sharedPreferences.edit().putString("user_agent", userAgent).apply();
                        AdsLog.debug("Persisting user agent.");
                    }
                }
                return userAgent;
            }
            case 1: {
                UtilityHandler handler = AdUtils.handler;
                // Points the WebView database at a file under the first context's database
                // directory before enabling database and DOM storage.
                String absolutePath = ((Context) this.firstArg).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) this.secondArg;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                R7 textZoomFlag = V7.Q0;
                // Text zoom is pinned to 100 only when this flag holds; otherwise the WebView
                // keeps its own text zoom.
                if (((Boolean) FlagRegistry.INSTANCE.flags.get(textZoomFlag)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 2:
                return ((ClickSignalsInterface) this.firstArg).getClickSignals((String) this.secondArg);
            case 3: {
                // Case 3 takes the billing client from secondArg and delivers results to the
                // PurchaseListener in firstArg, returning null itself.
                BillingClientCore client = (BillingClientCore) this.secondArg;
                client.getClass();
                o0_2.e("BillingClient", "Querying owned items, item type: ".concat("inapp"));
                ArrayList purchases = new ArrayList();
                boolean pendingEnabled = client.pendingPurchasesEnabled;
                client.eventLogger.getClass();
                client.eventLogger.getClass();
                Long sessionStamp = client.sessionStamp;
                String versionName = client.versionName;
                long stampValue = sessionStamp;
                Bundle requestExtras = new Bundle();
                o0_2.b(requestExtras, versionName, stampValue);
                // The pending-purchases extra is added only when the client has pending purchases
                // enabled.
                if (pendingEnabled) {
                    requestExtras.putBoolean("enablePendingPurchases", true);
                }
                // Null on the first request; each later request sends the token returned by the
                // page before it.
                String continuationToken = null;
                ResultPair queryResult;
                // Label lets a purchase decode failure inside the inner for loop end the whole
                // paging loop.
                queryLoop:
                while (true) {
                    Bundle ownedItems;
                    try {
                        com.google.android.gms.internal.play_billing.d service;
                        // The service reference is read under the lock and then used outside it,
                        // so a concurrent reset shows up as null here or as an exception from the
                        // call.
                        synchronized (client.serviceLock) {
                            service = client.service;
                        }
                        if (service == null) {
                            queryResult = client.errorResult(BillingOutcomes.SERVICE_DISCONNECTED, 119, "Service has been reset to null", null);
                            break;
                        }
                        if (client.pendingPurchasesEnabled) {
                            // With pending purchases on, U3 is called with 19 when supportsNewApi
                            // is set and 9 otherwise; without them T3 is called with just the
                            // package name and token.
                            int apiVersion = true != client.supportsNewApi ? 9 : 19;
                            ownedItems = ((com.google.android.gms.internal.play_billing.b_2) service).U3(apiVersion, client.context.getPackageName(), continuationToken, requestExtras);
                        } else {
                            ownedItems = ((com.google.android.gms.internal.play_billing.b_2) service).T3(client.context.getPackageName(), continuationToken);
                        }
                    } catch (DeadObjectException e) {
                        queryResult = client.errorResult(BillingOutcomes.SERVICE_DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    } catch (Exception e) {
                        queryResult = client.errorResult(BillingOutcomes.INTERNAL_ERROR, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    }
                    BillingOutcome internalError = BillingOutcomes.INTERNAL_ERROR;
                    OutcomeEntry entry;
                    // Checks run in order and the first failure wins: null bundle 54, non-zero
                    // response 23 (keeping the service's code and message), a missing key 55, then
                    // a null item, data or signature list 56, 57 or 58. Only a bundle that passes
                    // all of them gets OK.
                    if (ownedItems == null) {
                        o0_2.f("BillingClient", "getPurchase() got null owned items list");
                        entry = new OutcomeEntry(54, 4, internalError);
                    } else {
                        int responseCode = o0_2.a("BillingClient", ownedItems);
                        String debugMessage = o0_2.d("BillingClient", ownedItems);
                        OutcomeBuilder builder = BillingOutcome.newBuilder();
                        builder.responseCode = responseCode;
                        builder.debugMessage = debugMessage;
                        BillingOutcome responseOutcome = builder.build();
                        if (responseCode != 0) {
                            o0_2.f("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                            entry = new OutcomeEntry(23, 4, responseOutcome);
                        } else if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            o0_2.f("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            entry = new OutcomeEntry(55, 4, internalError);
                        } else {
                            ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                o0_2.f("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                entry = new OutcomeEntry(56, 4, internalError);
                            } else if (dataList == null) {
                                o0_2.f("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                entry = new OutcomeEntry(57, 4, internalError);
                            } else if (signatureList == null) {
                                o0_2.f("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                entry = new OutcomeEntry(58, 4, internalError);
                            } else {
                                entry = new OutcomeEntry(1, 4, BillingOutcomes.OK);
                            }
                        }
                    }
                    BillingOutcome entryOutcome = (BillingOutcome) entry.outcome;
                    // Any non-OK entry ends the query; errorResult is not given the purchases
                    // list, so pages already read are not part of queryResult.
                    if (entryOutcome != BillingOutcomes.OK) {
                        queryResult = client.errorResult(entryOutcome, entry.reason, "Purchase bundle invalid", null);
                        break;
                    }
                    ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    int emptyTokenFound = 0;
                    // The loop length comes from the data list; the item and signature lists are
                    // indexed at the same positions, so they must be at least as long.
                    for (int index = 0; index < dataList.size(); index++) {
                        String purchaseData = dataList.get(index);
                        String signature = signatureList.get(index);
                        o0_2.e("BillingClient", "Sku is owned: ".concat(String.valueOf((String) itemList.get(index))));
                        Purchase purchase;
                        try {
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            // One undecodable purchase abandons every page with INTERNAL_ERROR and
                            // reason 51.
                            queryResult = client.errorResult(BillingOutcomes.INTERNAL_ERROR, 51, "Got an exception trying to decode the purchase!", e);
                            break queryLoop;
                        }
                        // A purchase with an empty token is still added; the flag only causes one
                        // logEvent call for the page after the loop.
                        if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                            o0_2.f("BillingClient", "BUG: empty/null token!");
                            emptyTokenFound = 1;
                        }
                        purchases.add(purchase);
                    }
                    if (emptyTokenFound != 0) {
                        client.logEvent(26, 9, BillingOutcomes.INTERNAL_ERROR);
                    }
                    continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    o0_2.e("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    // A missing or empty token ends paging with OK and all purchases. Example:
                    // page one returns two purchases and token "t", page two returns one and no
                    // token, so the listener gets three.
                    if (TextUtils.isEmpty(continuationToken)) {
                        queryResult = new ResultPair(BillingOutcomes.OK, purchases, 14, false);
                        break;
                    }
                }
                ArrayList resultList = (ArrayList) queryResult.second;
                // Error results go to the listener with S_2.C in place of a purchase list.
                if (resultList != null) {
                    ((PurchaseListener) this.firstArg).onPurchases((BillingOutcome) queryResult.first, resultList);
                } else {
                    PurchaseListener listener = (PurchaseListener) this.firstArg;
                    BillingOutcome outcome = (BillingOutcome) queryResult.first;
                    com.google.android.gms.internal.play_billing.z_2 emptyList = com.google.android.gms.internal.play_billing.C_2.z;
                    listener.onPurchases(outcome, com.google.android.gms.internal.play_billing.S_2.C);
                }
                return null;
            }
            case 4: {
                PresetDao repository = (PresetDao) this.secondArg;
                RoomDatabase database = (AppDatabase_Impl) repository.database;
                // setTransactionSuccessful is reached only if insert returns normally;
                // endTransaction in finally then commits, or rolls back when insert threw.
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) repository.insertAdapter).insert((Preset) this.firstArg);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns Unit so the result fits a Kotlin caller.
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean enabled = (Boolean) this.firstArg;
                boolean sendReports = enabled;
                // pair.first must be the CrashController and pair.second the PendingTask to
                // continue from.
                ResultPair pair = (ResultPair) this.secondArg;
                PendingTask task;
                // false deletes session files matching SESSION_FILTER and everything in the three
                // report directories, then completes unsentReportsTask with null and returns an
                // already completed task.
                if (!sendReports) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashController controller = (CrashController) pair.first;
                    SessionFileFilter sessionFilter = CrashController.SESSION_FILTER;
                    for (File file : (List<File>) FileStore.listOrEmpty(((File) controller.fileLocation.file).listFiles(sessionFilter))) {
                        file.delete();
                    }
                    CrashController controller2 = (CrashController) pair.first;
                    FileStore fileStore = ((ReportStore) controller2.reportsHolder.store).files;
                    ReportStore.deleteAll(FileStore.listOrEmpty(((File) fileStore.primaryDir).listFiles()));
                    ReportStore.deleteAll(FileStore.listOrEmpty(((File) fileStore.secondaryDir).listFiles()));
                    ReportStore.deleteAll(FileStore.listOrEmpty(((File) fileStore.tertiaryDir).listFiles()));
                    controller2.unsentReportsTask.complete(null);
                    task = TaskResults.completed(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean tokenValid = enabled;
                    DataCollectionGate gate = ((CrashController) pair.first).dataCollection;
                    if (!tokenValid) {
                        gate.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskSource) gate.enabledSource).complete(null);
                    ExecutorService executorService = (ExecutorService) ((CrashController) pair.first).worker.executor;
                    F1_2 continuation = new F1_2(this, executorService, 25, false);
                    task = ((PendingTask) pair.second).continueWith(executorService, continuation);
                }
                return task;
            }
            case 6:
                // Processes the session named by firstArg with FALSE and returns null.
                CrashController.processSession((CrashController) this.secondArg, (String) this.firstArg, Boolean.FALSE);
                return null;
            case 7:
                return CrashTask.execute((CrashTask) this.secondArg, (TaskArgument) this.firstArg);
            case 8: {
                ServiceCallback serviceCallback = (ServiceCallback) this.firstArg;
                AnalyticsService analyticsService = (AnalyticsService) this.secondArg;
                // Must run on the measurement worker thread after startup and initialization;
                // these checks come before any config lookup.
                analyticsService.measurement.checkStarted();
                String appId = serviceCallback.appId;
                AppMeasurement appMeasurement = analyticsService.measurement;
                appMeasurement.scheduler().checkOnWorkerThread();
                appMeasurement.checkInitialized();
                p3_2.a();
                AppMeasurement.requireInitialized(appMeasurement.configStore);
                Bundle bundle = null;
                // An app id with no config entry leaves bundle null, so the result wraps null.
                if (appMeasurement.configStore.find(appId) != null) {
                    bundle = new Bundle();
                    EventRecord consents = appMeasurement.getConsents(appId);
                    Bundle consentBundle = new Bundle();
                    // Each consent with a non-null value becomes its key mapped to "granted" or
                    // "denied"; null values are left out.
                    for (Map.Entry entry : (Set<Map.Entry>) consents.consents.entrySet()) {
                        Boolean granted = (Boolean) entry.getValue();
                        if (granted != null) {
                            consentBundle.putString(((ConsentType) entry.getKey()).key, granted.booleanValue() ? "granted" : "denied");
                        }
                    }
                    bundle.putAll(consentBundle);
                    ConsentUpdate consentUpdate = appMeasurement.resolveConsent(appId, appMeasurement.getStoredConsent(appId), consents, new IntCode(24));
                    Bundle updateBundle = new Bundle();
                    for (Map.Entry entry2 : (Set<Map.Entry>) consentUpdate.consents.entrySet()) {
                        Boolean granted2 = (Boolean) entry2.getValue();
                        if (granted2 != null) {
                            updateBundle.putString(((ConsentType) entry2.getKey()).key, granted2.booleanValue() ? "granted" : "denied");
                        }
                    }
                    Boolean dmaRegion = consentUpdate.dmaRegion;
                    if (dmaRegion != null) {
                        updateBundle.putString("is_dma_region", dmaRegion.toString());
                    }
                    String displayString = consentUpdate.displayString;
                    if (displayString != null) {
                        updateBundle.putString("cps_display_str", displayString);
                    }
                    // Added after the first consent bundle, so any key present in both takes the
                    // resolved value.
                    bundle.putAll(updateBundle);
                    boolean personalizationDenied = false;
                    AppMeasurement.requireInitialized(appMeasurement.consentPolicy);
                    // A restricted app is always denied; otherwise an "_npa" property decides, and
                    // without one the config default for ad personalization does.
                    if (!appMeasurement.consentPolicy.isRestricted(appId)) {
                        AppMeasurement.requireInitialized(appMeasurement.propertyTable);
                        ConsentEntry npaEntry = appMeasurement.propertyTable.getProperty(appId, "_npa");
                        if (npaEntry != null) {
                            Long one = 1L;
                            // Denied only when the stored value equals Long 1; for example a
                            // stored 0L gives "granted".
                            personalizationDenied = npaEntry.value.equals(one);
                        } else if (!appMeasurement.configStore.isDefaultGranted(appId, ConsentType.AD_PERSONALIZATION)) {
                            personalizationDenied = true;
                        }
                    } else {
                        personalizationDenied = true;
                    }
                    // Written after both putAll calls, so it replaces any same-named key they
                    // added.
                    bundle.putString("ad_personalization", personalizationDenied ? "denied" : "granted");
                }
                return new ConsentResult(bundle);
            }
            case 9: {
                ((AnalyticsService) this.secondArg).measurement.checkStarted();
                AppMeasurement appMeasurement2 = ((AnalyticsService) this.secondArg).measurement;
                AppMeasurement.requireInitialized(appMeasurement2.propertyTable);
                // Case 9 queries the property table with the string in firstArg after the same
                // startup and initialization checks.
                return appMeasurement2.propertyTable.query((String) this.firstArg);
            }
            case 10: {
                ServiceCallback serviceCallback2 = (ServiceCallback) this.firstArg;
                String appId2 = serviceCallback2.appId;
                // Preconditions.checkNotEmpty throws on a null or empty app id before any consent
                // lookup.
                Preconditions.checkNotEmpty(appId2);
                AppMeasurement appMeasurement3 = (AppMeasurement) this.secondArg;
                // Both the stored consents and the callback's own consent settings must grant
                // analytics storage; either one denying leads to the warning and a null id.
                if (appMeasurement3.getConsents(appId2).isGranted(ConsentType.ANALYTICS_STORAGE) && EventRecord.parse(100, serviceCallback2.consentSettings).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    return appMeasurement3.getAppInfo(serviceCallback2).getAppInstanceId();
                }
                appMeasurement3.logger().warning.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            }
            // Runs for any taskType outside 0 to 10, initializing ads with the Context in
            // firstArg.
            default: {
                Context context3 = (Context) this.firstArg;
                return ((AdsInitializer) this.secondArg).initialize(context3);
            }
        }
    }

    /**
     * Same fields as the first constructor, with the arguments in the order (second, first, type).
     */
    public BackgroundTask(Object second, Object first, int taskType, boolean flag) {
        this.taskType = taskType;
        this.secondArg = second;
        this.firstArg = first;
    }
}
