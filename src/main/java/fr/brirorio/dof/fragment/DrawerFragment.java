/*
 * A fragment with a toolbar and a RecyclerView list driven by ItemInfoAdapter. Presets are loaded
 * by a LoadPresetsCoroutine launched in the view's lifecycle scope, using the AppDatabase obtained
 * in onAttach. The fragment holds a unit factor from the "setting_unit" preference: it is read in
 * onAttach with a resource default, and updated by a listener registered from onStart to onStop.
 * Each update rebinds every row. onCreateView must set recyclerView before onViewCreated attaches
 * the adapter.
 */
package fr.brirorio.dof.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.IndexedCallback;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import fr.brirorio.dof.R;
import fr.brirorio.dof.preset.AppDatabase;

import app.iteminfo.ItemInfoAdapter;
import app.iteminfo.LoadPresetsCoroutine;
import app.iteminfo.SpacingDecoration;


public final class DrawerFragment extends Fragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public AppDatabase appDatabase;
    public RecyclerView recyclerView;

    /**
     * Stays 1 until onAttach reads the stored preference.
     */
    public float unit = 1F;

    public ItemInfoAdapter adapter;

    @Override
    public final void onSharedPreferenceChanged(
            SharedPreferences sharedPreferences,
            String key) {
        if ("setting_unit".equals(key)) {
            // Falls back to 1 only when no preferences object is passed.
            unit = sharedPreferences != null ? sharedPreferences.getFloat(key, 1F) : 1F;
            // Rebinds all rows so they redraw with the new unit. The adapter exists by now because
            // the listener is only registered from onStart, which follows onViewCreated.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Context context = requireContext();
        // Paired with the unregister in onStop, so updates arrive only while the fragment is
        // started.
        PreferenceManager.getDefaultSharedPreferences(context)
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        final Context context = requireContext();
        PreferenceManager.getDefaultSharedPreferences(context)
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        adapter = new ItemInfoAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new SpacingDecoration(recyclerView));

        // This is non-null only between onCreateView and onDestroyView. The coroutine in this
        // scope is cancelled when the view is destroyed.
        final LifecycleOwner viewLifecycleOwner = getViewLifecycleOwnerLiveData().getValue();
        if (viewLifecycleOwner != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            BuildersKt.launch(
                    scope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new LoadPresetsCoroutine(this, null)
            );
        } else {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when " + "getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_info, viewGroup, false);
        MaterialToolbar materialToolbar = (MaterialToolbar) inflate.findViewById(R.id.toolbar);
        // Menu clicks are handled by IndexedCallback with index 6.
        materialToolbar.setOnMenuItemClickListener(new IndexedCallback(6, this));
        // Stored here because onViewCreated configures this list.
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        return inflate;
    }

    @Override
    public final void onAttach(Context appInstanceInfo) {
        super.onAttach(appInstanceInfo);
        // requireContext works here because super.onAttach has already attached the host.
        appDatabase = AppDatabase.VERSION_HELPER.getInstance(requireContext());
        final Context context = appInstanceInfo;
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String gg = context.getResources().getString(R.string.unit_default);
        // The resource string gives the default when no unit is stored. getFloat throws
        // ClassCastException if the key holds a non-float value.
        unit = defaultSharedPreferences.getFloat("setting_unit", Float.parseFloat(gg));
    }
}
