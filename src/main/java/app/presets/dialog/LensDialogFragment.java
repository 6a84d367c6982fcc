/*
 * Dialog fragment that holds a focal length and an aperture for editing. onCreate takes both from
 * saved state if there is any, otherwise from the app-wide DepthOfField model, and falls back to
 * 50 and 1.8 when there is no model. onSaveInstanceState stores them under ARG_FOCAL and
 * ARG_APERTURE. ParseFieldsAction writes new values and toggles button as the fields change.
 */
package app.presets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import fr.brirorio.dof.DOFApplication;

import app.ads.DepthOfField;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class LensDialogFragment extends DialogFragment {

    /**
     * These defaults match the fallbacks onCreate uses when the model is null.
     */
    public float aperture = 1.8F;
    public float focalLength = 50.0F;
    public AlertDialog dialog;

    /**
     * Set from outside this class. ParseFieldsAction enables or disables it and skips it while it
     * is null.
     */
    public Button button;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("ARG_FOCAL", this.focalLength);
        outState.putFloat("ARG_APERTURE", this.aperture);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(2131951705);
        builder.setView(2131558454);
        AlertDialog create = builder.create();
        this.dialog = create;
        Dialog acDialog = this.dialog;
        acDialog.setOnShowListener(new app.ui.dialog.DialogShowListener(this, 4));
        return this.dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        float f;
        float f2;
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Saved state takes priority over the model, so values entered before a configuration
            // change survive it.
            f = savedInstanceState.getFloat("ARG_FOCAL");
        } else {
            DepthOfField depthOfFiled = (DepthOfField) DOFApplication.helper.getValue();
            f = depthOfFiled != null ? depthOfFiled.focal : 50.0F;
        }
        this.focalLength = f;
        if (savedInstanceState != null) {
            f2 = savedInstanceState.getFloat("ARG_APERTURE");
        } else {
            DepthOfField depthOfFiled2 = (DepthOfField) DOFApplication.helper.getValue();
            f2 = depthOfFiled2 != null ? depthOfFiled2.aperture : 1.8F;
        }
        this.aperture = f2;
    }

}
