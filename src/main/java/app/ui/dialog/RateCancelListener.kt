/*
 * Forwards any cancel of the rating dialog to RateHandler.onLater, which restarts the day and
 * launch counts. With no handler set, a cancel changes nothing.
 */
package app.ui.dialog

import android.content.DialogInterface
import rating.RatePrompt

/**
 * Cancelling the rating dialog means "later".
 */
class RateCancelListener(val fragment: RateDialogFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        RatePrompt.handler?.onLater(fragment.requireContext())
    }
}
