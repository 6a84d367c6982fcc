/*
 * Checks the rating prompt through the app's real start path. launch seeds the rating preferences
 * with a launch count and an install date, runs the launcher activity and then DOFActivity, and
 * idles so the prompt can appear. In these tests the prompt shows once this launch brings the
 * count to five, seven days have passed and no rating is stored. A 3-star rating leads to a
 * feedback dialog, 4 or more to the store page, and back presses can offer the prompt. setUp
 * clears the suppressed flag and the preference file so each test starts with no history.
 */
package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.brirorio.dof.DOFActivity;
import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.R;
import rate.RateHelper;
import remoteconfig.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    /**
     * The L makes daysAgo * DAY a long product, so the install dates computed from it are in long
     * milliseconds.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // RatePrompt.INSTANCE is a single shared object, so its suppressed flag is reset before
        // every test.
        RatePrompt.INSTANCE.setSuppressed(false);
        preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.example.appratedialog", Context.MODE_PRIVATE);
        // commit rather than apply, so the clear is written before the test reads or seeds the
        // file.
        preferences.edit().clear().commit();
    }

    /** Starts the app as the launcher does, with this many earlier launches and days since install. */
    private ActivityController<DOFActivity> launch(int launchesBefore, int daysAgo) {
        // The history is seeded before the start path runs, because the launch itself reads and
        // bumps ard_launch_times. For example, launchesBefore 4 becomes 5.
        preferences.edit()
                .putInt("ard_launch_times", launchesBefore)
                .putLong("ard_install_date", System.currentTimeMillis() - daysAgo * DAY)
                .commit();
        DOFApplication.EphemerisStarterActivity starter =
                Robolectric.buildActivity(DOFApplication.EphemerisStarterActivity.class).setup().get();
        Intent next = shadowOf(starter).getNextStartedActivity();
        ActivityController<DOFActivity> controller =
                Robolectric.buildActivity(DOFActivity.class, next).setup();
        // Idles so the prompt fragment, which is posted after the activity starts, is added before
        // the tests look for it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private AlertDialog dialog(DOFActivity activity, String tag) {
        DialogFragment fragment =
                (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Gives null when no fragment with that tag was added, which lets tests assert that a
        // dialog is absent.
        return fragment == null ? null : (AlertDialog) fragment.getDialog();
    }

    private Intent startedActivity() {
        // Each call takes the next recorded started activity and gives null when none is left, so
        // an earlier read does not repeat.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void click(AlertDialog dialog, int which) {
        // Idling lets the click handler, and any dialog or intent it starts, run before the caller
        // looks.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promptAppearsOnLaunchOnceLaunchCountAndDaysAreReached() {
        DOFActivity activity = launch(4, 7).get();

        AlertDialog prompt = dialog(activity, "RateDialogFragment");
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        // The launch count went from 4 to 5 and the shown count from 0 to 1. With seven days
        // passed, the fifth launch meets the rules and is counted as a showing.
        assertEquals(5, preferences.getInt("ard_launch_times", 0));
        assertEquals(1, preferences.getInt("ard_shown_count", 0));
    }

    @Test
    public void noPromptBeforeTheLaunchCountIsReachedAndOneLaunchCountsOncePerProcess() {
        ActivityController<DOFActivity> controller = launch(3, 7);
        assertNull(dialog(controller.get(), "RateDialogFragment"));
        // Three earlier launches plus this one make 4, one short of the five needed.
        assertEquals(4, preferences.getInt("ard_launch_times", 0));

        // recreate rebuilds the activity in the same process. The count stays at 4, so a launch is
        // counted once per process, not once per activity creation.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(controller.get(), "RateDialogFragment"));
        assertEquals(4, preferences.getInt("ard_launch_times", 0));
    }

    @Test
    public void rulesNeedTheDaysTheLaunchesAndNoRating() {
        Context context = RuntimeEnvironment.getApplication();
        // The thresholds are seven days and five launches. Each edit below changes one input from
        // the passing case: 6 days fails, 4 launches fails, and a stored rating fails even when
        // both counts are met.
        RateHelper.INSTANCE.setDaysSinceInstall(7);
        RateHelper.INSTANCE.setLaunchTimes(5);
        long now = System.currentTimeMillis();

        preferences.edit().putInt("ard_launch_times", 5).putLong("ard_install_date", now - 7 * DAY).commit();
        assertTrue(RateHelper.INSTANCE.rulesMet(context));
        preferences.edit().putLong("ard_install_date", now - 6 * DAY).commit();
        assertFalse(RateHelper.INSTANCE.rulesMet(context));
        preferences.edit().putLong("ard_install_date", now - 7 * DAY).putInt("ard_launch_times", 4).commit();
        assertFalse(RateHelper.INSTANCE.rulesMet(context));
        preferences.edit().putInt("ard_launch_times", 5).putBoolean("ard_rated", true).commit();
        assertFalse(RateHelper.INSTANCE.rulesMet(context));
    }

    @Test
    public void lowRatingOpensTheFeedbackDialogAndSendOpensTheFeedbackPage() {
        DOFActivity activity = launch(4, 7).get();
        AlertDialog prompt = dialog(activity, "RateDialogFragment");
        prompt.<RatingBar>findViewById(R.id.ard_rating).setRating(3);
        click(prompt, DialogInterface.BUTTON_POSITIVE);

        AlertDialog feedback = dialog(activity, "FeedbackDialogFragment");
        assertNotNull(feedback);
        assertTrue(feedback.isShowing());
        // No page opens until the feedback is sent.
        assertNull(startedActivity());

        feedback.<EditText>findViewById(R.id.ard_feedback).setText("more lenses");
        click(feedback, DialogInterface.BUTTON_POSITIVE);
        Intent sent = startedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // The typed text goes URL-encoded into the feedback query, with the space as %20.
        assertEquals("https://app.example/feedback?feedback=more%20lenses", sent.getDataString());
    }

    @Test
    public void highRatingOpensTheStorePage() {
        DOFActivity activity = launch(4, 7).get();
        AlertDialog prompt = dialog(activity, "RateDialogFragment");
        prompt.<RatingBar>findViewById(R.id.ard_rating).setRating(4);
        click(prompt, DialogInterface.BUTTON_POSITIVE);

        Intent store = startedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=fr.brirorio.dof", store.getDataString());
        assertNull(dialog(activity, "FeedbackDialogFragment"));
        // 4 stars with OK opens the store page for this package and stores ard_rated. By the rules
        // test, that keeps rulesMet false from then on.
        assertTrue(preferences.getBoolean("ard_rated", false));
    }

    @Test
    public void onlyATopRatingCountsWithoutOk() {
        DOFActivity activity = launch(4, 7).get();
        AlertDialog prompt = dialog(activity, "RateDialogFragment");
        RatingBar stars = prompt.findViewById(R.id.ard_rating);
        KeyEvent right = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Starting from no stars, four DPAD_RIGHT presses give 4 stars. That does not close the
        // prompt or open anything.
        for (int i = 0; i < 4; i++) {
            stars.onKeyDown(right.getKeyCode(), right);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4f, stars.getRating(), 0f);
        assertTrue(prompt.isShowing());
        assertNull(startedActivity());

        // The fifth press reaches the top rating, which on its own closes the prompt and opens the
        // store page without OK.
        stars.onKeyDown(right.getKeyCode(), right);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=fr.brirorio.dof",
                startedActivity().getDataString());
    }

    @Test
    public void laterCountsTheDaysAndLaunchesAgainFromNow() {
        DOFActivity activity = launch(4, 7).get();
        click(dialog(activity, "RateDialogFragment"), DialogInterface.BUTTON_NEGATIVE);

        // Later sets the launch count to 0 and the install date to now, so both thresholds must be
        // reached again. No rating is recorded.
        assertEquals(0, preferences.getInt("ard_launch_times", -1));
        assertTrue(System.currentTimeMillis() - preferences.getLong("ard_install_date", 0) < DAY);
        assertFalse(preferences.getBoolean("ard_rated", false));
    }

    @Test
    public void backWithThePromptOfferedKeepsTheActivityAndBackAgainClosesIt() {
        // Turns off rate_show_at_launch in the remote config defaults, so the prompt is not shown
        // at launch and is offered on back instead.
        RemoteConfig.getInstance().getDefaults().put("rate_show_at_launch", false);
        DOFActivity activity = launch(4, 7).get();
        assertNull(dialog(activity, "RateDialogFragment"));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back shows the prompt and keeps the activity open. Backing out of the prompt
        // also keeps it, and only the next back finishes it.
        assertFalse(activity.isFinishing());
        AlertDialog prompt = dialog(activity, "RateDialogFragment");
        assertTrue(prompt.isShowing());

        prompt.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAtOnceWhenTheRulesAreNotMet() {
        // No earlier launches and no days since install fail the rules, so back finishes the
        // activity at once.
        DOFActivity activity = launch(0, 0).get();

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(dialog(activity, "RateDialogFragment"));
    }
}
