/*
 * Runs one of many unrelated small jobs, chosen in run() by the kind field: HTTP response
 * delivery, analytics storage and service calls, work-scheduling steps, consent-form actions,
 * billing calls and a view animation. Three untyped slots (primary, secondary, tertiary) carry
 * each job's operands, and their types depend entirely on kind. Constructors either take kind from
 * the caller or fix it for one job: 17 for an action call, 24 for a URL fetch, 10 for a view
 * transition. Kinds 15 and 24 to 26 hand off to private helpers. fetchUrl reports back through the
 * public deliverResult, which posts a message to the host's scheduler instead of calling a
 * listener directly.
 */
package app.work.tasks;

import signals.ActionCall;
import signals.Computation;
import signals.ConsentCache;
import signals.ConsentEntry;
import signals.ConsentRequest;
import signals.ResultCallback;

import viewcompat.LayoutListener;
import viewcompat.ViewHelper;

import com.google.android.gms.common.internal.Preconditions;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.N_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.ads.El;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.P0_2;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.d;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.w_2;

import consentforms.ActionRunner;
import consentforms.ComponentBox;
import consentforms.ConsentFormFactory;
import consentforms.ConsentFormHandle;
import consentforms.ConsentFormHelper;
import consentforms.ConsentFormLoader;
import consentforms.ConsentFormResources;
import consentforms.FixedProvider;
import consentforms.LazyProvider;

import app.core.ValueHolder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AnalyticsLog;
import analytics.AnalyticsStore;
import analytics.AppContext;
import analytics.AppIdLabel;
import analytics.ConfigStore;
import analytics.ConsentType;
import analytics.EventConverter;
import analytics.EventManager;
import analytics.EventNameUtil;
import analytics.EventParams;
import analytics.EventProcessor;
import analytics.EventRule;
import analytics.JobRunner;
import analytics.MeasuredEvent;
import app.measure.service.MeasurementServiceInterface;
import analytics.ResponseListener;
import analytics.ServiceCallback;
import analytics.ServiceHost;
import analytics.ServiceWrapper;
import analytics.TaskManager;
import analytics.TaskMessage;
import analytics.UserProperty;
import analytics.ValueProcessor;

import org.json.JSONException;
import org.json.JSONObject;

import config.RequestConfig;

import webview.WebViewHelper;
import boxes.ValueBox;
import requests.AdRequestData;
import responses.ResponseCallback;
import results.ResultHolder;
import transitions.ViewTransition;
import model.WorkItem;
import tracking.WorkTracker;
import records.PresetRecord;
import purchases.PurchaseInfo;
import app.ads.BillingResponseListener;
import app.ads.ToolbarController;
import billing.BillingManager;
import support.Helpers;
import prefs.FormSettings;
import flows.ConsentFlow;
import flags.RuntimeFlags;
import listeners.DeliveryListener;
import net.HttpRequest;
import http.HttpResult;
import futures.ResultFuture;
import logging.WorkLogger;
import logging.WorkResult;
import worker.ExecutionListener;
import worker.WorkController;
import worker.WorkRunner;
import deferred.DeferredTask;
import dispatch.Dispatcher;
import util.ComponentToggler;
import util.Slot;

/**
 * Each instance is meant to run once through run(); it keeps no state of its own beyond the kind
 * and the three operand slots set at construction.
 */
public final class TaskRunnable implements Runnable {
    // Selects which piece of work run() performs.
    public final int kind;
    /**
     * First operand. Its type varies with kind: for example an HttpRequest for kind 15, a URL for
     * 24, a ServiceCallback for 25 and 27, and an AtomicReference that serves as both lock and
     * result holder for 26.
     */
    public Object primary;
    /**
     * Second operand. For example the HttpResult for kind 15, the ResponseListener for 24, the
     * result receiver for 25, and the ServiceCallback for 20 to 23 and 26.
     */
    public Object secondary;
    /**
     * Third operand, often the object that owns the work: ServiceWrapper for 25 to 27,
     * EventProcessor for 20 to 23, ServiceHost for 24, or an optional DeferredTask for 15.
     */
    public Object tertiary;

    /**
     * Leaves all three slots null. Any kind that reads a slot then needs that slot assigned before
     * run(); otherwise the cast succeeds on null and the first dereference throws
     * NullPointerException.
     */
    public TaskRunnable(int kindValue) {
        this.kind = kindValue;
    }

    /**
     * Stores the operands in their natural order. It is the general constructor for kinds whose
     * slots line up with primary, secondary and tertiary as passed.
     */
    public TaskRunnable(Object primaryValue, Object secondaryValue, Object tertiaryValue, int kindValue) {
        this.kind = kindValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
        this.tertiary = tertiaryValue;
    }

    /**
     * Finishes one HTTP request using the HttpResult in secondary. The request is marked delivered
     * first. Then either the listener gets the result or the request's own error path runs. Then
     * the request is either left open or finished. The optional follow-up task runs last.
     */
    private final void deliverResponse() {
        ((HttpRequest) this.primary).markDelivered();
        // A null error means success. Any non-null error sends the request down deliverError()
        // instead of calling the listener.
        if (((HttpResult) this.secondary).error == null) {
            HttpRequest request = (HttpRequest) this.primary;
            DeliveryListener listener;
            // The listener is read while request.lock is held and then called after the lock is
            // released. The callback therefore never runs with the request's lock held.
            synchronized (request.lock) {
                listener = request.listener;
            }
            // With no listener registered, a successful result is simply dropped, and the
            // finishing steps below still run.
            if (listener != null) {
                boolean flagEnabled = RuntimeFlags.enabled;
                listener.onResponse(((HttpResult) this.secondary).result);
            }
        } else {
            ((HttpRequest) this.primary).deliverError();
        }
        // An intermediate result only adds a marker and leaves the request unfinished, so a later
        // result can still arrive. Otherwise the request is finished with the "done" reason.
        if (((HttpResult) this.secondary).intermediate) {
            ((HttpRequest) this.primary).addMarker("intermediate-response");
        } else {
            ((HttpRequest) this.primary).finish("done");
        }
        // The follow-up task in tertiary is optional. It runs only after the request has been
        // marked or finished, so it sees the request's final state for this delivery.
        DeferredTask task = (DeferredTask) this.tertiary;
        if (task != null) {
            task.run();
        }
    }

    /**
     * Takes the operands in the order tertiary, primary, secondary. Callers must match that order,
     * because each case casts the slots by position.
     */
    public TaskRunnable(Object tertiaryValue, Object primaryValue, Object secondaryValue, int kindValue, boolean flag) {
        this.kind = kindValue;
        this.tertiary = tertiaryValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Fixes kind 17. The action name goes to secondary, its JSON argument text to primary, and the
     * candidate runners, tried in array order, to tertiary.
     */
    public TaskRunnable(String actionName, String args, ActionRunner[] runners) {
        this.kind = 17;
        this.secondary = actionName;
        this.primary = args;
        this.tertiary = runners;
    }

    /**
     * Fixes kind 24 for a URL fetch. checkNotEmpty throws before any field is set if appId is null
     * or empty, so an invalid id fails here and not later in fetchUrl.
     */
    public TaskRunnable(ServiceHost host, String appId, URL url, ResponseListener listener) {
        this.kind = 24;
        this.tertiary = host;
        Preconditions.checkNotEmpty(appId);
        this.primary = url;
        this.secondary = listener;
    }

    /**
     * Fixes kind 10. The view, the transition to apply and the animator to start go into primary,
     * secondary and tertiary.
     */
    public TaskRunnable(View view, LayoutListener layoutListener, ViewTransition transition, ValueAnimator animator) {
        this.kind = 10;
        this.primary = view;
        this.secondary = transition;
        this.tertiary = animator;
    }

    /**
     * Asks the measurement service for the app instance id and reports it asynchronously. The
     * finally block hands the value to the result receiver on every exit path. The value is null
     * when consent is denied, when no service is bound, or when the remote call fails.
     */
    private final void fetchAppInstanceId() {
        ServiceCallback serviceCallback = (ServiceCallback) this.primary;
        U_2 resultReceiver = (U_2) this.secondary;
        ServiceWrapper serviceWrapper = (ServiceWrapper) this.tertiary;
        String appInstanceId = null;
        try {
            // The call is made only when analytics storage consent is granted. Without consent,
            // the cached id in identity and prefs is cleared rather than left stale.
            if (serviceWrapper.prefs().consent().allows(ConsentType.ANALYTICS_STORAGE)) {
                MeasurementServiceInterface service = serviceWrapper.service;
                // With no bound service the error is logged and null is delivered, because
                // appInstanceId is still null when finally runs.
                if (service == null) {
                    serviceWrapper.log().error.g("Failed to get app instance id");
                } else {
                    appInstanceId = service.getAppId(serviceCallback);
                    // A null reply from the service leaves the cached id untouched.
                    // afterServiceCall() still runs after any call that did not throw.
                    if (appInstanceId != null) {
                        serviceWrapper.identity().setAppInstanceId(appInstanceId);
                        serviceWrapper.prefs().appInstanceId.setValue(appInstanceId);
                    }
                    serviceWrapper.afterServiceCall();
                }
            } else {
                serviceWrapper.log().info.g("Analytics storage consent denied; will not get app instance id");
                serviceWrapper.identity().setAppInstanceId(null);
                serviceWrapper.prefs().appInstanceId.setValue(null);
            }
        } catch (RemoteException e) {
            // A RemoteException skips the caching and afterServiceCall(). The finally block then
            // delivers the still-null id.
            serviceWrapper.log().error.f(e, "Failed to get app instance id");
        } finally {
            serviceWrapper.results().deliverString(appInstanceId, resultReceiver);
        }
    }

    /**
     * Blocking variant of fetchAppInstanceId. The result goes into the AtomicReference in primary,
     * and one waiter on that same object is woken. The monitor is held throughout because
     * Object.notify() throws IllegalMonitorStateException unless the caller owns it.
     */
    private final void fetchAppInstanceIdBlocking() {
        synchronized (((AtomicReference) this.primary)) {
            try {
                if (((ServiceWrapper) this.tertiary).prefs().consent().allows(ConsentType.ANALYTICS_STORAGE)) {
                    MeasurementServiceInterface service = ((ServiceWrapper) this.tertiary).service;
                    // The early return still passes through finally, so a waiter is woken. The
                    // reference then keeps whatever value it held before this call.
                    if (service == null) {
                        ((ServiceWrapper) this.tertiary).log().error.g("Failed to get app instance id");
                        return;
                    }
                    ((AtomicReference) this.primary).set(service.getAppId((ServiceCallback) this.secondary));
                    String appInstanceId = (String) ((AtomicReference) this.primary).get();
                    if (appInstanceId != null) {
                        ((ServiceWrapper) this.tertiary).identity().setAppInstanceId(appInstanceId);
                        ((ServiceWrapper) this.tertiary).prefs().appInstanceId.setValue(appInstanceId);
                    }
                    ((ServiceWrapper) this.tertiary).afterServiceCall();
                    // The return inside try also runs the finally notify, so the success path
                    // wakes a waiter too.
                    return;
                }
                ((ServiceWrapper) this.tertiary).log().info.g("Analytics storage consent denied; will not get app instance id");
                ((ServiceWrapper) this.tertiary).identity().setAppInstanceId(null);
                ((ServiceWrapper) this.tertiary).prefs().appInstanceId.setValue(null);
                ((AtomicReference) this.primary).set(null);
            } catch (RemoteException e) {
                ((ServiceWrapper) this.tertiary).log().error.f(e, "Failed to get app instance id");
            } finally {
                ((AtomicReference) this.primary).notify();
            }
        }
    }

    /**
     * Fetches the URL in primary on the scheduler's worker thread. The outcome goes to
     * deliverResult exactly once per normal or IOException exit. The connection is disconnected
     * before delivery on every path.
     */
    private final void fetchUrl() {
        TaskManager scheduler = ((AppContext) ((ServiceHost) this.tertiary).runtime).scheduler;
        AppContext.checkInitialized(scheduler);
        // Throws unless called on the scheduler's worker thread, because the blocking network I/O
        // below must stay off other threads.
        scheduler.checkOnWorkerThread();
        // Stays 0 if the connection fails before a status line is read. The error path then
        // reports code 0 together with the IOException.
        int responseCode = 0;
        HttpURLConnection connection = null;
        Map<String, List<String>> headerFields = null;
        byte[] body;
        try {
            URL url = (URL) this.primary;
            synchronized (P_2.class) {
            }
            URLConnection urlConnection = url.openConnection();
            // A non-HTTP scheme, such as a file URL, yields a plain URLConnection. It is turned
            // into an IOException and reported through the normal error path.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
            httpConnection.setDefaultUseCaches(false);
            // Connect timeout is 60 000 ms and read timeout is 61 000 ms, so a stalled server
            // costs at most about a minute per phase before an IOException.
            httpConnection.setConnectTimeout(60000);
            httpConnection.setReadTimeout(61000);
            // Redirects are not followed. A 3xx reply is delivered as-is, with its code and
            // headers, rather than being chased to another URL.
            httpConnection.setInstanceFollowRedirects(false);
            httpConnection.setDoInput(true);
            connection = httpConnection;
            // getResponseCode() sends the request and reads the status line. The headers and body
            // are read only after it succeeds.
            responseCode = connection.getResponseCode();
            headerFields = connection.getHeaderFields();
            body = ServiceHost.readBody(connection);
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(responseCode, e, null, headerFields);
            return;
        } catch (Throwable t) {
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(responseCode, null, null, headerFields);
            throw t;
        }
        connection.disconnect();
        deliverResult(responseCode, null, body, headerFields);
    }

    /**
     * Hands the fetch outcome back by posting a TaskMessage to the host's scheduler rather than
     * calling any listener here, so this method returns at once. The message records this runnable
     * as owner, along with the response code, the error and the body.
     */
    public void deliverResult(int responseCode, IOException error, byte[] body, Map headerFields) {
        TaskManager scheduler = ((ServiceHost) this.tertiary).scheduler();
        TaskMessage message = new TaskMessage(0);
        message.owner = this;
        message.responseCode = responseCode;
        message.error = error;
        message.body = body;
        scheduler.post(message);
    }

    /**
     * Dispatches on kind. Every case returns at its end, so nothing falls through. Each case casts
     * the slots to the types it expects, and a mismatch throws ClassCastException.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0: passes the string in secondary and the map in tertiary to the request's
            // listener. Nothing happens when no listener is set.
            case 0: {
                sa listener = (gf) ((RequestData) this.primary).listener;
                if (listener != null) {
                    listener.a((String) this.secondary, (HashMap) this.tertiary);
                    return;
                }
                return;
            }
            case 1: {
                ConsentRequest consentRequest = (ConsentRequest) this.primary;
                CookieManager cookieManager = WebViewHelper.cookieManager();
                // Reports false when no CookieManager is available. Otherwise it reports whether
                // the request's WebView accepts third-party cookies.
                boolean allowed = cookieManager != null ? cookieManager.acceptThirdPartyCookies(consentRequest.webView) : false;
                Bundle bundle = (Bundle) this.secondary;
                // Writes the flag into the caller's own bundle, not a copy, so whoever holds that
                // bundle also sees accept_3p_cookie afterwards.
                bundle.putBoolean("accept_3p_cookie", allowed);
                ValueBox extrasBox = new ValueBox(9);
                extrasBox.attach(bundle);
                AdRequestData requestData = new AdRequestData(extrasBox);
                ResultCallback callback = (ResultCallback) this.tertiary;
                // The wrapped bundle and the callback in tertiary are passed to
                // Dispatcher.generate together with the request's ad format.
                Dispatcher.generate(consentRequest.adFormat, requestData, callback);
                return;
            }
            // Kind 2: serves a cached entry or queues the request. Cache entries are keyed by the
            // Boolean third-party-cookie flag, which is false unless the target is a WebView and a
            // CookieManager exists.
            case 2: {
                Object target = this.secondary;
                ConsentCache cache = (ConsentCache) this.primary;
                boolean allowed = false;
                if (target instanceof WebView) {
                    Context context = cache.context;
                    CookieManager cookieManager = WebViewHelper.cookieManager();
                    if (cookieManager != null) {
                        allowed = cookieManager.acceptThirdPartyCookies((WebView) target);
                    }
                }
                HashMap entries = cache.entries;
                Boolean key = allowed;
                ConsentEntry entry = (ConsentEntry) entries.get(key);
                Pair pair = (Pair) this.tertiary;
                if (entry != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // An entry counts only while expiresAt is strictly later than now. With
                    // expiresAt 1000, the entry is delivered at time 999 but the request is queued
                    // at 1000.
                    if (entry.expiresAt > currentTimeMillis) {
                        cache.deliver(entry, pair, true);
                        return;
                    }
                }
                // Expired or missing entries queue the pair under the same flag key. The list for
                // a key is created on first use, and later pairs are appended in arrival order.
                HashMap pending = cache.pending;
                List list = (List) pending.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    pending.put(key, list);
                }
                list.add(pair);
                return;
            }
            // Kind 3: builds a parameter map from a copy of el.a, so el.a itself is not changed,
            // and passes the result to el.b with false. Copying into a ConcurrentHashMap throws
            // NullPointerException if el.a holds any null key or value.
            case 3: {
                El el = (El) this.primary;
                ConcurrentHashMap params = new ConcurrentHashMap(el.a);
                String action = (String) this.secondary;
                // The action is added only when non-empty. The check on the literal "action" key
                // is always true.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    params.put("action", action);
                }
                int index = 0;
                while (true) {
                    Pair[] pairs = (Pair[]) this.tertiary;
                    if (index >= pairs.length) {
                        el.b(params, false);
                        return;
                    }
                    Pair pair = pairs[index];
                    String first = (String) pair.first;
                    String second = (String) pair.second;
                    // A pair is kept only when both key and value are non-empty, and later pairs
                    // overwrite earlier ones with the same key, including "action". For example,
                    // [("a","1"), ("b",""), ("a","2")] adds only a=2.
                    if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                        params.put(first, second);
                    }
                    index++;
                }
            }
            // Kind 4: waits for the future in tertiary and reports its Boolean to the listener
            // with the name in secondary. If get() throws InterruptedException or
            // ExecutionException, executed keeps its initial true. A CancellationException is not
            // caught here.
            case 4: {
                boolean executed = true;
                try {
                    executed = (Boolean) ((ResultFuture) this.tertiary).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((ExecutionListener) this.primary).onExecuted((String) this.secondary, executed);
                return;
            }
            // Kind 5: chains two futures. The prerequisite in primary must finish, and its value
            // is ignored, before the worker starts. The worker's own future is then kept on the
            // runner and set as the result of the future in secondary.
            case 5: {
                ResultFuture future = (ResultFuture) this.secondary;
                WorkRunner runner = (WorkRunner) this.tertiary;
                try {
                    ((ResultFuture) this.primary).get();
                    WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + runner.spec.workerClassName);
                    future.set(runner.innerFuture = runner.worker.startWork());
                    return;
                } catch (Throwable e) {
                    future.setException(e);
                    return;
                }
            }
            // Kind 6: records the worker's outcome. The finally block calls onWorkFinished() on
            // every path below, including the early returns and both logged failures.
            case 6: {
                String taskName = (String) this.secondary;
                WorkRunner runner = (WorkRunner) this.tertiary;
                try {
                    WorkResult workResult = (WorkResult) ((ResultFuture) this.primary).get();
                    // A null outcome is logged as a failure. runner.result is then left as it was,
                    // not overwritten.
                    if (workResult == null) {
                        WorkLogger.get().error(WorkRunner.TAG, runner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                        return;
                    }
                    WorkLogger.get().debug(WorkRunner.TAG, String.format("%s returned a %s result.", runner.spec.workerClassName, workResult));
                    runner.result = workResult;
                    return;
                } catch (CancellationException e) {
                    WorkLogger.get().info(WorkRunner.TAG, taskName + " was cancelled", e);
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    WorkLogger.get().error(WorkRunner.TAG, taskName + " failed because it threw an exception/error", e);
                    return;
                } finally {
                    runner.onWorkFinished();
                }
            }
            // Kind 7: hands the context, the config taken from the request data, and the callback
            // in tertiary to a newly built rc.
            case 7: {
                AdRequestData requestData = (AdRequestData) this.secondary;
                Context context = (Context) this.primary;
                RequestConfig config = requestData.config;
                new rc(context, 0, config).v((ResponseCallback) this.tertiary);
                return;
            }
            // Kind 8: runs the computation on this thread and posts its result to the handler in
            // tertiary. The holder therefore receives the value on the handler's thread.
            case 8: {
                Object value = null;
                try {
                    // An exception from call() is swallowed and leaves value null. Downstream, a
                    // failed computation looks the same as one that returned null.
                    value = ((Computation) this.primary).call();
                } catch (Exception ignored) {
                }
                ResultHolder holder = (ResultHolder) this.secondary;
                ((Handler) this.tertiary).post(new DeferredTask(holder, 11, value));
                return;
            }
            // Kind 9: applies the proxy flags carried by the intent. Each flag defaults to false
            // when the extra is absent, which disables that proxy component.
            case 9: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.tertiary;
                Context context = (Context) this.secondary;
                Intent intent = (Intent) this.primary;
                try {
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger logger = WorkLogger.get();
                    String tag = ConstraintProxyUpdateReceiver.a;
                    StringBuilder sb = new StringBuilder("Updating proxies: BatteryNotLowProxy enabled (");
                    sb.append(booleanExtra);
                    sb.append("), BatteryChargingProxy enabled (");
                    sb.append(booleanExtra2);
                    sb.append("), StorageNotLowProxy (");
                    sb.append(booleanExtra3);
                    sb.append("), NetworkStateProxy enabled (");
                    sb.append(booleanExtra4);
                    sb.append(")");
                    logger.debug(tag, sb.toString());
                    // Each of the four proxy receiver components is enabled or disabled to match
                    // its flag. For example, an intent with only
                    // KEY_NETWORK_STATE_PROXY_ENABLED=true leaves only NetworkStateProxy enabled.
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, booleanExtra);
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy.class, booleanExtra2);
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class, booleanExtra3);
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    // A BroadcastReceiver.PendingResult must be finished for the broadcast to
                    // complete. finish() is therefore in finally, so it still runs if logging or a
                    // component toggle throws.
                    pendingResult.finish();
                }
            }
            case 10: {
                ViewTransition transition = (ViewTransition) this.secondary;
                // The transition is applied to the view first, and only then does the animator in
                // tertiary start.
                ViewHelper.applyTransition((View) this.primary, transition);
                ((ValueAnimator) this.tertiary).start();
                return;
            }
            case 11: {
                WorkDatabase workDatabase = (WorkDatabase) this.primary;
                // Kind 11: looks up the work item whose id is in secondary. A missing item, or one
                // without constraints, is ignored and never tracked.
                WorkItem workItem = workDatabase.u().getWorkItem((String) this.secondary);
                if (workItem == null || !workItem.hasConstraints()) {
                    return;
                }
                Object lock = ((WorkTracker) this.tertiary).lock;
                // The id map, the tracked list and the constraint tracker are updated together
                // under the tracker's lock, so other users of that lock see all three change as
                // one step.
                synchronized (lock) {
                    ((WorkTracker) this.tertiary).specsById.put((String) this.secondary, workItem);
                    ((WorkTracker) this.tertiary).trackedSpecs.add(workItem);
                    WorkTracker tracker = (WorkTracker) this.tertiary;
                    // The constraint tracker gets the whole tracked collection again, not just the
                    // new item.
                    tracker.constraintTracker.replace(tracker.trackedSpecs);
                }
                return;
            }
            case 12: {
                ((WorkController) this.primary).launcher.startWork((String) this.secondary, (PresetRecord) this.tertiary);
                return;
            }
            case 13: {
                ((BillingManager) this.primary).processPurchase((PurchaseInfo) this.secondary, (BillingResponseListener) this.tertiary);
                return;
            }
            case 14: {
                ((BillingManager) this.primary).processValue((ValueHolder) this.secondary, (BillingResponseListener) this.tertiary);
                return;
            }
            case 15: {
                deliverResponse();
                return;
            }
            case 16: {
                // Kind 16: applies the operation's state only if the operation is still in the
                // list. It is removed first, so a second runnable for the same operation finds it
                // gone and does nothing.
                ArrayList operations = (ArrayList) this.primary;
                N_2 operation = (N_2) this.secondary;
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    Helpers.applyState(operation.c.c0, operation.a);
                    return;
                }
                return;
            }
            // Kind 17: runs a named action against the runners in tertiary, in order, until one
            // reports that it handled it.
            case 17: {
                String actionName = (String) this.secondary;
                if (!TextUtils.isEmpty(actionName)) {
                    // The name is lowercased with the default locale before it is logged and
                    // passed to the runners. "Close" and "close" therefore reach runners as the
                    // same action.
                    String lowerCase = actionName.toLowerCase();
                    String args = (String) this.primary;
                    JSONObject argsObject = new JSONObject();
                    // Empty argument text yields an empty JSON object. Text that fails to parse
                    // stops the action before any runner is tried.
                    if (!TextUtils.isEmpty(args)) {
                        try {
                            argsObject = new JSONObject(args);
                        } catch (JSONException ignored) {
                            Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + args);
                            return;
                        }
                    }
                    Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + argsObject.toString());
                    // Each runner's call is executed on that runner's own executor, and this
                    // thread blocks on get() until it finishes. For example, if runner A returns
                    // false, B throws and C returns true, the action ends at C after A's and B's
                    // outcomes are logged.
                    for (int index = 0; index < ((ActionRunner[]) this.tertiary).length; index++) {
                        ActionRunner runner = ((ActionRunner[]) this.tertiary)[index];
                        ActionCall actionCall = new ActionCall(runner, lowerCase, argsObject, 6);
                        FutureTask futureTask = new FutureTask(actionCall);
                        runner.executor().execute(futureTask);
                        try {
                            // A true result ends the action. A false result, an ExecutionException
                            // or an interruption moves on to the next runner, and running out of
                            // runners simply returns.
                            if ((Boolean) futureTask.get()) {
                                return;
                            }
                        } catch (ExecutionException e) {
                            Log.d("UserMessagingPlatform", Helpers.concat("Failed to run Action[", lowerCase, "]: "), e.getCause());
                        } catch (InterruptedException e) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
                        }
                    }
                    return;
                }
                Log.d("UserMessagingPlatform", "Error on action: empty action name");
                return;
            }
            // Kind 18: always posts the toolbar action to the handler held in box.first. It builds
            // and preloads a consent form only when the settings status isn't 2.
            case 18: {
                ToolbarController toolbarController = (ToolbarController) this.secondary;
                ToolbarAction toolbarAction = new ToolbarAction(24, toolbarController);
                ComponentBox box = (ComponentBox) this.primary;
                ((Handler) box.first).post(toolbarAction);
                FormSettings settings = (FormSettings) this.tertiary;
                if (settings.status != 2) {
                    ConsentFormLoader loader = (ConsentFormLoader) box.fourth;
                    ConsentFormResources resources = (ConsentFormResources) loader.resources.get();
                    // Null resources stop the preload after logging, and the toolbar action that
                    // was already posted still runs.
                    if (resources == null) {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                        return;
                    }
                    ConsentFormFactory factory = (ConsentFormFactory) loader.factoryProvider.provide();
                    ComponentBox components = factory.components;
                    FixedProvider dispatcherSource = (FixedProvider) components.first;
                    LazyProvider dispatcherProvider = LazyProvider.of(new Dispatcher(29, dispatcherSource));
                    FixedProvider resourcesProvider = new FixedProvider(resources);
                    // The slot is created empty and passed into innerFlow before it has a
                    // delegate. This lets the flow graph refer to the handle provider that is
                    // built from it.
                    Slot slot = new Slot(22, false);
                    FixedProvider rootProvider = (FixedProvider) components.first;
                    LazyProvider fifthProvider = (LazyProvider) components.fifth;
                    PresetRecord presetRecord = (PresetRecord) components.seventh;
                    LazyProvider secondProvider = (LazyProvider) components.second;
                    ConsentFlow innerFlow = new ConsentFlow(rootProvider, dispatcherProvider, fifthProvider, presetRecord, slot, secondProvider, 3);
                    F1_2 adapter = new F1_2(dispatcherProvider, 22, innerFlow);
                    LazyProvider thirdProvider = (LazyProvider) components.third;
                    LazyProvider flowProvider = LazyProvider.of(new ConsentFlow(rootProvider, thirdProvider, dispatcherProvider, secondProvider, resourcesProvider, adapter, 2));
                    // A Slot's delegate may be assigned only once. Because this slot is new, the
                    // check passes, and assigning flowProvider closes the cycle started with
                    // innerFlow.
                    if (slot.delegate != null) {
                        throw new IllegalStateException();
                    }
                    slot.delegate = flowProvider;
                    // The handle comes from the slot and is marked preloaded. It is then handed,
                    // with the loader, to the main-thread handler.
                    ConsentFormHandle handle = (ConsentFormHandle) slot.provide();
                    handle.preloaded = true;
                    ConsentFormHelper.mainHandler.post(new DeferredTask(loader, 26, handle));
                    return;
                }
                return;
            }
            // Kind 19: saves the default event parameters for the appId in secondary as one
            // serialized row. The store's checks must pass first: initialized, on its worker
            // thread and ready.
            case 19: {
                AnalyticsStore store = ((EventProcessor) this.primary).manager.store;
                EventManager.ensureInitialized(store);
                store.ensureWorkerThread();
                store.ensureReady();
                String appId = (String) this.secondary;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                Bundle inputBundle = (Bundle) this.tertiary;
                AppContext runtime = (AppContext) store.runtime;
                EventParams eventParams;
                if (inputBundle != null && !inputBundle.isEmpty()) {
                    // The incoming bundle is copied, so removing and rewriting keys below does not
                    // change the caller's bundle.
                    Bundle paramsCopy = new Bundle(inputBundle);
                    Iterator<String> keys = paramsCopy.keySet().iterator();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // A null key is logged and removed through the iterator, so it never
                        // reaches the saved data.
                        if (key == null) {
                            AnalyticsLog log = runtime.log;
                            AppContext.checkInitialized(log);
                            log.error.g("Param name can't be null");
                            keys.remove();
                            continue;
                        }
                        ValueProcessor processor = runtime.values;
                        AppContext.checkNotNull(processor);
                        // Each value is normalized for its key. A value that normalizes to null is
                        // logged with its label and dropped, while any other value replaces the
                        // original in the copy.
                        Object value = processor.normalizeParam(paramsCopy.get(key), key);
                        if (value == null) {
                            AnalyticsLog log = runtime.log;
                            AppContext.checkInitialized(log);
                            String paramLabel = runtime.labels.paramLabel(key);
                            log.warning.f(paramLabel, "Param value can't be null");
                            keys.remove();
                            continue;
                        }
                        ValueProcessor writer = runtime.values;
                        AppContext.checkNotNull(writer);
                        writer.putParam(paramsCopy, key, value);
                    }
                    eventParams = new EventParams(paramsCopy);
                } else {
                    Bundle emptyBundle = new Bundle();
                    eventParams = new EventParams(emptyBundle);
                }
                EventConverter converter = store.converter();
                b1_2 builder = c1_2.B();
                builder.c();
                c1_2.y(0L, (c1_2) builder.z);
                BaseBundle paramBundle = eventParams.bundle;
                // Each remaining key becomes one param entry, its value converted by the store's
                // converter. The entries are added in the bundle's key order before the builder is
                // serialized to bytes.
                for (String key : paramBundle.keySet()) {
                    e1_2 param = f1_2.C();
                    param.f(key);
                    Object value = paramBundle.get(key);
                    Preconditions.checkNotNull(value);
                    converter.setParamValue(param, value);
                    builder.e(param);
                }
                byte[] data = ((c1_2) builder.a()).c();
                AnalyticsLog storeLog = store.log();
                String appIdLabel = runtime.labels.appIdLabel(appId);
                Integer dataSize = data.length;
                storeLog.verbose.e(appIdLabel, dataSize, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // conflicts with an existing one replaces it. A return of -1 means the insert
                    // failed and is only logged.
                    if (store.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        store.log().error.f(AnalyticsLog.labelAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                    return;
                } catch (SQLiteException e) {
                    AnalyticsLog errorLog = store.log();
                    AppIdLabel label = AnalyticsLog.labelAppId(appId);
                    errorLog.error.e(label, e, "Error storing default event parameters. appId");
                    return;
                }
            }
            // Kind 20: a rule whose property value is null removes the conditional property. Any
            // non-null value sets it. The manager is started first in both cases.
            case 20: {
                EventProcessor processor = (EventProcessor) this.tertiary;
                processor.manager.ensureStarted();
                EventRule rule = (EventRule) this.primary;
                Object value = rule.property.getValue();
                ServiceCallback callback = (ServiceCallback) this.secondary;
                if (value == null) {
                    processor.manager.removeConditionalProperty(rule, callback);
                    return;
                } else {
                    processor.manager.setConditionalProperty(rule, callback);
                    return;
                }
            }
            case 21: {
                // Kind 21: logs the event in primary under the name in secondary once the manager
                // is started.
                EventProcessor processor = (EventProcessor) this.tertiary;
                processor.manager.ensureStarted();
                processor.manager.logEvent((MeasuredEvent) this.primary, (String) this.secondary);
                return;
            }
            // Kind 22: processes one event, first renaming some campaign events and then running
            // it through any evaluator configured for the caller's package.
            case 22: {
                EventProcessor processor = (EventProcessor) this.tertiary;
                MeasuredEvent event = (MeasuredEvent) this.primary;
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // rebuilt as _cmpx with the same params, origin and timestamp. Every later step
                // then uses _cmpx.
                boolean isCampaign = "_cmp".equals(event.name);
                EventManager manager = processor.manager;
                if (isCampaign) {
                    EventParams params = event.params;
                    if (params != null) {
                        BaseBundle paramBundle = params.bundle;
                        if (paramBundle.size() != 0) {
                            String source = paramBundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                AnalyticsLog log = manager.log();
                                String eventText = event.toString();
                                log.debug.f(eventText, "Event has been filtered ");
                                event = new MeasuredEvent("_cmpx", event.params, event.origin, event.timestamp);
                            }
                        }
                    }
                }
                String eventName = event.name;
                ConfigStore configStore = manager.configStore;
                EventConverter converter = manager.converter;
                EventManager.ensureInitialized(configStore);
                ServiceCallback callback = (ServiceCallback) this.secondary;
                String packageName = callback.packageName;
                // Without a package name, or without a config whose o() is non-zero, the event is
                // processed unchanged at the end of the case.
                if (!TextUtils.isEmpty(packageName)) {
                    P0_2 config = (P0_2) configStore.configs.get(packageName);
                    if (config != null && config.o() != 0) {
                        ob verbose = manager.log().verbose;
                        String configKey = callback.packageName;
                        verbose.f(configKey, "EES config found for");
                        ConfigStore evaluatorStore = manager.configStore;
                        EventManager.ensureInitialized(evaluatorStore);
                        w_2 evaluator = null;
                        if (!TextUtils.isEmpty(configKey)) {
                            evaluator = (w_2) evaluatorStore.evaluators.lookup(configKey);
                        }
                        // A config without a loaded evaluator also falls back to processing the
                        // event unchanged.
                        if (evaluator == null) {
                            manager.log().verbose.f(configKey, "EES not loaded for");
                            processor.processEvent(event, callback);
                            return;
                        }
                        boolean applied = false;
                        try {
                            EventManager.ensureInitialized(converter);
                            // The evaluator receives the event's params as a map and its name,
                            // translated through the source-to-target name tables when a mapping
                            // exists and kept as-is otherwise.
                            HashMap paramMap = EventConverter.toMap(event.params.copyBundle(), true);
                            String mappedName = EventNameUtil.map(eventName, EventNameUtil.SOURCE_NAMES, EventNameUtil.TARGET_NAMES);
                            String evaluatedName = mappedName == null ? eventName : mappedName;
                            applied = evaluator.b(new d(evaluatedName, event.timestamp, paramMap));
                        } catch (K_2 e) {
                            AnalyticsLog log = manager.log();
                            String appId = callback.appId;
                            log.error.e(appId, eventName, "EES error. appId, eventName");
                        }
                        if (!applied) {
                            manager.log().verbose.f(eventName, "EES was not applied to event");
                            processor.processEvent(event, callback);
                            return;
                        }
                        c_2 state = evaluator.c;
                        // When evaluator.c's b differs from its a, the event rebuilt from b
                        // replaces the original. When they are equal, the original is processed.
                        boolean unchanged = state.b.equals(state.a);
                        c_2 edits = evaluator.c;
                        if (!unchanged) {
                            manager.log().verbose.f(eventName, "EES edited event");
                            EventManager.ensureInitialized(converter);
                            processor.processEvent(EventConverter.toEvent(edits.b), callback);
                        } else {
                            processor.processEvent(event, callback);
                        }
                        // Each event listed in edits.c is processed as well, after the main event.
                        // One incoming event can therefore produce several processed events.
                        if (!evaluator.c.c.isEmpty()) {
                            for (d createdEvent : (ArrayList<d>) edits.c) {
                                AnalyticsLog log = manager.log();
                                String createdName = createdEvent.a;
                                log.verbose.f(createdName, "EES logging created event");
                                EventManager.ensureInitialized(converter);
                                processor.processEvent(EventConverter.toEvent(createdEvent), callback);
                            }
                        }
                        return;
                    }
                }
                processor.processEvent(event, callback);
                return;
            }
            // Kind 23: a property whose value is null is removed by name. Any other value is set
            // with the full property.
            case 23: {
                EventProcessor processor = (EventProcessor) this.tertiary;
                processor.manager.ensureStarted();
                UserProperty property = (UserProperty) this.primary;
                Object value = property.getValue();
                ServiceCallback callback = (ServiceCallback) this.secondary;
                if (value == null) {
                    processor.manager.removeUserProperty(property.name, callback);
                    return;
                } else {
                    processor.manager.setUserProperty(property, callback);
                    return;
                }
            }
            case 24: {
                fetchUrl();
                return;
            }
            case 25: {
                fetchAppInstanceId();
                return;
            }
            case 26: {
                fetchAppInstanceIdBlocking();
                return;
            }
            // Kind 27: sends the bundle in secondary to the measurement service as default event
            // parameters. With no bound service, or on RemoteException, the failure is only logged
            // and the bundle is dropped.
            case 27: {
                ServiceCallback serviceCallback = (ServiceCallback) this.primary;
                ServiceWrapper serviceWrapper = (ServiceWrapper) this.tertiary;
                MeasurementServiceInterface service = serviceWrapper.service;
                if (service == null) {
                    serviceWrapper.log().error.g("Failed to send default event parameters to service");
                    return;
                }
                try {
                    service.setDefaultParams((Bundle) this.secondary, serviceCallback);
                    return;
                } catch (RemoteException e) {
                    serviceWrapper.log().error.f(e, "Failed to send default event parameters to service");
                    return;
                }
            }
            // Runs for every kind not listed above. It logs the finished upload request and tells
            // the job service held in the box to finish the job with the given JobParameters.
            default: {
                ValueBox serviceBox = (ValueBox) this.primary;
                AnalyticsLog log = (AnalyticsLog) this.secondary;
                JobParameters jobParameters = (JobParameters) this.tertiary;
                log.verbose.g("AppMeasurementJobService processed last upload request.");
                ((JobRunner) (Service) serviceBox.value).finishJob(jobParameters);
                return;
            }
        }
    }
}
