/*
 * Builds the feedback dialog that RateHandler shows after a low rating. "Send" reads the text
 * field and hands it to RatePrompt's handler, which opens the feedback page with it. Cancel only
 * closes the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.brirorio.dof.R
import rating.RatePrompt

/**
 * The feedback dialog that follows a low rating; "Send" opens the feedback page.
 */
class FeedbackDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.ard_feedback_title)
            .setView(R.layout.ard_dialog_feedback)
            .setPositiveButton(R.string.ard_send) { d, _ ->
                val text = (d as AlertDialog).findViewById<EditText>(R.id.ard_feedback)?.text?.toString() ?: ""
                // A missing text field sends an empty string, and with no handler set Send only
                // closes the dialog.
                RatePrompt.handler?.onFeedback(requireContext(), text)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // The show listener is set on the built dialog, so it runs every time the dialog is shown.
        dialog.setOnShowListener(DialogShowListener(this, 1))
        return dialog
    }

    companion object {
        const val TAG = "FeedbackDialogFragment"
    }
}
