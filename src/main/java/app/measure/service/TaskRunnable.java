/*
 * Runs one of many unrelated jobs, chosen by the integer type fixed at construction, with the
 * job's inputs carried in the untyped target and data fields and cast back inside run(). Callers
 * post an instance to a worker, an executor or a view, and run() dispatches on type. The jobs are
 * task continuations and listener callbacks; measurement work such as consent, session id,
 * trigger, screen and hook updates; the full one-time startup of the measurement context; ad
 * loading; a swipe-settle animation step; and applying a computed list diff. The constructors only
 * fill the three fields. Each case assumes target and data hold exactly the types it casts to, so
 * a mismatched pair fails with ClassCastException.
 */
package app.measure.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import app.adapter.ListUpdateTarget;
import app.ads.AdContainerView;
import app.ads.AdLoader;
import app.ads.AdRequestWrapper;
import app.ads.client.AdRequestData;
import app.ads.client.AdRequestParcels;
import app.ads.mediation.AdViewHolder;
import app.ads.util.AdLog;
import app.common.CompleteListener;
import app.common.ContinuationRunner;
import app.common.DiffCallback;
import app.common.DirectExecutors;
import app.common.FailureListener;
import app.common.ListenerRunner;
import app.common.SuccessContinuation;
import app.common.SuccessListener;
import app.common.TaskExecutionException;
import app.common.TaskImpl;
import app.compat.ReceiverCompat;
import app.concurrent.DirectExecutor;
import app.core.BaseComponent;
import app.core.DispatchReceiver;
import app.dynamic.ObjectUnwrapper;
import app.dynamic.WrappedObject;
import app.events.EventHook;
import app.list.BatchingCallback;
import app.list.DiffDiagonal;
import app.list.DiffOutcome;
import app.list.ListDiffer;
import app.list.PendingUpdate;
import app.platform.DeviceFeatures;
import app.platform.PackageInspector;
import app.prefs.StringPreference;
import app.session.BundleForwarder;
import app.view.ViewHelper;
import app.widget.DragHelper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Bl;
import com.google.android.gms.internal.ads.S5;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.ads.za;
import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose {@code type} selects which of several tasks {@link #run()} performs.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch of run() and is final, so one instance always performs the same job.
     * Values 0 through 24 each have their own case. Any other value reaches the default branch,
     * which adds an unwrapped view to an ad container.
     */
    public final int type;

    /**
     * Second input of the job, whose type depends on type: for example the source task for
     * continuations, the proposed consent for type 7, the event for type 24 or the diff result for
     * type 23.
     */
    public Object data;

    /**
     * Main object the job acts on, such as a listener runner, a measurement service or a view
     * behavior. For type 24 it holds a start time as a Long instead.
     */
    public Object target;

    /**
     * Leaves target and data null, so they must be assigned before run(), because every case reads
     * at least one of them.
     */
    public TaskRunnable(int type) {
        this.type = type;
    }

    /**
     * General form that takes target first; the type decides how run() will cast both objects.
     */
    public TaskRunnable(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /**
     * Fixed to type 0, with the referrer connection as target and the referrer service binder as
     * data; the third argument is not stored.
     */
    public TaskRunnable(InstallReferrerConnection target, J_2 data, InstallReferrerConnection unused) {
        this.type = 0;
        this.target = target;
        this.data = data;
    }

    /**
     * Fixed to type 24, with the event in data and the start time in target; the owner argument is
     * not stored. run() subtracts the start time from SystemClock.elapsedRealtime(), so it must be
     * taken on that clock for the result to be an elapsed duration.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.P0_2 owner, Bl event, Long startTime) {
        this.type = 24;
        this.data = event;
        this.target = startTime;
    }

    /**
     * Fixed to type 20, with the swipe behavior as target and the settling view as data; the flag
     * is not stored.
     */
    public TaskRunnable(SwipeDismissBehavior target, View data, boolean unused) {
        this.type = 20;
        this.target = target;
        this.data = data;
    }

    /**
     * Same as the general constructor but with data given before target; the flag is not stored.
     */
    public TaskRunnable(Object data, Object target, int type, boolean flag) {
        this.type = type;
        this.data = data;
        this.target = target;
    }


    /**
     * Dispatches on type. The analyticsStorage constant is read once here because both the session
     * id case and the startup case test that consent type.
     */
    @Override
    public final void run() {
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        switch (type) {
            // Asks the install referrer service, over a raw binder transaction, for referrer
            // details on the connection's package. The request bundle carries only package_name.
            case 0: {
                InstallReferrerConnection connection = (InstallReferrerConnection) this.target;
                ReferrerManager manager = connection.manager;
                AppContext app = manager.app;
                Worker worker = app.worker;
                // The worker must be initialized, and this must be its thread, before the blocking
                // binder call is made.
                AppContext.ensureInitialized(worker);
                worker.checkOnWorkerThread();
                J_2 referrerService = (J_2) this.data;
                ServiceLogger logger = app.logger;
                Bundle request = new Bundle();
                request.putString("package_name", connection.packageName);
                try {
                    // Writes the request into a parcel and performs the transaction. The reply
                    // parcel is recycled once the response bundle has been read out of it.
                    S5 binder = (L) referrerService;
                    Parcel parcel = binder.T();
                    H_2.c(parcel, request);
                    Parcel reply = binder.I1(parcel, 1);
                    Bundle response = (Bundle) H_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null response is only logged and raises no error.
                    if (response == null) {
                        AppContext.ensureInitialized(logger);
                        logger.error.g("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    AppContext.ensureInitialized(logger);
                    String message = e.getMessage();
                    logger.error.f(message, "Exception occurred while retrieving the Install Referrer");
                }
                Worker managerWorker = manager.app.worker;
                AppContext.ensureInitialized(managerWorker);
                managerWorker.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Continuation that returns a task. It is applied to the finished source task, and the
            // runner is then chained onto the returned task, so the result task settles only when
            // that task does.
            case 13: {
                ContinuationRunner runner = (ContinuationRunner) this.target;

                TaskImpl continuationTask;
                try {
                    continuationTask = (TaskImpl) runner.continuation.apply((TaskImpl) this.data);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        runner.resultTask.setException((Exception) e.getCause());
                        return;
                    }

                    runner.resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    runner.resultTask.setException(e);
                    return;
                }

                // A null task cannot be chained, so the runner fails with a NullPointerException
                // instead.
                if (continuationTask == null) {
                    runner.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    DirectExecutor executor = DirectExecutors.direct;
                    // The runner is registered as success, failure and cancel listener, so each
                    // outcome of the returned task is forwarded to it.
                    continuationTask.addSuccessListener(executor, runner);
                    continuationTask.addFailureListener(executor, runner);
                    continuationTask.addCanceledListener(executor, runner);
                }
                break;
            }
            // Calls the completion listener while holding the runner's lock; a null listener is
            // skipped and nothing is called.
            case 14: {
                ListenerRunner runner = (ListenerRunner) this.target;
                synchronized (runner.lockOrContinuation) {
                    CompleteListener listener = (CompleteListener) runner.listener;
                    if (listener != null) {
                        listener.onComplete((TaskImpl) this.data);
                    }
                }
                break;
            }
            case 15: {
                // Calls the failure listener under the runner's lock with the task's exception.
                ListenerRunner runner = (ListenerRunner) this.target;
                synchronized (runner.lockOrContinuation) {
                    FailureListener listener = (FailureListener) runner.listener;
                    if (listener != null) {
                        Exception exception = ((TaskImpl) this.data).getException();
                        // checkNotNull makes a task without an exception fail here rather than
                        // pass null to onFailure.
                        Preconditions.checkNotNull(exception);
                        listener.onFailure(exception);
                    }
                }
                break;
            }
            case 16: {
                // Calls the success listener under the runner's lock with the task's result.
                ListenerRunner runner = (ListenerRunner) this.target;
                synchronized (runner.lockOrContinuation) {
                    SuccessListener listener = (SuccessListener) runner.listener;
                    if (listener != null) {
                        listener.onSuccess(((TaskImpl) this.data).getResult());
                    }
                }
                break;
            }
            // Success continuation: then() receives the source task's result and returns the next
            // task, which the runner is chained onto.
            case 17: {
                ListenerRunner runner = (ListenerRunner) this.target;

                TaskImpl continuationTask;
                try {
                    SuccessContinuation continuation = (SuccessContinuation) runner.lockOrContinuation;
                    continuationTask = continuation.then(((TaskImpl) this.data).getResult());
                } catch (TaskExecutionException e) {
                    // A wrapped Exception cause is unwrapped before failing the runner, so the
                    // runner sees the original exception.
                    if (e.getCause() instanceof Exception) {
                        runner.onFailure((Exception) e.getCause());
                        return;
                    }

                    runner.onFailure(e);
                    return;
                } catch (CancellationException e) {
                    runner.onCanceled();
                    return;
                } catch (Exception e) {
                    runner.onFailure(e);
                    return;
                }

                // A null task is reported as a NullPointerException failure and nothing is
                // chained.
                if (continuationTask == null) {
                    runner.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                DirectExecutor executor = DirectExecutors.direct;
                // Success, failure and cancellation of the returned task are all forwarded to the
                // runner.
                continuationTask.addSuccessListener(executor, runner);
                continuationTask.addFailureListener(executor, runner);
                continuationTask.addCanceledListener(executor, runner);
                break;
            }
            case 18: {
                // Runs the Callable and settles the task. Its return value, null included, becomes
                // the result, and an Exception is stored as it is.
                TaskImpl task = (TaskImpl) this.data;

                try {
                    task.setResult(((Callable) this.target).call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable t) {
                    task.setException(new RuntimeException(t));
                }
                break;
            }
            // Plain continuation. A canceled source task cancels the result task without calling
            // the continuation.
            case 12: {
                ContinuationRunner runner = (ContinuationRunner) this.target;
                TaskImpl sourceTask = (TaskImpl) this.data;
                if (sourceTask.canceled) {
                    runner.resultTask.setCanceled();
                    return;
                }

                Object result;
                try {
                    // The continuation receives the whole source task, so it can read either the
                    // result or the failure.
                    result = runner.continuation.apply(sourceTask);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        runner.resultTask.setException((Exception) e.getCause());
                        return;
                    }

                    runner.resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    runner.resultTask.setException(e);
                    return;
                }

                // Whatever the continuation returns, null included, becomes the result.
                runner.resultTask.setResult(result);
                break;
            }
            // Records the time since the stored start as the cld_r value on the event. For
            // example, a start of 5000 ms and a now of 5750 ms records 750.
            case 24: {
                Bl event = (Bl) this.data;
                long elapsed = SystemClock.elapsedRealtime() - (Long) this.target;
                com.google.android.gms.internal.ads.P0_2.v(event, "cld_r", elapsed);
                break;
            }
            // Applies a conditional property change once the engine is ready: a null value clears
            // it and any other value sets it.
            case 2: {
                ServiceDelegate delegate = (ServiceDelegate) this.target;
                delegate.engine.checkReady();
                ConditionalEvent event = (ConditionalEvent) this.data;
                Object value = event.property.getValue();
                MeasurementEngine engine = delegate.engine;
                if (value == null) {
                    String appId = event.appId;
                    Preconditions.checkNotNull(appId);
                    // Both paths need the app's metadata. An app id with no metadata makes the
                    // change a no-op, while a null app id fails checkNotNull.
                    AppMetadata metadata = engine.getAppMetadata(appId);
                    if (metadata != null) {
                        engine.clearConditional(event, metadata);
                    }
                } else {
                    String appId = event.appId;
                    Preconditions.checkNotNull(appId);
                    AppMetadata metadata = engine.getAppMetadata(appId);
                    if (metadata != null) {
                        engine.setConditional(event, metadata);
                    }
                }
                break;
            }
            // Queues trigger events only on API level 30 and above; on older devices the list is
            // ignored and nothing is processed.
            case 3: {
                AppService service = (AppService) this.data;
                service.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = service.getPreferences().getTriggerTimestamps();

                    for (EventParcel event : (List<EventParcel>) this.target) {
                        // An event is skipped when a timestamp is stored for its id and is at or
                        // after the event's own. With a stored 200, events at 150 or 200 are
                        // skipped and one at 201 is queued. Ids with no stored timestamp are
                        // always queued.
                        if (timestamps.contains(event.id) && (Long) timestamps.get(event.id) >= event.timestamp) {
                            continue;
                        }
                        service.getPendingTriggers().add(event);
                    }

                    // Processing runs once, after the whole list has been filtered.
                    service.processTriggers();
                }
                break;
            }
            // Stores a new instance tag. The identity is reset only when a previous non-null tag
            // differs from the new one.
            case 4: {
                BaseComponent component = (AppService) this.data;
                AppIdentity identity = ((AppContext) component.app).getIdentity();
                String previous = identity.instanceTag;
                String value = (String) this.target;
                // For example, null to a does not reset, a to a does not reset, a to b resets, and
                // a to null resets.
                boolean changed = previous != null && !previous.equals(value);

                identity.instanceTag = value;
                if (changed) {
                    ((AppContext) component.app).getIdentity().reset();
                }
                break;
            }
            // Answers a session id request. An id is produced only when the session id flag is on,
            // analytics storage consent is granted, the session has not expired at the current
            // wall-clock time and the stored id is non-zero; every other path answers null.
            case 5: {
                AppService service = (AppService) this.target;
                BaseComponent sessionHelper = service.getSessionHelper();
                r4_2.z.get();
                AppContext helperApp = (AppContext) sessionHelper.app;
                Long sessionId;
                if (helperApp.config.isEnabled(null, ConfigFlags.sessionIdEnabled)) {
                    if (!sessionHelper.getPreferences().getConsent().isGranted(analyticsStorage)) {
                        sessionHelper.getLogger().notice.g("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        AppPreferences preferences = sessionHelper.getPreferences();
                        if (!preferences.isSessionExpired(System.currentTimeMillis()) && sessionHelper.getPreferences().sessionId.get() != 0L) {
                            sessionId = sessionHelper.getPreferences().sessionId.get();
                        } else {
                            sessionId = null;
                        }
                    }
                } else {
                    sessionHelper.getLogger().notice.g("getSessionId has been disabled.");
                    sessionId = null;
                }

                AppContext serviceApp = (AppContext) service.app;
                U_2 receiver = (U_2) this.data;
                // A found id is sent through the utility helper. Otherwise null goes straight to
                // the receiver, and a RemoteException from that reply is only logged.
                if (sessionId != null) {
                    MeasurementUtils utils = serviceApp.utils;
                    AppContext.ensureNotNull(utils);
                    utils.sendLong(receiver, sessionId);
                } else {
                    try {
                        receiver.d0(null);
                    } catch (RemoteException e) {
                        ServiceLogger logger = serviceApp.logger;
                        AppContext.ensureInitialized(logger);
                        logger.error.f(e, "getSessionId failed with exception");
                    }
                }
                break;
            }
            case 6: {
                ((AppService) this.target).setMeasurementEnabled((Boolean) this.data, true);
                break;
            }
            // Stores proposed DMA consent only when its source number is not greater than the
            // stored one, so smaller numbers take precedence. A proposal from source -10 replaces
            // a stored 30. A proposal from 30 over a stored -10 is logged and dropped.
            case 7: {
                BaseComponent component = (AppService) this.target;
                AppPreferences preferences = component.getPreferences();
                preferences.checkOnWorkerThread();
                preferences.checkOnWorkerThread();
                // The current settings are read from shared preferences under dma_consent_settings
                // and parsed only to get their source for the comparison.
                DmaConsent stored = DmaConsent.parse(preferences.getSharedPreferences().getString("dma_consent_settings", null));
                DmaConsent proposed = (DmaConsent) this.data;
                int storedSource = stored.source;
                EventRecord defaults = EventRecord.defaults;
                int proposedSource = proposed.source;
                if (proposedSource <= storedSource) {
                    SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
                    editor.putString("dma_consent_settings", proposed.serialized);
                    // apply() writes asynchronously; the remote service is then told that the
                    // consent settings changed.
                    editor.apply();
                    ((AppContext) component.app).getRemoteService().sendConsentSettings(false);
                } else {
                    ServiceLogger logger = component.getLogger();
                    Integer source = proposedSource;
                    logger.info.f(source, "Lower precedence consent source ignored, proposed source");
                }
                break;
            }
            // Sends the current screen to the bound service. With no service bound it only logs.
            case 8: {
                RemoteServiceClient client = (RemoteServiceClient) this.target;
                MeasurementServiceInterface service = client.service;
                if (service == null) {
                    client.getLogger().error.g("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.data;
                        // A null screen is sent as id 0 with a null name and class.
                        if (screen == null) {
                            service.recordEventTimestamp(0L, null, null, ((AppContext) client.app).context.getPackageName());
                        } else {
                            service.recordEventTimestamp(screen.screenId, screen.screenName, screen.screenClass, ((AppContext) client.app).context.getPackageName());
                        }

                        // Activity is recorded only after a successful send, because a
                        // RemoteException skips this call.
                        client.recordActivity();
                    } catch (RemoteException e) {
                        client.getLogger().error.f(e, "Failed to send current screen to the service");
                    }
                }
                break;
            }
            // Handles a service disconnect on the worker thread. If a service was bound, it is
            // dropped and a reconnect starts. If the service is already null nothing happens, so
            // repeated disconnect notices reconnect only once.
            case 9: {
                RemoteServiceClient client = ((ServiceConnectionHandler) this.target).client;
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.getLogger().verbose.f((ComponentName) this.data, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    client.connect();
                }
                break;
            }
            // Adds the runnable in target to the engine's pending list, creating the list on first
            // use, then asks the engine to process the pending work.
            case 10: {
                MeasurementEngine engine = (MeasurementEngine) this.data;
                engine.checkReady();
                engine.getWorker().checkOnWorkerThread();
                if (engine.pendingTasks == null) {
                    engine.pendingTasks = new ArrayList<>();
                }

                engine.pendingTasks.add((Runnable) this.target);
                engine.processPending();
                break;
            }
            // Installs an event hook on the worker thread after the service is initialized.
            case 11: {
                AppService service = ((AppMeasurementDynamiteService) this.target).y.appService;
                AppContext.ensureServiceInitialized(service);
                EventHook hook = (EventHook) this.data;
                service.checkOnWorkerThread();
                service.checkInitialized();
                EventHook current = service.eventHook;
                // Replacing the hook with a different one is allowed only when none is set,
                // otherwise checkState throws. Setting the same hook again, or any hook when none
                // is set, succeeds. Passing null while a hook is installed throws.
                if (hook != current) {
                    Preconditions.checkState(current == null, "EventInterceptor already set.");
                }

                service.eventHook = hook;
                break;
            }
            // One-time startup of the measurement context on the worker thread. It creates the
            // environment, identity, data store and remote client; initializes the utilities,
            // preferences and identity; logs status; applies default consent; checks the app ids
            // and upload preconditions; and starts collection. Those three initializations each
            // throw IllegalStateException if already done, so this may run only once per context.
            case 1: {
                AppContext app = (AppContext) this.target;

                Worker worker = app.worker;
                AppContext.ensureInitialized(worker);
                worker.checkOnWorkerThread();
                // Each new component is initialized before it is published on the context, so
                // later steps read it fully set up.
                EnvironmentComponent environment = new EnvironmentComponent(app);
                environment.register();
                app.environment = environment;
                InitParams params = (InitParams) this.data;
                long timestamp = params.timestamp;
                // The identity starts with no fetch time and no tag, and takes its creation time
                // from the init params.
                AppIdentity identity = new AppIdentity(app);
                identity.fetchTime = 0L;
                identity.instanceTag = null;
                identity.creationTime = timestamp;
                identity.initialize();
                app.identity = identity;
                DataStore store = new DataStore(app);
                store.initialize();
                app.store = store;
                RemoteServiceClient client = new RemoteServiceClient(app);
                client.initialize();
                app.remoteService = client;

                MeasurementUtils utils = app.utils;
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.checkOnWorkerThread();
                // The seed comes from SecureRandom. A zero draw is retried once, and if the retry
                // is also zero a warning is logged and that value is stored.
                Random random = new SecureRandom();
                long seed = random.nextLong();
                if (seed == 0L) {
                    seed = random.nextLong();
                    if (seed == 0L) {
                        utils.getLogger().warning.g("Utils falling back to Random for random id");
                    }
                }
                utils.randomSeed.set(seed);
                AppContext utilsApp = (AppContext) utils.app;
                // Each completed initialization adds one to initializedCount; the total is
                // compared with componentCount after startup logging.
                utilsApp.initializedCount.incrementAndGet();
                utils.initialized = true;

                AppPreferences preferences = app.preferences;
                if (preferences.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferences.sharedPreferences = ((AppContext) preferences.app).context
                        .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                // hasBeenOpened keeps the value read before the flag is written, so it is false
                // only when the flag was absent from the file.
                preferences.hasBeenOpened = preferences.sharedPreferences.getBoolean("has_been_opened", false);
                if (!preferences.hasBeenOpened) {
                    SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                    editor.putBoolean("has_been_opened", true);
                    editor.apply();
                }
                // A negative configured interval is clamped to 0 before the session monitor is
                // built.
                long interval = Math.max(0L, ((Long) ConfigFlags.monitorInterval.getValue(null)).longValue());
                preferences.sessionMonitor = new za(preferences, interval);
                ((AppContext) preferences.app).initializedCount.incrementAndGet();
                preferences.initialized = true;

                AppIdentity appIdentity = app.identity;
                if (appIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                AppContext identityApp = (AppContext) appIdentity.app;
                Context context = identityApp.context;
                String resourcePackage = identityApp.resourcePackage;
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                String emptyAppId = "";
                // Defaults used when package data can't be read are an installer of unknown, a
                // version name of Unknown and a version code of Integer.MIN_VALUE.
                String installer = "unknown";
                String versionName = "Unknown";
                int versionCode = Integer.MIN_VALUE;
                if (packageManager == null) {
                    ServiceLogger identityLogger = appIdentity.getLogger();
                    AppIdValue appIdValue = ServiceLogger.wrapAppId(packageName);
                    identityLogger.error.f(appIdValue, "PackageManager is null, app identity information might be inaccurate. appId");
                } else {
                    try {
                        // getInstallerPackageName throws IllegalArgumentException for an unknown
                        // package; the installer then stays unknown.
                        installer = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException e) {
                        ServiceLogger identityLogger = appIdentity.getLogger();
                        AppIdValue appIdValue = ServiceLogger.wrapAppId(packageName);
                        identityLogger.error.f(appIdValue, "Error retrieving app installer package name. appId");
                    }
                    // A null installer is stored as manual_install, one specific store package
                    // name is stored as the empty string, and any other name is kept.
                    if (installer == null) {
                        installer = "manual_install";
                    } else if ("com.android.vending".equals(installer)) {
                        installer = "";
                    }
                    String appName = "Unknown";
                    try {
                        // If the package can't be found, the version defaults stay and the error
                        // log includes the app name found so far.
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        ServiceLogger identityLogger = appIdentity.getLogger();
                        AppIdValue appIdValue = ServiceLogger.wrapAppId(packageName);
                        identityLogger.error.e(appIdValue, appName, "Error retrieving package info. appId, appName");
                    }
                }
                appIdentity.packageName = packageName;
                appIdentity.installerPackage = installer;
                appIdentity.versionName = versionName;
                appIdentity.versionCode = versionCode;
                appIdentity.updateTime = 0L;
                String customAppId = identityApp.customAppId;
                // A custom app id is used only when it is non-empty and the origin is am.
                boolean useCustomAppId = !TextUtils.isEmpty(customAppId) && "am".equals(identityApp.origin);
                int collectionState = identityApp.getCollectionState();
                // This switch only logs why collection is on or off. State 0 alone counts as
                // enabled, which gates the enabled log below.
                switch (collectionState) {
                    case 0:
                        appIdentity.getLogger().verbose.g("App measurement collection enabled");
                        break;
                    case 1:
                        appIdentity.getLogger().info.g("App measurement deactivated via the manifest");
                        break;
                    case 2:
                        appIdentity.getLogger().verbose.g("App measurement deactivated via the init parameters");
                        break;
                    case 3:
                        appIdentity.getLogger().info.g("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        break;
                    case 4:
                        appIdentity.getLogger().info.g("App measurement disabled via the manifest");
                        break;
                    case 5:
                        appIdentity.getLogger().verbose.g("App measurement disabled via the init parameters");
                        break;
                    case 6:
                        appIdentity.getLogger().notice.g("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        break;
                    case 7:
                        appIdentity.getLogger().info.g("App measurement disabled via the global data collection setting");
                        break;
                    case 8:
                        appIdentity.getLogger().info.g("App measurement disabled due to denied storage consent");
                        break;
                    default:
                        appIdentity.getLogger().info.g("App measurement disabled");
                        appIdentity.getLogger().internalError.g("Invalid scion state in identity");
                        break;
                }
                boolean collectionEnabled = collectionState == 0;
                // Both ids start empty, and an allowed custom id becomes the ad app id. When a
                // google_app_id resource is found, the admob_app_id resource overwrites that
                // value, even with null.
                appIdentity.gmpAppId = "";
                appIdentity.admobAppId = "";
                if (useCustomAppId) {
                    appIdentity.admobAppId = customAppId;
                }
                try {
                    Resources resources = context.getResources();
                    // Resources are looked up by name in the configured resource package, or in
                    // the package resolved from the context when none is set. An identifier of 0
                    // means not found.
                    int identifier = resources.getIdentifier("google_app_id", "string",
                            !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourceHelper.resolvePackage(context));
                    String googleAppId;
                    if (identifier != 0) {
                        try {
                            googleAppId = resources.getString(identifier);
                        } catch (Resources.NotFoundException e) {
                            googleAppId = null;
                        }
                    } else {
                        googleAppId = null;
                    }
                    // A missing or empty google_app_id leaves gmpAppId as the empty string.
                    appIdentity.gmpAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : emptyAppId;
                    if (!TextUtils.isEmpty(googleAppId)) {
                        Resources admobResources = context.getResources();
                        int admobIdentifier = admobResources.getIdentifier("admob_app_id", "string",
                                !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourceHelper.resolvePackage(context));
                        String admobAppId;
                        if (admobIdentifier != 0) {
                            try {
                                admobAppId = admobResources.getString(admobIdentifier);
                            } catch (Resources.NotFoundException e) {
                                admobAppId = null;
                            }
                        } else {
                            admobAppId = null;
                        }
                        appIdentity.admobAppId = admobAppId;
                    }
                    if (collectionEnabled) {
                        // Logs the GMP id, or the ad app id when the GMP id is empty.
                        appIdentity.getLogger().verbose.e(appIdentity.packageName,
                                TextUtils.isEmpty(appIdentity.gmpAppId) ? appIdentity.admobAppId : appIdentity.gmpAppId,
                                "App measurement enabled for app package, google app id");
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from resource access is logged, and the ids keep
                    // whatever values were set before the failure.
                    ServiceLogger identityLogger = appIdentity.getLogger();
                    AppIdValue appIdValue = ServiceLogger.wrapAppId(packageName);
                    identityLogger.error.e(appIdValue, e, "Fetching Google App Id failed with exception. appId");
                }
                appIdentity.safelistedEvents = null;
                AppConfig identityConfig = identityApp.config;
                Preconditions.checkNotEmpty("analytics.safelisted_events");
                // The safelist comes from a string-array resource whose id is stored as an int
                // under analytics.safelisted_events in the metadata. A null bundle, a missing key
                // or a missing array all leave no safelist.
                BaseBundle metadata = identityConfig.getMetadata();
                Integer safelistResource;
                if (metadata == null) {
                    identityConfig.getLogger().error.g("Failed to load metadata: Metadata bundle is null");
                    safelistResource = null;
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    safelistResource = metadata.getInt("analytics.safelisted_events");
                } else {
                    safelistResource = null;
                }
                List safelist;
                if (safelistResource != null) {
                    try {
                        String[] eventNames = ((AppContext) identityConfig.app).context.getResources().getStringArray(safelistResource);
                        if (eventNames != null) {
                            safelist = Arrays.asList(eventNames);
                        } else {
                            safelist = null;
                        }
                    } catch (Resources.NotFoundException e) {
                        identityConfig.getLogger().error.f(e, "Failed to load string array from metadata: resource not found");
                        safelist = null;
                    }
                } else {
                    safelist = null;
                }
                // The safelist is only applied when every entry is a valid event name
                safelistCheck:
                {
                    // A null list is stored as null. An empty list is ignored with a notice. If
                    // one name fails isValidEventName the whole list is dropped; for example,
                    // three names whose third is invalid store nothing.
                    if (safelist != null) {
                        if (safelist.isEmpty()) {
                            appIdentity.getLogger().notice.g("Safelisted event list is empty. Ignoring");
                            break safelistCheck;
                        }
                        for (Object eventName : safelist) {
                            if (!appIdentity.getUtils().isValidEventName("safelisted event", (String) eventName)) {
                                break safelistCheck;
                            }
                        }
                    }
                    appIdentity.safelistedEvents = safelist;
                }
                if (packageManager != null) {
                    // The instant app flag is 1 or 0, and it is always 0 when PackageManager was
                    // null.
                    appIdentity.instantAppFlag = DeviceFeatures.isInstantApp(context) ? 1 : 0;
                } else {
                    appIdentity.instantAppFlag = 0;
                }
                identityApp.initializedCount.incrementAndGet();
                appIdentity.initialized = true;

                ServiceLogger logger = app.logger;
                AppContext.ensureInitialized(logger);
                Long version = 82001L;
                ob infoLog = logger.info;
                infoLog.f(version, "App measurement initialized, version");
                AppContext.ensureInitialized(logger);
                infoLog.g("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appPackage = identity.getAppPackage();
                // The faster debug logging hint is skipped when a custom app id is set. Otherwise
                // the message shown depends on whether the debug app system property equals the
                // app package.
                if (TextUtils.isEmpty(app.customAppId)) {
                    if (TextUtils.isEmpty(appPackage) ? false : utilsApp.config.getSystemProperty("debug.firebase.analytics.app").equals(appPackage)) {
                        AppContext.ensureInitialized(logger);
                        infoLog.g("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AppContext.ensureInitialized(logger);
                        infoLog.g("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appPackage);
                    }
                }
                AppContext.ensureInitialized(logger);
                logger.debug.g("Debug-level message logging enabled");
                int componentCount = app.componentCount;
                AtomicInteger initializedCount = app.initializedCount;
                // A mismatch between expected and counted initialized components is only logged;
                // startup continues and started is still set.
                if (componentCount != initializedCount.get()) {
                    AppContext.ensureInitialized(logger);
                    Integer expected = app.componentCount;
                    Integer actual = initializedCount.get();
                    logger.error.e(expected, actual, "Not all components initialized");
                }
                app.started = true;

                a0_2 initData = (a0_2) params.initData;
                Worker appWorker = app.worker;
                AppContext.ensureInitialized(appWorker);
                appWorker.checkOnWorkerThread();
                g4_2.a();
                FlagCache triggersFlag = ConfigFlags.triggersEnabled;
                AppConfig config = app.config;
                // When triggers are enabled and the trigger mode is 1, a receiver is registered
                // for the triggers-available broadcast. The compat helpers are used on API 33+ and
                // 26+, and plain registerReceiver is used below 26.
                if (config.isEnabled(null, triggersFlag)) {
                    AppContext.ensureNotNull(utils);
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerMode() == 1L) {
                        utils.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AppContext receiverApp = (AppContext) utils.app;
                        DispatchReceiver receiver = new DispatchReceiver(10, receiverApp, false);
                        Context receiverContext = receiverApp.context;
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 33) {
                            ReceiverCompat.registerApi33(receiverContext, receiver, filter);
                        } else if (sdk >= 26) {
                            ReceiverCompat.registerApi26(receiverContext, receiver, filter);
                        } else {
                            receiverContext.registerReceiver(receiver, filter, null, null);
                        }
                        utils.getLogger().debug.g("Registered app receiver");
                    }
                }

                AppContext.ensureNotNull(preferences);
                EventRecord consent = preferences.getConsent();
                Boolean adStorageDefault = config.getBooleanMetadata("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorageDefault = config.getBooleanMetadata("google_analytics_default_allow_analytics_storage");
                long initTime = app.initTime;
                AppService appService = app.appService;
                EventRecord defaultConsent;
                consentDefaults:
                {
                    // Manifest default consent is used when an ad or analytics storage default
                    // exists and the stored consent can be overridden at source -10. Otherwise,
                    // with a GMP id and a stored source of 0, 10, 30 or 40, an empty -10 record is
                    // written and no default follows. Without a GMP id, the init bundle's consent
                    // at source 30 is used when it may override and has a non-null value.
                    if (adStorageDefault == null && analyticsStorageDefault == null || !preferences.canOverrideConsent(-10)) {
                        fallback:
                        {
                            if (!TextUtils.isEmpty(app.getIdentity().getGmpAppId())) {
                                int source = consent.source;
                                if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                                    AppContext.ensureServiceInitialized(appService);
                                    appService.setConsentAt(new EventRecord(null, null, -10), initTime);
                                    break fallback;
                                }
                            }
                            if (TextUtils.isEmpty(app.getIdentity().getGmpAppId()) && initData != null) {
                                Bundle initBundle = initData.E;
                                if (initBundle != null && preferences.canOverrideConsent(30)) {
                                    defaultConsent = EventRecord.fromBundle(30, initBundle);
                                    for (Object value : defaultConsent.values.values()) {
                                        if (value != null) {
                                            break consentDefaults;
                                        }
                                    }
                                }
                            }
                        }
                        defaultConsent = null;
                    } else {
                        defaultConsent = new EventRecord(adStorageDefault, analyticsStorageDefault, -10);
                    }
                }
                // A chosen default is persisted with the init time and then becomes the consent
                // applied next. Otherwise the stored consent is applied unchanged.
                if (defaultConsent != null) {
                    AppContext.ensureServiceInitialized(appService);
                    appService.setConsentAt(defaultConsent, initTime);
                    consent = defaultConsent;
                }
                AppContext.ensureServiceInitialized(appService);
                appService.applyConsent(consent);
                p3_2.a();
                // With the DMA flag on, a type 7 job is posted so its precedence check makes the
                // final decision. The job carries the ad_user_data metadata default at source -10,
                // or an empty -10 record when a GMP id exists and the stored source is 0 or 30, or
                // otherwise the init bundle's settings at source 30.
                if (config.isEnabled(null, ConfigFlags.dmaConsentEnabled)) {
                    preferences.checkOnWorkerThread();
                    int storedSource = DmaConsent.parse(preferences.getSharedPreferences().getString("dma_consent_settings", null)).source;
                    Boolean adUserDataDefault = config.getBooleanMetadata("google_analytics_default_allow_ad_user_data");
                    if (adUserDataDefault != null && -10 <= storedSource) {
                        AppContext.ensureServiceInitialized(appService);
                        DmaConsent dmaConsent = new DmaConsent(adUserDataDefault, -10, null, null);
                        appService.getWorker().post(new TaskRunnable(appService, 7, dmaConsent));
                    } else if (!TextUtils.isEmpty(app.getIdentity().getGmpAppId()) && (storedSource == 0 || storedSource == 30)) {
                        AppContext.ensureServiceInitialized(appService);
                        DmaConsent dmaConsent = new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null);
                        appService.getWorker().post(new TaskRunnable(appService, 7, dmaConsent));
                    } else {
                        if (TextUtils.isEmpty(app.getIdentity().getGmpAppId()) && initData != null) {
                            Bundle initBundle = initData.E;
                            if (initBundle != null && 30 <= storedSource) {
                                DmaConsent dmaConsent = DmaConsent.fromBundle(30, initBundle);
                                // Posting stops at the first non-null value, so at most one job is
                                // posted from the init bundle.
                                for (Object value : dmaConsent.values.values()) {
                                    if (value != null) {
                                        AppContext.ensureServiceInitialized(appService);
                                        appService.getWorker().post(new TaskRunnable(appService, 7, dmaConsent));
                                        break;
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(app.getIdentity().getGmpAppId()) && initData != null) {
                            BaseBundle initBundle = initData.E;
                            // The bundle's ad_personalization setting becomes a user property only
                            // when no personalization value is stored yet.
                            if (initBundle != null && preferences.adPersonalization.get() == null) {
                                Boolean personalization = EventRecord.parseSetting(initBundle.getString("ad_personalization"));
                                if (personalization != null) {
                                    AppContext.ensureServiceInitialized(appService);
                                    String personalizationValue = personalization.toString();
                                    appService.setUserProperty(initData.C, "allow_personalized_ads", personalizationValue, false);
                                }
                            }
                        }
                    }
                }

                TimeoutTimer firstOpen = preferences.firstOpenTime;
                // The first open time is written only while it is still 0, so later starts keep
                // the original value.
                if (firstOpen.get() == 0L) {
                    AppContext.ensureInitialized(logger);
                    Long firstOpenTime = initTime;
                    logger.verbose.f(firstOpenTime, "Persisting first open");
                    firstOpen.set(initTime);
                }
                AppContext.ensureServiceInitialized(appService);
                ReferrerManager referrerManager = appService.referrerManager;
                // When the referrer can and should be retrieved, stored referrer data is cleared
                // so it will be fetched again.
                if (referrerManager.canRetrieve() && referrerManager.shouldRetrieve()) {
                    AppPreferences referrerPreferences = referrerManager.app.preferences;
                    AppContext.ensureNotNull(referrerPreferences);
                    referrerPreferences.referrerData.set(null);
                }

                upload:
                {
                    // If uploading is impossible and measurement is enabled, each missing
                    // permission and each unregistered component is logged before the general
                    // error, and the rest of this block is skipped. If measurement is disabled
                    // nothing is logged here.
                    if (!app.isUploadPossible()) {
                        if (app.isEnabled()) {
                            AppContext.ensureNotNull(utils);
                            if (!utils.hasPermission("android.permission.INTERNET")) {
                                AppContext.ensureInitialized(logger);
                                logger.error.g("App is missing INTERNET permission");
                            }
                            if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AppContext.ensureInitialized(logger);
                                logger.error.g("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = app.context;
                            // The manifest component checks are skipped for instant apps and when
                            // the config says to skip them.
                            if (!PackageInspector.from(appContext).isInstantApp() && !config.skipsManifestCheck()) {
                                if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                                    AppContext.ensureInitialized(logger);
                                    logger.error.g("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(appContext)) {
                                    AppContext.ensureInitialized(logger);
                                    logger.error.g("AppMeasurementService not registered/enabled");
                                }
                            }
                            AppContext.ensureInitialized(logger);
                            logger.error.g("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(app.getIdentity().getGmpAppId());
                        StringPreference instanceId = preferences.instanceId;
                        appIdCheck:
                        {
                            // Stored app ids are compared only when a GMP id or an ad app id
                            // exists.
                            if (noGmpAppId) {
                                AppIdentity currentIdentity = app.getIdentity();
                                currentIdentity.checkInitialized();
                                if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            app.verifyStarted();
                            String gmpAppId = app.getIdentity().getGmpAppId();
                            preferences.checkOnWorkerThread();
                            String storedGmpAppId = preferences.getSharedPreferences().getString("gmp_app_id", null);
                            AppIdentity currentIdentity = app.getIdentity();
                            currentIdentity.checkInitialized();
                            String admobAppId = currentIdentity.admobAppId;
                            preferences.checkOnWorkerThread();
                            // When the stored and current ids differ, the preferences file is
                            // cleared except for measurement_enabled, which is read first and
                            // written back only if it was present. Stored data is then reset, the
                            // service reconnected, the first open time set to the init time and
                            // the instance id cleared.
                            if (MeasurementUtils.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, preferences.getSharedPreferences().getString("admob_app_id", null))) {
                                AppContext.ensureInitialized(logger);
                                logger.info.g("Rechecking which service to use due to a GMP App Id change");
                                preferences.checkOnWorkerThread();
                                preferences.checkOnWorkerThread();
                                Boolean measurementEnabled;
                                if (preferences.getSharedPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = preferences.getSharedPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor clearEditor = preferences.getSharedPreferences().edit();
                                clearEditor.clear();
                                clearEditor.apply();
                                if (measurementEnabled != null) {
                                    preferences.checkOnWorkerThread();
                                    SharedPreferences.Editor enabledEditor = preferences.getSharedPreferences().edit();
                                    enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    enabledEditor.apply();
                                }
                                app.getStore().resetData();
                                app.remoteService.disconnect();
                                app.remoteService.connect();
                                firstOpen.set(initTime);
                                instanceId.set(null);
                            }
                            // The current ids are then stored, so the next start compares against
                            // them.
                            String currentGmpAppId = app.getIdentity().getGmpAppId();
                            preferences.checkOnWorkerThread();
                            SharedPreferences.Editor gmpEditor = preferences.getSharedPreferences().edit();
                            gmpEditor.putString("gmp_app_id", currentGmpAppId);
                            gmpEditor.apply();
                            AppIdentity latestIdentity = app.getIdentity();
                            latestIdentity.checkInitialized();
                            String currentAdmobAppId = latestIdentity.admobAppId;
                            preferences.checkOnWorkerThread();
                            SharedPreferences.Editor admobEditor = preferences.getSharedPreferences().edit();
                            admobEditor.putString("admob_app_id", currentAdmobAppId);
                            admobEditor.apply();
                        }
                        // Without analytics storage consent, the instance id is cleared before it
                        // is handed to the service.
                        if (!preferences.getConsent().isGranted(analyticsStorage)) {
                            instanceId.set(null);
                        }
                        AppContext.ensureServiceInitialized(appService);
                        appService.setAppInstanceId(instanceId.get());
                        v3_2.z.get();
                        if (config.isEnabled(null, ConfigFlags.rolloutsCheckEnabled)) {
                            AppContext.ensureNotNull(utils);
                            // If the remote config class can't be loaded, a non-empty stored
                            // rollout state is cleared with a warning.
                            try {
                                ((AppContext) utils.app).context.getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException e) {
                                StringPreference rolloutState = preferences.rolloutState;
                                if (!TextUtils.isEmpty(rolloutState.get())) {
                                    AppContext.ensureInitialized(logger);
                                    logger.warning.g("Remote config removed with active feature rollouts");
                                    rolloutState.set(null);
                                }
                            }
                        }
                        // Apps with neither a GMP id nor an ad app id stop here, with no
                        // collection start, timer start or service reset.
                        if (TextUtils.isEmpty(app.getIdentity().getGmpAppId())) {
                            AppIdentity currentIdentity = app.getIdentity();
                            currentIdentity.checkInitialized();
                            if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                break upload;
                            }
                        }
                        boolean enabled = app.isEnabled();
                        SharedPreferences shared = preferences.sharedPreferences;
                        // The deferred collection flag is written only when it is absent, or when
                        // the preferences file isn't open, and collection isn't deactivated in
                        // metadata. It records whether collection is currently off.
                        if (shared == null ? true : !shared.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getBooleanMetadata("firebase_analytics_collection_deactivated");
                            if (!(deactivated != null && deactivated.booleanValue())) {
                                preferences.setDeferredCollection(!enabled);
                            }
                        }
                        // Collection starts only when measurement is enabled; the timer, reset and
                        // metadata job below run in either case.
                        if (enabled) {
                            AppContext.ensureServiceInitialized(appService);
                            appService.startCollection();
                        }
                        WorkerHolder workerHolder = app.workerHolder;
                        AppContext.ensureServiceInitialized(workerHolder);
                        workerHolder.timer.start();
                        // Requests a reset on the remote service, then submits a job of another
                        // task class with type 27, carrying freshly built app metadata and the
                        // saved parameters.
                        app.getRemoteService().requestReset(new AtomicReference<>());
                        RemoteServiceClient remoteService = app.getRemoteService();
                        Bundle savedParameters = preferences.savedParameters.read();
                        remoteService.checkOnWorkerThread();
                        remoteService.checkInitialized();
                        AppMetadata appMetadata = remoteService.buildAppMetadata(false);
                        remoteService.submit(new app.work.tasks.TaskRunnable(remoteService, appMetadata, savedParameters, 27, false));
                    }
                }

                g4_2.a();
                // With triggers enabled and trigger mode 1, the background trigger task runs on a
                // new thread rather than on the worker.
                if (config.isEnabled(null, ConfigFlags.triggersEnabled)) {
                    AppContext.ensureNotNull(utils);
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerMode() == 1L) {
                        AppContext.ensureServiceInitialized(appService);
                        BackgroundTask task = new BackgroundTask(0);
                        task.target = appService;
                        new Thread(task).start();
                    }
                }

                // The init-complete flag is set last. It is reached even when the upload block
                // exits early.
                preferences.initCompleteFlag.set(true);
                break;
            }
            case 19: {
                // Hands the bundle to the forwarder's receiver on whatever thread runs this job.
                BundleForwarder forwarder = (BundleForwarder) this.target;
                forwarder.receiver.deliver((Bundle) this.data);
                break;
            }
            case 20: {
                // While the drag helper is still settling, this same runnable is reposted for the
                // view's next animation frame. The settle animation therefore advances one step
                // per frame until continueSettling returns false or no helper exists.
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
                DragHelper dragHelper = DragHelper.of(behavior);
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) this.data;
                    WeakHashMap viewMap = ViewHelper.viewMap;
                    view.postOnAnimation(this);
                }
                break;
            }
            case 21: {
                // Builds request parcels from the loader's context and the request data and sends
                // them to the loader's service. A RemoteException is only logged.
                AdLoader loader = (AdLoader) this.data;
                AdRequestData request = (AdRequestData) this.target;

                try {
                    loader.service.loadAd(AdRequestParcels.build(loader.context, request));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
                break;
            }
            case 22: {
                AdContainerView adView = (AdContainerView) this.data;
                AdRequestWrapper wrapper = (AdRequestWrapper) this.target;

                // An IllegalStateException from the ad manager is reported under the
                // BaseAdView.loadAd tag instead of being rethrown.
                try {
                    adView.adManager.loadAd(wrapper.request);
                } catch (IllegalStateException e) {
                    uc.a(adView.getContext()).b("BaseAdView.loadAd", e);
                }
                break;
            }
            // Applies a finished diff only if the differ's generation still matches the
            // submission's, so a result computed for an older submission is dropped. The new list
            // is published, both as the backing list and as an unmodifiable view, before any
            // update event is sent, and the diff is then replayed through a batching callback.
            case 23: {
                ListSubmission submission = (ListSubmission) this.target;
                ListDiffer differ = (ListDiffer) submission.differ;
                if (differ.generation == submission.generation) {
                    differ.readOnlyList = Collections.unmodifiableList(differ.list = (List) submission.newList);
                    DiffOutcome result = (DiffOutcome) this.data;
                    ListUpdateTarget updateTarget = differ.updateCallback;
                    BatchingCallback batching = new BatchingCallback(updateTarget);
                    // Holds one end of each move whose other end has not been reached yet; a
                    // matching pair becomes a single onMoved.
                    ArrayDeque postponed = new ArrayDeque<>();
                    ArrayList diagonals = result.diagonals;
                    // Positions start at the ends of both lists and walk backward one diagonal at
                    // a time. currentListSize tracks the length as removals and insertions are
                    // applied, so positions computed from it match the partly updated list.
                    int index = diagonals.size() - 1;
                    int currentListSize = result.oldSize;
                    int newPosition = result.newSize;
                    int oldPosition = currentListSize;

                    // Walk the diagonals from the end, dispatching removals, insertions and moves
                    while (index >= 0) {
                        DiffDiagonal diagonal = (DiffDiagonal) diagonals.get(index);
                        int oldStart = diagonal.oldStart;
                        int size = diagonal.size;
                        int oldEnd = oldStart + size;
                        int newStart = diagonal.newStart;
                        int newEnd = newStart + size;
                        int[] oldStatuses;
                        DiffCallback callback;
                        int offset;
                        while (true) {
                            oldStatuses = result.oldStatuses;
                            callback = result.callback;
                            offset = 0;
                            // Old items between the current old position and this diagonal's end
                            // are removed or moved out, last to first.
                            if (oldPosition <= oldEnd) {
                                break;
                            }
                            oldPosition--;
                            int status = oldStatuses[oldPosition];
                            // A status with bit 4 or 8 set marks a moved item, and status >> 4 is
                            // its position in the other list. Bit 4 also adds a change event after
                            // the move; for example, status 0x34 means other position 3, with a
                            // change.
                            if ((status & 0xc) != 0) {
                                int otherPosition = status >> 4;
                                PendingUpdate update = DiffOutcome.findPostponed(postponed, otherPosition, false);
                                if (update != null) {
                                    // The target is counted from the end of the current list. For
                                    // example, with currentListSize 10 and a postponed entry at 2,
                                    // the item moves to 7.
                                    int movedTo = currentListSize - update.currentPosition - 1;
                                    batching.onMoved(oldPosition, movedTo);
                                    if ((status & 4) != 0) {
                                        callback.getChangePayload(oldPosition, otherPosition);
                                        batching.onChanged(movedTo, 1, null);
                                    }
                                } else {
                                    // With no matching insertion yet, the removal is postponed
                                    // with its distance from the list end, which stays valid as
                                    // earlier positions change.
                                    postponed.add(new PendingUpdate(oldPosition, currentListSize - oldPosition - 1, true));
                                }
                            } else {
                                int lastPosition;
                                // A plain removal at the same position as the pending removal
                                // (type 2), or just before it, merges into it. For example,
                                // removing 5 then 4 becomes one removal of two items at 4.
                                // Otherwise the pending event is flushed and a new one started.
                                if (batching.lastEventType == 2 && (lastPosition = batching.lastPosition) >= oldPosition && lastPosition <= oldPosition + 1) {
                                    batching.lastCount++;
                                    batching.lastPosition = oldPosition;
                                } else {
                                    batching.dispatchLastEvent();
                                    batching.lastPosition = oldPosition;
                                    batching.lastCount = 1;
                                    batching.lastEventType = 2;
                                }
                                // Each plain removal shrinks currentListSize, which keeps the
                                // end-relative move positions correct.
                                currentListSize--;
                            }
                        }
                        // New items between the current new position and this diagonal's end are
                        // inserted or matched to a postponed removal.
                        while (newPosition > newEnd) {
                            newPosition--;
                            int status = result.newStatuses[newPosition];
                            if ((status & 0xc) != 0) {
                                int otherPosition = status >> 4;
                                PendingUpdate update = DiffOutcome.findPostponed(postponed, otherPosition, true);
                                if (update == null) {
                                    // An unmatched move in the new list is postponed with its
                                    // end-relative position so a later removal can pair with it.
                                    postponed.add(new PendingUpdate(newPosition, currentListSize - oldPosition, false));
                                } else {
                                    batching.onMoved(currentListSize - update.currentPosition - 1, oldPosition);
                                    if ((status & 4) != 0) {
                                        callback.getChangePayload(otherPosition, newPosition);
                                        batching.onChanged(oldPosition, 1, null);
                                    }
                                }
                            } else {
                                insertion:
                                {
                                    // An insertion merges with the pending insertion (type 1) when
                                    // its position falls inside that range or just after it. For
                                    // example, a pending insertion at 3 with count 2 absorbs an
                                    // insertion at 3, 4 or 5.
                                    if (batching.lastEventType == 1) {
                                        int lastPosition = batching.lastPosition;
                                        if (oldPosition >= lastPosition) {
                                            int lastCount = batching.lastCount;
                                            if (oldPosition <= lastPosition + lastCount) {
                                                batching.lastCount = lastCount + 1;
                                                batching.lastPosition = Math.min(oldPosition, lastPosition);
                                                break insertion;
                                            }
                                        }
                                    }
                                    batching.dispatchLastEvent();
                                    batching.lastPosition = oldPosition;
                                    batching.lastCount = 1;
                                    batching.lastEventType = 1;
                                }
                                // Each plain insertion grows currentListSize.
                                currentListSize++;
                            }
                            offset = 0;
                        }
                        oldPosition = diagonal.oldStart;
                        int oldItem = oldPosition;
                        int newItem = newStart;
                        // Within the diagonal, only items whose low four status bits equal 2 get
                        // an in-place change event.
                        for (; offset < size; offset++) {
                            if ((oldStatuses[oldItem] & 0xf) == 2) {
                                callback.getChangePayload(oldItem, newItem);
                                batching.onChanged(oldItem, 1, null);
                            }
                            oldItem++;
                            newItem++;
                        }
                        index--;
                        // The next diagonal is walked from this diagonal's start in both lists.
                        newPosition = newStart;
                    }

                    // Flushes the last merged removal or insertion before the differ is told the
                    // list changed.
                    batching.dispatchLastEvent();
                    differ.onListChanged();
                }
                break;
            }
            default: {
                // Unwraps the wrapped object to a View and adds it to the ad container held by the
                // holder in data.
                WrappedObject wrapped = (WrappedObject) this.target;
                AdContainerView adView = (AdContainerView) ((AdViewHolder) this.data).adView;
                View view = (View) ObjectUnwrapper.unwrap(wrapped);
                adView.addView(view);
            }
        }

    }

}
