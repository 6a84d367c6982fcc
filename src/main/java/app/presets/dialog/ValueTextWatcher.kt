/*
 * Reacts to edits of the scale field. A typed edit clears the chosen unit, and the text is parsed
 * into the fragment's scale, with the positive button enabled only while the text parses as a
 * float.
 */
package app.presets.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref

class ValueTextWatcher(
    val editText: EditText,
    val dialog: UnitChoiceDialogFragment,
    val layoutHolder: Ref.ObjectRef<TextInputLayout?>
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Only focused edits count as typing. Text set by code while the field is unfocused leaves
        // the chosen unit alone.
        if (editText.hasFocus()) {
            dialog.selectedIndex = -1
            val picker = layoutHolder.element?.editText as AutoCompleteTextView
            picker.setText(null, true)
        }
        // Empty text, or text such as "1.5x", fails toFloat. This disables the button and leaves
        // the previous scale on the fragment.
        try {
            dialog.scale = editText.text.toString().toFloat()
            val button = dialog.button
            if (button != null) {
                button.isEnabled = true
            }
        } catch (e: Exception) {
            val button = dialog.button
            button?.isEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
