/*
 * Shows a Material alert dialog for presets whose positive button is enabled only when the name
 * field is non-empty and at least one of four presets_keep_* booleans in the default shared
 * preferences is true. The fragment re-checks this on every preference change and unregisters
 * itself from the default preferences on both cancel and dismiss. The nested
 * PresetSettingsFragment lists the preset preferences in a non-scrolling RecyclerView and, only
 * while resumed, feeds the DOFApplication.helper relay into a RefreshConsumer on the main thread.
 */
package fr.brirorio.dof.fragment.dialog;

import app.ui.dialog.DialogShowListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import consumers.RefreshConsumer;

import com.jakewharton.rxrelay3.BehaviorRelay;

import fr.brirorio.dof.DOFApplication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PresetsDialogFragment extends DialogFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public AlertDialog alertDialog;
    public EditText nameEditText;
    /**
     * Null until set; onSharedPreferenceChanged skips the button update while it is null.
     */
    public Button positiveButton;

    public PresetsDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(2131951709);
        builder.setView(2131558452);
        alertDialog = builder.create();
        // The show listener is attached before the dialog is returned, so it is in place the first
        // time the dialog appears.
        alertDialog.setOnShowListener(new DialogShowListener(this, 3));
        return alertDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Context context = requireContext();
        PreferenceManager.getDefaultSharedPreferences(context)
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Context context = requireContext();
        PreferenceManager.getDefaultSharedPreferences(context)
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    // The positive button needs a name and at least one kept setting
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The changed key is ignored, so every change re-reads all four flags. A null preferences
        // object disables the button, and a missing key reads as false, so with none of the four
        // stored the button stays off.
        boolean isEnabled = preferences != null && (preferences.getBoolean("presets_keep_coc", false)
                || preferences.getBoolean("presets_keep_aperture", false)
                || preferences.getBoolean("presets_keep_focal_length", false)
                || preferences.getBoolean("presets_keep_subject_distance", false));
        View view = positiveButton;
        if (view != null) {
            // Example: name "Portrait" with presets_keep_aperture true enables the button; an
            // empty name disables it whatever the flags hold.
            CharSequence text = nameEditText.getText();
            view.setEnabled(text != null && text.length() != 0 && isEnabled);
        }
    }

    /**
     * Lists the preset preferences inside the dialog and refreshes them from the camera-settings
     * relay only between onResume and onPause.
     */
    public static final class PresetSettingsFragment extends PreferenceFragmentCompat {

        /**
         * Starts at 1.0 and is replaced in onAttach by the stored setting_unit float, or by the
         * resource default parsed as a float.
         */
        public float settingUnit;
        public Disposable disposable;
        /**
         * Built once per fragment and reused for the new subscription made on each onResume.
         */
        public final RefreshConsumer refreshObserver = new RefreshConsumer(8, this);

        public PresetSettingsFragment() {
            settingUnit = 1.0F;
        }

        @Override
        public RecyclerView.LayoutManager onCreateLayoutManager() {
            // Orientation 1 is vertical and the list is not reversed; both scroll checks return
            // false, so the layout manager never scrolls.
            return new LinearLayoutManager(requireContext(), 1, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        }

        @Override
        public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
            // The inflater is rebuilt over a theme wrapper from resource 2132017838 so the rows
            // take that style; nested scrolling is turned off to match the non-scrolling layout
            // manager.
            RecyclerView view = super.onCreateRecyclerView(LayoutInflater.from(new ContextThemeWrapper(getContext(), 2132017838)), parent, bundle);
            view.setNestedScrollingEnabled(false);
            return view;
        }

        @Override
        public RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
            // PresetSettingsAdapter takes the screen in place of the default preference adapter.
            return new PresetSettingsAdapter(preferenceScreen);
        }

        // Inflates the preset preferences and installs them as the root screen
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            addPreferencesFromResource(2132148228);
        }

        @Override
        public void onPause() {
            // Disposing before super.onPause stops refreshes while paused; the disposed object
            // stays in the field until the next onResume replaces it.
            Disposable current = disposable;
            if (current != null) {
                current.dispose();
            }
            super.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
            // A BehaviorRelay replays its latest value to a new subscriber, so each resume
            // refreshes at once from the current camera settings.
            BehaviorRelay cameraSettings = DOFApplication.helper;
            Scheduler scheduler = AndroidSchedulers.mainThread();
            // A null scheduler fails here with a fixed NullPointerException message before any
            // subscription is made.
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            // The subscription is stored so that onPause() can release it.
            disposable = cameraSettings.observeOn(scheduler).subscribe(refreshObserver);
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String default_value = context.getResources().getString(2131951698);
            // Float.parseFloat throws NumberFormatException if the resource string is not a
            // number, and getFloat throws ClassCastException if setting_unit holds another type.
            settingUnit = sharedPreferences.getFloat("setting_unit", Float.parseFloat(default_value));
        }
    }
}
