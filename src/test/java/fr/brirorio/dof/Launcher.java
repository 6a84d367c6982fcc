/*
 * Starts DOFActivity in a test by the launcher path: the starter activity is set up, and
 * DOFActivity is built from the intent that the starter started for a result.
 */
package fr.brirorio.dof;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in a test as the launcher does: the starter activity, then the DOFActivity that
 * it opens.
 */
public final class Launcher {
    public static ActivityController<DOFActivity> launch() {
        DOFApplication.EphemerisStarterActivity starter =
                Robolectric.buildActivity(DOFApplication.EphemerisStarterActivity.class).setup().get();
        // The starter is left as set up, neither paused nor stopped, and only the controller of
        // DOFActivity is returned.
        Intent next = shadowOf(starter).getNextStartedActivityForResult().intent;
        ActivityController<DOFActivity> controller = Robolectric.buildActivity(DOFActivity.class, next).setup();
        // Idling lets start-up work posted by either activity finish before the caller uses the
        // controller.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
