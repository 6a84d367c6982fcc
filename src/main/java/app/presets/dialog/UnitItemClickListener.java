/*
 * Item click handler for the list of a UnitChoiceDialogFragment. It turns the clicked adapter
 * position into its text and starts FindSelectionIndexTask on the default dispatcher. That task
 * stores the matching index into items in the dialog, then updates the text field from the main
 * thread.
 */
package app.presets.dialog;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.TextInputLayout;

public final class UnitItemClickListener implements AdapterView.OnItemClickListener {

    public final ArrayAdapter adapter;
    public final UnitChoiceDialogFragment dialog;
    public final String[] items;
    public final TextInputLayout layout;

    public UnitItemClickListener(ArrayAdapter adapter, UnitChoiceDialogFragment dialog, String[] items, TextInputLayout layout) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.items = items;
        this.layout = layout;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position refers to the adapter, so its text is matched against items, and the stored
        // index therefore indexes items rather than the adapter.
        String item = (String) this.adapter.getItem(position);
        // Look up the index of the picked entry in a coroutine
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindSelectionIndexTask(this.dialog, this.items, item, this.layout, null));
    }
}
