/*
 * Dialog fragment for choosing one entry from a string-array list. It keeps the chosen position in
 * selectedIndex and a float value in scale. onCreate restores both from saved state, otherwise
 * takes cocIndex and coc from the app-wide DepthOfField model and falls back to -1 and 0.019.
 * onSaveInstanceState writes them under "index" and "value". FindSelectionIndexTask sets
 * selectedIndex when an entry is picked, and FieldTextWatcher in mode 0 resets it to -1 when the
 * text is edited.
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

public final class UnitChoiceDialogFragment extends DialogFragment {

    public Button button;
    public float scale = 0.019F;
    /**
     * -1 means that no entry is chosen.
     */
    public int selectedIndex = -1;
    public AlertDialog dialog;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", this.selectedIndex);
        outState.putFloat("value", this.scale);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(2131951711);
        builder.setView(2131558449);
        AlertDialog create = builder.create();
        this.dialog = create;
        // The list entries are loaded here and handed to the show listener together with this
        // fragment.
        String[] cocList = requireContext().getResources().getStringArray(2130903041);
        Dialog acDialog = this.dialog;
        acDialog.setOnShowListener(new PresetDialogShowListener(this, cocList));
        return this.dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int index;
        float value;
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt("index");
        } else {
            DepthOfField model = (DepthOfField) DOFApplication.helper.getValue();
            index = model != null ? model.cocIndex : -1;
        }
        this.selectedIndex = index;
        if (savedInstanceState != null) {
            value = savedInstanceState.getFloat("value");
        } else {
            DepthOfField model2 = (DepthOfField) DOFApplication.helper.getValue();
            value = model2 != null ? model2.coc : 0.019F;
        }
        this.scale = value;
    }
}
