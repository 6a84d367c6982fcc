/*
 * Process-wide entry point of the rating prompt. onAppStart checks the rules after the current
 * message and, through shouldManuallyOfferRating, shows the dialog at most once per process. The
 * dialogs reach RateHandler through handler, which stays null until something sets it.
 */
package rating

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.RateDialogFragment
import rate.RateHelper
import ratehandler.RateHandler

/**
 * Offers the rating dialog on start and on back, when [RateHelper]'s rules allow. Once offered,
 * it is [suppressed] for the rest of the process.
 */
object RatePrompt {
    var handler: RateHandler? = null
    var suppressed = false

    /**
     * Checks the rules once the activity's start has been handled, so that remote-config values
     * loaded meanwhile count.
     */
    fun onAppStart(activity: Activity) {
        activity.window.decorView.post {
            if (!suppressed && RateHelper.showOnLaunch) {
                shouldManuallyOfferRating(activity, true, true)
            }
        }
    }

    /**
     * Returns true when the rating dialog is offered: always when [respectRules] is false, else
     * when the rules are met. [showDialog] shows it.
     */
    fun shouldManuallyOfferRating(activity: Activity, respectRules: Boolean, showDialog: Boolean): Boolean {
        if (respectRules && !RateHelper.rulesMet(activity)) {
            return false
        }
        if (showDialog) {
            // suppressed is set before the dialog is shown, and only when showDialog is true; a
            // call that only asks whether to offer leaves later start-up checks enabled.
            suppressed = true
            // activity must be a FragmentActivity, or the cast throws ClassCastException.
            RateDialogFragment().show((activity as FragmentActivity).supportFragmentManager, RateDialogFragment.TAG)
        }
        return true
    }
}
