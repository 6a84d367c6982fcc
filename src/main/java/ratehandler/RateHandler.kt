/*
 * Handles the outcomes of the rating dialogs, reached through RatePrompt.handler. onRated marks
 * the app rated and branches on RateHelper.ratingThreshold. onFeedback opens the feedback URL with
 * the text, and onLater resets the counters.
 */
package ratehandler

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.FeedbackDialogFragment
import rate.RateHelper

/**
 * What the rating dialogs lead to: the store page for a high rating, the feedback dialog for a low
 * one, then the feedback page.
 */
class RateHandler {

    fun onRated(activity: FragmentActivity, rating: Float) {
        // The flag is written first, so rulesMet turns false and the prompt stays off whichever
        // way the rating goes.
        RateHelper.preferences(activity).edit().putBoolean("ard_rated", true).apply()
        // With the default threshold of 4, a rating of 4.0 opens the store page and 3.5 shows the
        // feedback dialog.
        if (rating >= RateHelper.ratingThreshold) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            FeedbackDialogFragment().show(activity.supportFragmentManager, FeedbackDialogFragment.TAG)
        }
    }

    fun onFeedback(context: Context, feedback: String) {
        // appendQueryParameter encodes the text, so spaces and symbols in the feedback survive in
        // the query.
        val uri = Uri.parse(RateHelper.feedbackUrl).buildUpon().appendQueryParameter("feedback", feedback).build()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** "Later": the days and launches are counted again from now. */
    fun onLater(context: Context) {
        RateHelper.preferences(context).edit()
            .putLong("ard_install_date", System.currentTimeMillis())
            .putInt("ard_launch_times", 0)
            .apply()
    }
}
