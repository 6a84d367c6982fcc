/*
 * Lifecycle callbacks that feed RateHelper.rulesMet. Construction writes the install date only if
 * none is stored yet, and loads the shown count into AppRateState. onActivityCreated then adds one
 * to ard_launch_times once per process.
 */
package ratedialog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ui.dialog.AppRateState
import rate.RateHelper

/**
 * Kind 0: keeps what the rating rules need. It stores the install date once, and counts a launch
 * when the first activity of the process is created fresh.
 */
class RateDialogLifecycleCallbacks(val kind: Int, val application: Application) :
    Application.ActivityLifecycleCallbacks {

    /**
     * This flag lives on the instance, so it starts again with each process: one launch per
     * process, not one per activity.
     */
    private var launchCounted = false

    init {
        val preferences = RateHelper.preferences(application)
        if (!preferences.contains("ard_install_date")) {
            preferences.edit().putLong("ard_install_date", System.currentTimeMillis()).apply()
        }
        AppRateState.shownCount = preferences.getInt("ard_shown_count", 0)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // savedInstanceState is null only for a fresh creation, so recreation after a rotation is
        // not counted. If the first activity is restored from saved state, the next fresh one
        // counts instead.
        if (!launchCounted && savedInstanceState == null) {
            launchCounted = true
            val preferences = RateHelper.preferences(activity)
            preferences.edit().putInt("ard_launch_times", preferences.getInt("ard_launch_times", 0) + 1).apply()
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
