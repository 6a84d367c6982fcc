/*
 * Builds the rating dialog that RatePrompt offers: the icon from RateHelper, a star bar, OK and
 * Later. OK passes a non-zero rating to RatePrompt's handler, which marks the app rated and opens
 * the store or the feedback dialog. Later calls cancel() rather than dismissing, so it takes the
 * same cancel path as a back press.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.brirorio.dof.R
import rate.RateHelper
import rating.RatePrompt

/**
 * The rating dialog: stars, then OK; "Later" cancels it.
 */
class RateDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setIcon(RateHelper.icon)
            .setTitle(R.string.ard_rate_title)
            .setView(R.layout.ard_dialog_rate)
            .setPositiveButton(R.string.ard_ok) { d, _ ->
                val rating = (d as AlertDialog).findViewById<RatingBar>(R.id.ard_rating)?.rating ?: 0f
                // Zero stars, or a missing bar, sends nothing, so OK then only closes the dialog
                // and the rating counters stay as they were.
                if (rating > 0f) {
                    RatePrompt.handler?.onRated(requireActivity(), rating)
                }
            }
            .setNegativeButton(R.string.ard_later) { d, _ -> d.cancel() }
            .create()
        dialog.setOnShowListener(DialogShowListener(this, 0))
        return dialog
    }

    companion object {
        const val TAG = "RateDialogFragment"
    }
}
