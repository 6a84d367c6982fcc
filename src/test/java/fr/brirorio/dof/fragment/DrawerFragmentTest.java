/*
 * Exercises the presets drawer on a launched DOFActivity: the save dialog opened from the drawer
 * toolbar, the cards backed by drawer.adapter, a card tap that applies a preset, and the delete
 * dialog opened from a card's menu. Saving and deleting finish on other threads, so the helpers
 * poll with waitFor while idling the main looper. card and the dialog openers idle briefly so
 * lists and fragments are current before they are read. KEEP names the switches that choose which
 * values a preset stores.
 */
package fr.brirorio.dof.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.DepthOfField;
import app.preset.db.Preset;
import app.presets.dialog.LabelDialogFragment;
import fr.brirorio.dof.DOFActivity;
import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.Launcher;
import fr.brirorio.dof.R;
import fr.brirorio.dof.fragment.dialog.PresetsDialogFragment;
import fr.brirorio.dof.preset.AppDatabase;

/**
 * The presets drawer as a user works it: save from the toolbar menu, tap a card, delete from the
 * card menu.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerFragmentTest {
    /**
     * The order must match the rows of the save dialog's settings list, because setKept clicks row
     * i to toggle KEEP[i].
     */
    private static final String[] KEEP = {"presets_keep_coc", "presets_keep_aperture",
            "presets_keep_focal_length", "presets_keep_subject_distance"};

    private DOFActivity activity;
    private DrawerFragment drawer;

    @Before
    public void startWithTheDrawerOpen() {
        activity = Launcher.launch().get();
        drawer = (DrawerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.presets);
        // false skips the slide animation, so the drawer is open as soon as the looper idles.
        activity.getDrawerLayout().openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedPresetsShowInTheDrawerNewestFirst() {
        save("first", "presets_keep_aperture");
        save("second", "presets_keep_coc");

        // Newest first: the second save sits at adapter position 0.
        assertEquals("second", String.valueOf(card(0).<MaterialToolbar>findViewById(R.id.toolbar).getTitle()));
        assertEquals("first", String.valueOf(card(1).<MaterialToolbar>findViewById(R.id.toolbar).getTitle()));
        // Only the kept values are stored; the CoC and its index go together.
        List<Preset> presets = drawer.adapter.getCurrentList();
        // The order is cdcValue, cdcIndex, aperture, focalLength, subjectDistance, as in values.
        // Keeping the CoC stores 0.019 with index -1, and keeping the aperture stores the current
        // 1.8.
        assertEquals(Arrays.asList(0.019f, -1, null, null, null), values(presets.get(0)));
        assertEquals(Arrays.asList(null, null, 1.8f, null, null), values(presets.get(1)));
    }

    @Test
    public void tappingACardAppliesOnlyItsKeptValuesAndClosesTheDrawer() {
        save("wide open", "presets_keep_aperture");
        // The preset keeps aperture 1.8. The current values are then moved to 8 and 85 mm, so the
        // effect of the tap can be told apart.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putFloat("setting_aperture", 8f).putFloat("setting_focal", 85f).apply();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(card(0)).checkedPerformClick();
        // Applying a preset finishes off the main thread, so the test polls until the helper shows
        // the preset's aperture.
        waitFor(() -> DOFApplication.helper.getValue().aperture == 1.8f);

        DepthOfField dof = DOFApplication.helper.getValue();
        // Focal length stays at 85 because the preset did not keep it, and the CoC stays at its
        // default.
        assertEquals(85f, dof.focal, 0f);
        assertEquals(0.019f, dof.coc, 0f);
        // The drawer slides shut over the next frames.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // computeScroll is called by hand on every frame to step the drawer's scroller. Fifty
            // frames of 20 ms give the slide one second.
            activity.getDrawerLayout().computeScroll();
        }
        assertFalse(activity.getDrawerLayout().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void okInTheLabelDialogDeletesThePreset() {
        save("keep me", "presets_keep_aperture");
        save("delete me", "presets_keep_aperture");

        LabelDialogFragment dialog = openDeleteDialog(0);
        // The title names the label of the preset being deleted.
        assertEquals("Delete delete me?", String.valueOf(((TextView) dialog.requireDialog()
                .findViewById(androidx.appcompat.R.id.alertTitle)).getText()));
        // android.R.id.button1 is the alert dialog's positive button.
        shadowOf((View) dialog.requireDialog().findViewById(android.R.id.button1)).checkedPerformClick();

        // Deleting is asynchronous, so the test waits for one card to remain. The survivor must be
        // the older save.
        waitFor(() -> drawer.adapter.getCurrentList().size() == 1);
        assertEquals("keep me", ((Preset) drawer.adapter.getCurrentList().get(0)).label);
        // After OK, the dialog must also be gone from the drawer's child fragment manager.
        assertNull(drawer.getChildFragmentManager().findFragmentByTag("LabelDialogFragment"));
    }

    @Test
    public void aNameLeftEmptyKeepsOkDisabled() {
        PresetsDialogFragment dialog = openSaveDialog();
        setKept(dialog, "presets_keep_focal_length");
        // One kept value is not enough while the name is empty.
        assertFalse(dialog.positiveButton.isEnabled());

        dialog.nameEditText.setText("portrait");
        assertTrue(dialog.positiveButton.isEnabled());
        // Clearing the name disables OK again, so the check runs on every text change, not only
        // once.
        dialog.nameEditText.setText("");
        assertFalse(dialog.positiveButton.isEnabled());
    }

    // Rules under the jobs.

    @Test
    public void okAlsoNeedsOneKeptValue() {
        PresetsDialogFragment dialog = openSaveDialog();
        dialog.nameEditText.setText("portrait");
        // A name with nothing kept leaves OK disabled.
        assertFalse(dialog.positiveButton.isEnabled());

        setKept(dialog, "presets_keep_subject_distance");
        assertTrue(dialog.positiveButton.isEnabled());
        // With no keys given, setKept turns every switch off.
        setKept(dialog);
        assertFalse(dialog.positiveButton.isEnabled());
    }

    @Test
    public void theCancelLinkDismissesWithoutDeleting() {
        save("stays", "presets_keep_aperture");
        LabelDialogFragment dialog = openDeleteDialog(0);

        // labelView is pressed with real touch events at its centre, a down and then an up 50 ms
        // later, instead of performClick.
        TextView link = dialog.labelView;
        float x = link.getWidth() / 2f;
        float y = link.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        link.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        link.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> drawer.getChildFragmentManager().findFragmentByTag("LabelDialogFragment") == null);

        // Gives any stray deletion time to land before checking that the list still holds the
        // preset.
        idleBriefly();
        assertEquals(1, drawer.adapter.getCurrentList().size());
    }

    @Test
    public void cardsShowTheStoredValuesOnlyAndFollowTheUnit() {
        // 3048 is stored as the subject distance, and the card shows it as 3.05 m.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putFloat("setting_subject", 3048f).apply();
        save("street", "presets_keep_focal_length", "presets_keep_subject_distance");

        View card = card(0);
        // Only the two kept values are shown. The distance appears in the exposure_value view.
        assertEquals(View.GONE, card.findViewById(R.id.iso_value).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.aperture_value).getVisibility());
        assertEquals("50.0 mm", String.valueOf(card.<TextView>findViewById(R.id.focal_value).getText()));
        assertEquals("3.05 m", String.valueOf(card.<TextView>findViewById(R.id.exposure_value).getText()));

        // With setting_unit at 0.3048 the same 3048 reads as 3.048 / 0.3048 = 10 ft.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putFloat("setting_unit", 0.3048f).apply();
        idleBriefly();
        // card is called again after idling because the rows are rebound when the unit changes.
        assertEquals("10 ft", String.valueOf(card(0).<TextView>findViewById(R.id.exposure_value).getText()));
    }

    private PresetsDialogFragment openSaveDialog() {
        MaterialToolbar toolbar = drawer.requireView().findViewById(R.id.toolbar);
        // Triggers the save item as if it were chosen from the drawer's menu. The dialog is then
        // found by its tag in the child fragment manager.
        toolbar.getMenu().performIdentifierAction(R.id.menu_save_preset, 0);
        idleBriefly();
        return (PresetsDialogFragment) drawer.getChildFragmentManager().findFragmentByTag("PresetsDialogFragment");
    }

    /** Clicks the "keep" switches of the dialog so that exactly the given ones are on. */
    private void setKept(PresetsDialogFragment dialog, String... keys) {
        // The switches live in a preference fragment nested inside the dialog. Clicking its
        // RecyclerView rows sends the change down the same path as a user's tap.
        PresetsDialogFragment.PresetSettingsFragment settings = (PresetsDialogFragment.PresetSettingsFragment)
                dialog.getChildFragmentManager().findFragmentById(R.id.preset_settings_container);
        RecyclerView rows = settings.getListView();
        for (int row = 0; row < KEEP.length; row++) {
            SwitchPreferenceCompat keep = settings.findPreference(KEEP[row]);
            // A click toggles a switch, so a row is clicked only when its state differs from the
            // wanted one.
            if (keep.isChecked() != Arrays.asList(keys).contains(KEEP[row])) {
                // getChildAt(row) relies on every row being laid out and listed in KEEP order.
                shadowOf(rows.getChildAt(row)).checkedPerformClick();
            }
        }
        // Idles so that the preference changes from the clicks reach the dialog's OK check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save(String name, String... keys) {
        // The size is read before saving so that waitFor can tell when the new card has arrived.
        int before = drawer.adapter.getCurrentList().size();
        PresetsDialogFragment dialog = openSaveDialog();
        setKept(dialog, keys);
        dialog.nameEditText.setText(name);
        shadowOf(dialog.positiveButton).checkedPerformClick();
        // Waits both for the new card and for the dialog to close, so the next save opens a fresh
        // dialog.
        waitFor(() -> drawer.adapter.getCurrentList().size() == before + 1
                && drawer.getChildFragmentManager().findFragmentByTag("PresetsDialogFragment") == null);
    }

    private LabelDialogFragment openDeleteDialog(int position) {
        card(position).<MaterialToolbar>findViewById(R.id.toolbar).getMenu()
                .performIdentifierAction(R.id.menu_delete_preset, 0);
        // Idles so the delete dialog is added before it is looked up by tag.
        idleBriefly();
        return (LabelDialogFragment) drawer.getChildFragmentManager().findFragmentByTag("LabelDialogFragment");
    }

    private View card(int position) {
        // Idles first so the adapter's latest list is bound before the view holder is looked up.
        idleBriefly();
        return drawer.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<Object> values(Preset preset) {
        return Arrays.asList(preset.cdcValue, preset.cdcIndex, preset.aperture, preset.focalLength, preset.subjectDistance);
    }

    /** Runs the main looper and its frames for a moment. */
    private static void idleBriefly() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Room and the coroutines work on their own threads: poll, up to a few seconds. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is checked on every round, so a condition that never holds fails with
        // "timed out" after about five seconds instead of hanging.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idleBriefly();
            try {
                // The sleep lets the background threads run between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // A final idle lets UI work posted by the last change run before the caller asserts.
        idleBriefly();
    }
}
