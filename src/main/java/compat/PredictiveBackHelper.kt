/*
 * Opens the activity with no enter or exit animation by passing 0 for both transition resources.
 */
package compat

import android.app.Activity

/**
 * API 33 start-up of an activity that opens without an animation.
 */
object PredictiveBackHelper {
    @Suppress("DEPRECATION")
    fun onActivityCreate(activity: Activity) {
        activity.overridePendingTransition(0, 0)
    }
}
