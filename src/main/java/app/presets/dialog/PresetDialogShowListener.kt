/*
 * Wires up the unit choice dialog when it is shown. The scale field is filled from the fragment
 * and watched, the positive button is stored on the fragment and given a click listener, and the
 * choice picker gets its adapter, saved selection and listeners. The scale field's watcher needs
 * the picker, which is found only later, so it gets a shared holder that is filled at the end of
 * onShow.
 */
package app.presets.dialog

import android.content.DialogInterface
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import app.ads.ClickHandler
import fr.brirorio.dof.R
import kotlin.jvm.internal.Ref
import listeners.ButtonClickListener

class PresetDialogShowListener(
    val fragment: UnitChoiceDialogFragment,
    val choices: Array<String>
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val d = dialog as AlertDialog
        // filled with the choice picker once it is set up, read by the value watcher
        val dropDownHolder = Ref.ObjectRef<TextInputLayout?>()
        var scalePicker: TextInputLayout? = null
        scalePicker = d.findViewById<TextInputLayout>(R.id.layout_scale_value)
        if (scalePicker != null) {
            val edit = scalePicker.editText
            if (edit != null) {
                // The text is set before the watcher is added, so filling in the stored scale does
                // not run the watcher.
                edit.setText(fragment.scale.toString())
                edit.addTextChangedListener(ValueTextWatcher(edit, fragment, dropDownHolder))
            }
        }

        val button = d.findViewById<Button?>(android.R.id.button1)
        // The button is stored on the fragment so the value watcher can enable or disable it as
        // the scale is typed. It may be null.
        fragment.button = button
        if (button != null) {
            button.setOnClickListener(ButtonClickListener(6, fragment))
        }

        var dropDown: TextInputLayout? = null
        dropDown = d.findViewById<TextInputLayout?>(R.id.layout_choice_picker)
        if (dropDown != null) {
            val edit: AutoCompleteTextView = dropDown.editText as AutoCompleteTextView
            dropDown.setStartIconOnClickListener(
                ClickHandler(
                    edit,
                    2,
                    fragment
                )
            )
            val adapter = ArrayAdapter<String?>(
                fragment.requireContext(), R.layout.item_unit_choice, choices
            )
            val selectedIndex = fragment.selectedIndex
            // A value of -1 means no choice is selected, so the picker stays empty. Passing false
            // to setText skips filtering the drop-down.
            if (selectedIndex != -1) {
                edit.setText(choices[selectedIndex], false)
            }
            edit.setAdapter(adapter)
            edit.setOnItemClickListener(
                UnitItemClickListener(adapter, fragment, choices, scalePicker)
            )
            edit.addTextChangedListener(FieldTextWatcher(fragment, 0))
        }
        // The holder is filled last, after all setup, and the value watcher reads it only when the
        // scale field has focus.
        dropDownHolder.element = dropDown
    }
}
