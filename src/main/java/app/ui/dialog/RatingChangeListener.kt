/*
 * Star-bar listener of the rating dialog: with the default threshold of 5, tapping five stars
 * closes the dialog and rates at once, while 4.5 waits for OK.
 */
package app.ui.dialog

import android.widget.RatingBar
import rate.RateHelper
import rating.RatePrompt

/**
 * A rating at or above [RateHelper.autoRatingThreshold] counts at once, without OK.
 */
class RatingChangeListener(val fragment: RateDialogFragment) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // fromUser skips ratings set by code, so only a tap can rate early.
        if (fromUser && rating >= RateHelper.autoRatingThreshold) {
            val activity = fragment.requireActivity()
            fragment.dismiss()
            RatePrompt.handler?.onRated(activity, rating)
        }
    }
}
