package fr.brirorio.dof.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.K_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.IndexedCallback;

import com.google.android.material.appbar.MaterialToolbar;

import coroutines.CoroutineBuilders;
import coroutines.DispatcherSet;
import coroutines.RootJob;

import dispatch.MainDispatcherHolder;

import execution.CombinedExecutionContext;
import execution.EmptyExecutionContext;
import execution.ExecutionContext;
import execution.Interceptor;
import execution.InterceptorKey;

import fr.brirorio.dof.R;
import fr.brirorio.dof.preset.AppDatabase;

import host.AppInstanceInfo;

import app.iteminfo.ItemInfoAdapter;
import app.iteminfo.LoadPresetsCoroutine;
import app.iteminfo.SpacingDecoration;

import java.util.concurrent.atomic.AtomicReference;

import mainthread.MainThreadDispatcher;

import preferences.PreferenceNames;

import scheduling.ConditionalEvent;

/**
 * Lists preset items and redraws them whenever the "setting_unit" preference changes.
 */
public final class DrawerFragment extends Fragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public AppDatabase appDatabase;
    public RecyclerView recyclerView;

    public float unit = 1F;

    public ItemInfoAdapter adapter;

    /**
     * Only "setting_unit" is handled. The adapter must already exist, which means onViewCreated
     * has run, before a change arrives.
     */
    @Override
    public final void onSharedPreferenceChanged(
            SharedPreferences sharedPreferences,
            String key) {
        if ("setting_unit".equals(key)) {
            // Falls back to a factor of 1 when there are no preferences or no stored value.
            unit = sharedPreferences != null ? sharedPreferences.getFloat(key, 1F) : 1F;
            // Notifies every row so each one re-renders with the new unit.
            adapter.observable.notifyChanged();
        }
    }

    /**
     * Listens for preference changes. It must stay paired with the unregister in E so no callback
     * arrives afterwards.
     */
    @Override
    public final void D() {
        a0 = true;
        final Context context = J();
        context.getSharedPreferences(PreferenceNames.defaultName(context), Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void E() {
        a0 = true;
        final Context context = J();
        context.getSharedPreferences(PreferenceNames.defaultName(context), Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        adapter = new ItemInfoAdapter(this);
        recyclerView.setAdapter(adapter);

        J();
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        recyclerView.i(new SpacingDecoration(recyclerView));

        // The view's lifecycle owner only exists between onCreateView and onDestroyView.
        final K_2 viewLifecycleOwner = this.m0_3;
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.f();
            u_2 lifecycle = viewLifecycleOwner.A;
            LifecycleCoroutineScopeImpl scope;
            // lazily create the coroutine scope bound to the view lifecycle
            outer:
            while (true) {
                // The scope is published through an AtomicReference. Concurrent callers end up
                // sharing whichever scope was stored first.
                AtomicReference scopeRef = lifecycle.a;
                scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
                if (scope != null) {
                    break;
                }
                ExecutionContext context = new RootJob();
                ConditionalEvent defaultDispatcher = DispatcherSet.defaultDispatcher;
                MainThreadDispatcher immediate = MainDispatcherHolder.dispatcher.immediate;
                ExecutionContext empty = EmptyExecutionContext.INSTANCE;
                // add the main dispatcher to the job, keeping any interceptor last
                if (immediate != empty) {
                    ExecutionContext remaining = context.without(immediate.getKey());
                    // If the job holds nothing but the dispatcher, the dispatcher alone becomes
                    // the context.
                    if (remaining == empty) {
                        context = immediate;
                    } else {
                        InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                        Interceptor interceptor = (Interceptor) remaining.find(interceptorKey);
                        if (interceptor == null) {
                            context = new CombinedExecutionContext(remaining, immediate);
                        } else {
                            ExecutionContext rest = remaining.without(interceptorKey);
                            if (rest == empty) {
                                context = new CombinedExecutionContext(immediate, interceptor);
                            } else {
                                CombinedExecutionContext combined = new CombinedExecutionContext(rest, immediate);
                                context = new CombinedExecutionContext(combined, interceptor);
                            }
                        }
                    }
                }
                // This candidate scope is used only if it wins the compareAndSet. Otherwise the
                // outer loop reads the scope another thread stored.
                scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
                do {
                    // Only the thread that installs the scope launches its lifecycle coroutine, so
                    // that coroutine starts once.
                    if (scopeRef.compareAndSet(null, scope)) {
                        ConditionalEvent launchDefaultDispatcher = DispatcherSet.defaultDispatcher;
                        CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher.immediate, new n_2(scope, null), 2);
                        break outer;
                    }
                } while (scopeRef.get() == null);
            }
            // Presets load in the view-lifecycle scope, so loading is tied to the view and not to
            // the fragment.
            CoroutineBuilders.launch(
                    scope,
                    null,
                    new LoadPresetsCoroutine(this, null),
                    3
            );
        } else {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when " + "getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_info, viewGroup, false);
        MaterialToolbar materialToolbar = (MaterialToolbar) inflate.findViewById(R.id.toolbar);
        materialToolbar.setOnMenuItemClickListener(new IndexedCallback(6, this));
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        return inflate;
    }

    /**
     * Opens the database and reads the stored unit. A missing preference defaults to
     * R.string.unit_default, parsed as a float.
     */
    @Override
    public final void u(AppInstanceInfo appInstanceInfo) {
        super.u(appInstanceInfo);
        appDatabase = AppDatabase.VERSION_HELPER.getInstance(J());
        final Context context = appInstanceInfo;
        final SharedPreferences defaultSharedPreferences = context.getSharedPreferences(PreferenceNames.defaultName(context), Context.MODE_PRIVATE);
        String gg = context.getResources().getString(R.string.unit_default);
        unit = defaultSharedPreferences.getFloat("setting_unit", Float.parseFloat(gg));
    }
}
