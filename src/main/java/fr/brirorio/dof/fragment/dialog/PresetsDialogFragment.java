package fr.brirorio.dof.fragment.dialog;

import app.ui.dialog.DialogShowListener;

import Y0.l_2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import consumers.RefreshConsumer;

import f.g;
import f.j_2;

import fr.brirorio.dof.DOFApplication;

import h4.e_2;

import app.measure.service.w0_2;

import l3.l0_2;

import m0.p_2;
import m0.u_2;

import v0.H_2;
import v0.P_2;

/**
 * Unregisters itself from the app's shared preferences on both cancel and dismiss, so it stops
 * reacting to setting changes once the dialog closes.
 */
public final class PresetsDialogFragment extends DialogFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public g alertDialog;
    public EditText nameEditText;
    public Button positiveButton;

    public PresetsDialogFragment() {
    }

    @Override
    public Dialog Q() {
        l_2 builder = new l_2(J());
        builder.k(2131951709);
        builder.l(2131558452);
        alertDialog = builder.g();
        alertDialog.setOnShowListener(new DialogShowListener(this, 3));
        return alertDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Context context = J();
        // Unregisters the same listener as onDismiss; unregistering a listener that is already
        // gone does nothing.
        context.getSharedPreferences(w0_2.a(context), 0)
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Context context = J();
        context.getSharedPreferences(w0_2.a(context), 0)
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    // The positive button needs a name and at least one kept setting
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null preferences object keeps the button disabled, and each key defaults to false, so
        // an unset option counts as not kept.
        boolean isEnabled = preferences != null && (preferences.getBoolean("presets_keep_coc", false)
                || preferences.getBoolean("presets_keep_aperture", false)
                || preferences.getBoolean("presets_keep_focal_length", false)
                || preferences.getBoolean("presets_keep_subject_distance", false));
        View view = positiveButton;
        // Does nothing until the positive button has been assigned.
        if (view != null) {
            CharSequence text = nameEditText.getText();
            // An empty or null name disables the button even when some setting is kept.
            view.setEnabled(text != null && text.length() != 0 && isEnabled);
        }
    }

    /**
     * Preference list shown inside the presets dialog, holding the unit setting and a camera
     * settings subscription.
     */
    public static final class PresetSettingsFragment extends p_2 {

        public float settingUnit;
        public o4.a_2 disposable;
        public final RefreshConsumer refreshObserver = new RefreshConsumer(8, this);

        public PresetSettingsFragment() {
            settingUnit = 1.0F;
        }

        @Override
        public P_2 Q() {
            // Vertical layout manager (orientation 1) with both overrides returning false.
            return new LinearLayoutManager(1) {
                @Override
                public boolean d() {
                    return false;
                }

                @Override
                public boolean e() {
                    return false;
                }
            };
        }

        @Override
        public RecyclerView S(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
            RecyclerView view = super.S(LayoutInflater.from(new k.c_2(i(), 2132017838)), parent, bundle);
            // Nested scrolling is off, so the list does not scroll separately from the dialog
            // around it.
            view.setNestedScrollingEnabled(false);
            return view;
        }

        @Override
        public H_2 P(PreferenceScreen preferenceScreen) {
            return new PresetSettingsAdapter(preferenceScreen);
        }

        // Inflates the preset preferences and installs them as the root screen
        @Override
        public void R() {
            // Must run after the base onCreate, which sets up the preference manager.
            w0_2 preferenceManager = this.t0;
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            } else {
                Context context = J();
                PreferenceScreen screen = (PreferenceScreen) this.t0.g;
                // This flag is set only while the XML is inflated, and any pending edits are
                // applied before it is cleared.
                preferenceManager.c = true;
                u_2 inflater = new u_2(context, preferenceManager);
                XmlResourceParser parser = context.getResources().getXml(2132148228);

                PreferenceGroup inflated;
                // The parser is closed even when inflation throws.
                try {
                    inflated = inflater.c(parser, screen);
                } finally {
                    parser.close();
                }

                PreferenceScreen newScreen = (PreferenceScreen) inflated;
                newScreen.j(preferenceManager);
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferenceManager.f;
                // apply() writes pending edits asynchronously, and only when an editor exists.
                if (editor != null) {
                    editor.apply();
                }

                preferenceManager.c = false;
                PreferenceScreen oldScreen = (PreferenceScreen) this.t0.g;
                // Swaps the root only when it changed, calling m() on the old screen before the
                // new one is stored.
                if (newScreen != oldScreen) {
                    if (oldScreen != null) {
                        oldScreen.m();
                    }

                    this.t0.g = newScreen;
                    v0 = true;
                    if (w0) {
                        Handler handler = this.y0;
                        // At most one message 1 is queued, so repeated calls do not stack
                        // messages.
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }
            }
        }

        @Override
        public void A() {
            // Releases the subscription stored in disposable before the base teardown runs.
            o4.a_2 current = disposable;
            if (current != null) {
                current.a();
            }
            super.A();
        }

        @Override
        public void B() {
            super.B();
            l0_2 cameraSettings = DOFApplication.cameraSettings;
            e_2 scheduler = h4.b_2.a;
            // Throws NullPointerException if no scheduler is set, before any subscription is made.
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            // The subscription is stored so that A() can release it.
            disposable = cameraSettings.D(scheduler).T(refreshObserver);
        }

        @Override
        public void u(j_2 context) {
            super.u(context);

            SharedPreferences sharedPreferences = context.getSharedPreferences(w0_2.a(context), 0);
            String default_value = context.getResources().getString(2131951698);
            // The string resource is parsed as the float default, so non-numeric text throws
            // NumberFormatException. Until this runs, settingUnit stays 1.0.
            settingUnit = sharedPreferences.getFloat("setting_unit", Float.parseFloat(default_value));
        }
    }
}
