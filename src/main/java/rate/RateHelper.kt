/*
 * Holds the rating prompt's thresholds as process-wide variables with in-app defaults. It checks
 * them against counters in its own preferences file, which RateDialogLifecycleCallbacks and
 * RateHandler keep up to date.
 */
package rate

import android.content.Context
import android.content.SharedPreferences

/**
 * The rules of the rating prompt. DOFActivity.loadRemoteConfig sets them from remote config and
 * DOFApplication sets [feedbackUrl] and [icon].
 */
object RateHelper {
    var daysSinceInstall = 7L
    var launchTimes = 5L
    var showOnLaunch = true
    var showOnBackPress = true

    /** A rating at or above this many stars goes to the store at once, without OK. */
    var autoRatingThreshold = 5L

    /** A rating at or above this many stars counts as high: the store page opens, else feedback. */
    var ratingThreshold = 4L
    var feedbackUrl = ""
    var icon = 0

    const val PREFERENCES = "com.example.appratedialog"

    fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * True once the app was installed [daysSinceInstall] days ago and launched [launchTimes]
     * times, and the user has not rated it yet.
     */
    fun rulesMet(context: Context): Boolean {
        val preferences = preferences(context)
        val now = System.currentTimeMillis()
        // A missing install date counts as now, giving 0 days. The division truncates, so an
        // install 6.9 days ago counts as 6 days and misses the default of 7.
        val days = (now - preferences.getLong("ard_install_date", now)) / (24 * 60 * 60 * 1000L)
        return !preferences.getBoolean("ard_rated", false) &&
            days >= daysSinceInstall &&
            preferences.getInt("ard_launch_times", 0) >= launchTimes
    }
}
