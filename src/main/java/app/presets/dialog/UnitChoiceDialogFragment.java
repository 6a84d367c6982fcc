package app.presets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import fr.brirorio.dof.DOFApplication;

import app.ads.DepthOfField;

/**
 * Dialog for choosing an entry. selectedIndex is -1 while nothing from the list is chosen.
 */
public final class UnitChoiceDialogFragment extends DialogFragment {

    public Button button;
    public float scale = 0.019F;
    public int selectedIndex = -1;
    public f.g dialog;

    @Override
    public final void C(Bundle outState) {
        super.C(outState);
        // These keys must match the ones read back in v.
        outState.putInt("index", this.selectedIndex);
        outState.putFloat("value", this.scale);
    }

    @Override
    public final Dialog Q() {
        Y0.l_2 builder = new Y0.l_2(J());
        builder.k(2131951711);
        builder.l(2131558449);
        f.g create = builder.g();
        this.dialog = create;
        String[] cocList = J().getResources().getStringArray(2130903041);
        Dialog acDialog = this.dialog;
        acDialog.setOnShowListener(new UnitChoiceShowListener(this, cocList));
        return this.dialog;
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        int index;
        float value;
        super.v(savedInstanceState);
        // Saved state wins over the current model. With neither, index is -1 and scale falls back
        // to 0.019.
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt("index");
        } else {
            DepthOfField model = (DepthOfField) DOFApplication.cameraSettings.a0();
            index = model != null ? model.cocIndex : -1;
        }
        this.selectedIndex = index;
        if (savedInstanceState != null) {
            value = savedInstanceState.getFloat("value");
        } else {
            DepthOfField model2 = (DepthOfField) DOFApplication.cameraSettings.a0();
            value = model2 != null ? model2.coc : 0.019F;
        }
        this.scale = value;
    }
}
