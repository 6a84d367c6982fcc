/*
 * A fragment whose root ImageView shows a DistanceScaleDrawable. The drawable is created in
 * onCreate, so it outlives view recreation. While resumed, the fragment observes
 * DOFApplication.helper on the main thread through IndexedCallback 7, and listens for
 * "setting_unit" changes, copying the value into the drawable's unitFactor. Both are undone in
 * onPause. Touches on the view go to GraphTouchListener, given an inset in pixels.
 */
package fr.brirorio.dof.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import callbacks.IndexedCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.R;

import app.iteminfo.GraphTouchListener;

import androidx.preference.PreferenceManager;

import app.scale.DistanceScaleDrawable;

import com.jakewharton.rxrelay3.BehaviorRelay;

public final class GraphFragment
        extends Fragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public DistanceScaleDrawable graphDrawable;

    public Disposable subscription;
    public final IndexedCallback updateListener = new IndexedCallback(7, this);

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences p, String key) {
        // Changes to any other preference key are ignored.
        if ("setting_unit".equals(key)) {
            DistanceScaleDrawable distanceScaleDrawable = this.graphDrawable;
            String toParse = requireContext()
                    .getResources()
                    .getString(R.string.unit_default);
            // The unit_default resource string supplies the value when none is stored.
            float f = p.getFloat(key, Float.parseFloat(toParse));
            distanceScaleDrawable.unitFactor = f;
            // Requests a redraw so the new unit shows at once.
            distanceScaleDrawable.invalidateSelf();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        graphDrawable = new DistanceScaleDrawable(requireContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_graph, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast assumes the layout root is an ImageView; anything else throws
        // ClassCastException.
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(this.graphDrawable);
        // The touch listener receives the sum of the two FAB margin dimensions in pixels.
        int dimensionPixelSize =
                requireContext().getResources().getDimensionPixelSize(R.dimen.fab_margin_medium) +
                        requireContext().getResources().getDimensionPixelSize(R.dimen.fab_margin_alt_medium);
        if (Build.VERSION.SDK_INT <= 28) {
            // render in software on API 28 and below
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        view.setOnTouchListener(new GraphTouchListener(dimensionPixelSize, this));
    }

    @Override
    public final void onPause() {
        super.onPause()
        ;
        Disposable current = this.subscription;
        if (current != null) {
            current.dispose();
        }
        Context context = requireContext();
        // Stops unit updates while paused, matching the registration in onResume.
        PreferenceManager.getDefaultSharedPreferences(context)
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume()
        ;
        BehaviorRelay updates = DOFApplication.helper;
        Scheduler scheduler = AndroidSchedulers.mainThread();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        subscription = updates.observeOn(scheduler).subscribe(updateListener);
        Context context = requireContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final GraphFragment graphFragment = this;
        // Called directly so the drawable picks up any unit change made while paused, since the
        // listener was not registered then.
        graphFragment.onSharedPreferenceChanged(defaultSharedPreferences, "setting_unit");
        // Registered after the manual sync, so later changes arrive through the callback.
        defaultSharedPreferences.registerOnSharedPreferenceChangeListener(graphFragment);
    }
}
