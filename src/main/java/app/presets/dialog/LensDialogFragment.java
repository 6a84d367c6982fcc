package app.presets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import fr.brirorio.dof.DOFApplication;

import app.ads.DepthOfField;

/**
 * Dialog for focal length and aperture. ParseFieldsAction updates both values as the user types.
 */
public final class LensDialogFragment extends DialogFragment {

    public float aperture = 1.8F;
    public float focalLength = 50.0F;
    public f.g dialog;

    public Button button;

    @Override
    public final void C(Bundle outState) {
        super.C(outState);
        // These keys must match the ones read back in v.
        outState.putFloat("ARG_FOCAL", this.focalLength);
        outState.putFloat("ARG_APERTURE", this.aperture);
    }

    @Override
    public final Dialog Q() {
        Y0.l_2 builder = new Y0.l_2(J());
        builder.k(2131951705);
        builder.l(2131558454);
        f.g create = builder.g();
        this.dialog = create;
        Dialog acDialog = this.dialog;
        acDialog.setOnShowListener(new app.ui.dialog.DialogShowListener(this, 4));
        return this.dialog;
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        float f;
        float f2;
        super.v(savedInstanceState);
        // Saved state wins over the model. With neither, focal length is 50 and aperture 1.8, the
        // same as the field initializers.
        if (savedInstanceState != null) {
            f = savedInstanceState.getFloat("ARG_FOCAL");
        } else {
            DepthOfField depthOfFiled = (DepthOfField) DOFApplication.cameraSettings.a0();
            f = depthOfFiled != null ? depthOfFiled.focalLength : 50.0F;
        }
        this.focalLength = f;
        if (savedInstanceState != null) {
            f2 = savedInstanceState.getFloat("ARG_APERTURE");
        } else {
            DepthOfField depthOfFiled2 = (DepthOfField) DOFApplication.cameraSettings.a0();
            f2 = depthOfFiled2 != null ? depthOfFiled2.aperture : 1.8F;
        }
        this.aperture = f2;
    }

}
