/*
 * Exercises the three toolbar dialogs end to end. A test opens a dialog through the toolbar menu,
 * types or picks values and presses OK, then checks the shared DepthOfField in
 * DOFApplication.helper, the default SharedPreferences and, for the CoC, the toolbar subtitle.
 * open() and recreate() fetch the live Dialog from its DialogFragment by tag, field() and picker()
 * reach the edit fields inside TextInputLayouts, and pick() drives the CoC format dropdown. Each
 * step that posts work is followed by idling the main looper, so the assertions see its result.
 */
package app.presets.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import app.ads.DepthOfField;

import fr.brirorio.dof.DOFActivity;
import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.Launcher;
import fr.brirorio.dof.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The lens, subject-distance and CoC dialogs, opened from the toolbar menu of a started DOFActivity
 * and confirmed with their OK button.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolbarDialogsTest {

    /**
     * The controller is kept so that recreate() can rebuild the activity; activity is replaced
     * each time that happens.
     */
    private ActivityController<DOFActivity> controller;
    private DOFActivity activity;
    /**
     * These are the default preferences that the dialogs read when they open and write when OK is
     * pressed.
     */
    private SharedPreferences preferences;

    @Before
    public void startApp() {
        controller = Launcher.launch();
        activity = controller.get();
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Idling runs any start-up work still queued, so each test begins from a settled activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lensDialogShowsAndStoresFocalAndAperture() {
        // commit() writes synchronously, so both values are stored before the dialog opens and
        // reads them.
        preferences.edit().putFloat("setting_focal", 35f).putFloat("setting_aperture", 4f).commit();
        Dialog dialog = open(R.id.menu_lens, "LensDialogFragment");
        EditText aperture = field(dialog, R.id.aperture);
        EditText focal = field(dialog, R.id.focal_length);
        assertEquals("4.0", aperture.getText().toString());
        assertEquals("35.0", focal.getText().toString());

        aperture.setText("2.8");
        focal.setText("85");
        clickOk(dialog);

        // A valid OK closes the dialog and puts both values into the helper and into preferences.
        assertFalse(dialog.isShowing());
        DepthOfField dof = DOFApplication.helper.getValue();
        assertEquals(85f, dof.focal, 0f);
        assertEquals(2.8f, dof.aperture, 0f);
        assertEquals(85f, preferences.getFloat("setting_focal", 0f), 0f);
        assertEquals(2.8f, preferences.getFloat("setting_aperture", 0f), 0f);
    }

    @Test
    public void distanceDialogShowsAndStoresSubjectDistance() {
        Dialog dialog = open(R.id.menu_subject_distance, "DistanceDialogFragment");
        EditText distance = field(dialog, R.id.distance);
        // With fresh preferences the distance field starts empty and metres are checked.
        assertEquals("", distance.getText().toString());
        assertEquals(R.id.meter, ((RadioGroup) dialog.findViewById(R.id.unit)).getCheckedRadioButtonId());

        distance.setText("3");
        clickOk(dialog);

        assertFalse(dialog.isShowing());
        // 3 m is held as 3000 mm. setting_unit stores metres per shown unit, which is 1 for
        // metres.
        assertEquals(3000f, DOFApplication.helper.getValue().subject, 0f);
        assertEquals(3000f, preferences.getFloat("setting_subject", 0f), 0f);
        assertEquals(1f, preferences.getFloat("setting_unit", 0f), 0f);
    }

    @Test
    public void cocDialogShowsAndStoresPickedFormat() {
        // The index goes first: the "setting_coc" change reads it.
        preferences.edit().putInt("setting_coc_index", 2).commit();
        preferences.edit().putFloat("setting_coc", 0.02f).commit();
        Dialog dialog = open(R.id.menu_coc, "UnitChoiceDialogFragment");
        AutoCompleteTextView picker = picker(dialog);
        // Stored index 2 selects the format name in the picker, while the value field shows the
        // stored CoC 0.02 as it was saved.
        assertEquals("APS-C (1.5×)", picker.getText().toString());
        assertEquals("0.02", field(dialog, R.id.layout_scale_value).getText().toString());

        // Picking entry 4 replaces both the name and the value; pick() returns only once the value
        // is in the field.
        pick(dialog, 4);
        assertEquals("Four Thirds (2×)", picker.getText().toString());
        clickOk(dialog);

        assertFalse(dialog.isShowing());
        DepthOfField dof = DOFApplication.helper.getValue();
        // OK stores the picked value 0.015 mm with its index 4, and the subtitle is rebuilt from
        // the new CoC.
        assertEquals(0.015f, dof.coc, 0f);
        assertEquals(4, dof.cocIndex);
        assertEquals(0.015f, preferences.getFloat("setting_coc", 0f), 0f);
        assertEquals(4, preferences.getInt("setting_coc_index", -1));
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("CoC 0.015 mm", String.valueOf(toolbar.getSubtitle()));
    }

    @Test
    public void wrongEntriesKeepOkDisabled() {
        Dialog lens = open(R.id.menu_lens, "LensDialogFragment");
        field(lens, R.id.focal_length).setText("8x5");
        // The other field is parsed too, and a good aperture does not make up for the focal length.
        field(lens, R.id.aperture).setText("2.8");
        // button1 is the dialog's positive button, the OK that the other tests click.
        assertFalse(lens.findViewById(android.R.id.button1).isEnabled());
        lens.dismiss();

        Dialog coc = open(R.id.menu_coc, "UnitChoiceDialogFragment");
        // A lone dot does not count as a CoC value.
        field(coc, R.id.layout_scale_value).setText(".");
        assertFalse(coc.findViewById(android.R.id.button1).isEnabled());
        coc.dismiss();

        Dialog distance = open(R.id.menu_subject_distance, "DistanceDialogFragment");
        // Typing and then clearing makes a text change reach the dialog with an empty field, so
        // more than the untouched start state is tested.
        field(distance, R.id.distance).setText("5");
        field(distance, R.id.distance).setText("");
        assertFalse(distance.findViewById(android.R.id.button1).isEnabled());
    }

    /** Feet: typed feet are stored in millimetres with the unit, and shown again in feet or metres. */
    @Test
    public void distanceInFeetRoundTrips() {
        Dialog dialog = open(R.id.menu_subject_distance, "DistanceDialogFragment");
        ((RadioGroup) dialog.findViewById(R.id.unit)).check(R.id.feet);
        // Checking feet switches the suffix of the distance layout to ft at once.
        assertEquals("ft", String.valueOf(((TextInputLayout) dialog.findViewById(R.id.distance)).getSuffixText()));
        field(dialog, R.id.distance).setText("10");
        clickOk(dialog);
        // 10 ft is 10 × 0.3048 m = 3.048 m, stored as 3048 mm, with 0.3048 stored as the unit.
        assertEquals(3048f, DOFApplication.helper.getValue().subject, 0.01f);
        assertEquals(0.3048f, preferences.getFloat("setting_unit", 0f), 0f);

        dialog = open(R.id.menu_subject_distance, "DistanceDialogFragment");
        RadioGroup unit = dialog.findViewById(R.id.unit);
        assertEquals(R.id.feet, unit.getCheckedRadioButtonId());
        // On reopening, 3048 mm is shown in the stored unit as 10, with no fraction.
        assertEquals("10", field(dialog, R.id.distance).getText().toString());
        unit.check(R.id.meter);
        // Switching to metres converts the shown value to 3.048 m, rounded to 3.05, and the suffix
        // follows.
        assertEquals("3.05", field(dialog, R.id.distance).getText().toString());
        assertEquals("m", String.valueOf(((TextInputLayout) dialog.findViewById(R.id.distance)).getSuffixText()));
    }

    /** A picked format pairs with its CoC value; the start icon or a typed value drops the pick. */
    @Test
    public void cocPickIsClearedByStartIconOrTypedValue() {
        Dialog dialog = open(R.id.menu_coc, "UnitChoiceDialogFragment");
        UnitChoiceDialogFragment fragment = (UnitChoiceDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("UnitChoiceDialogFragment");
        pick(dialog, 4);
        // selectedIndex is the fragment's record of the pick, 4 after picking Four Thirds.
        assertEquals(4, fragment.selectedIndex);
        // The start icon of the picker layout drops the pick: the text empties, the index becomes
        // −1 and OK is disabled.
        dialog.findViewById(com.google.android.material.R.id.text_input_start_icon).performClick();
        assertEquals("", picker(dialog).getText().toString());
        assertEquals(-1, fragment.selectedIndex);
        assertFalse(dialog.findViewById(android.R.id.button1).isEnabled());

        pick(dialog, 0);
        // Entry 0 fills the value with 0.030 from the values array, and OK is enabled again.
        assertEquals("0.030", field(dialog, R.id.layout_scale_value).getText().toString());
        assertTrue(dialog.findViewById(android.R.id.button1).isEnabled());
        EditText value = field(dialog, R.id.layout_scale_value);
        // Focus goes to the value field first, as when the user types there; the fill done by
        // pick() leaves the pick in place.
        value.requestFocus();
        value.setText("0.025");
        // A typed value clears the picker text. After OK, the CoC 0.025 is kept with index −1,
        // meaning no format.
        assertEquals("", picker(dialog).getText().toString());
        clickOk(dialog);

        DepthOfField dof = DOFApplication.helper.getValue();
        assertEquals(0.025f, dof.coc, 0f);
        assertEquals(-1, dof.cocIndex);
    }

    /** An open dialog keeps what was entered when the activity is recreated. */
    @Test
    public void dialogsKeepEntriesAcrossRecreation() {
        Dialog dialog = open(R.id.menu_subject_distance, "DistanceDialogFragment");
        ((RadioGroup) dialog.findViewById(R.id.unit)).check(R.id.feet);
        field(dialog, R.id.distance).setText("10");
        // The activity is rebuilt while the dialog is open, and the restored dialog must show feet
        // and 10 again.
        dialog = recreate("DistanceDialogFragment");
        assertEquals(R.id.feet, ((RadioGroup) dialog.findViewById(R.id.unit)).getCheckedRadioButtonId());
        assertEquals("10", field(dialog, R.id.distance).getText().toString());
        dialog.dismiss();

        dialog = open(R.id.menu_coc, "UnitChoiceDialogFragment");
        pick(dialog, 6);
        // Both the picked format and its value must come back after recreation.
        dialog = recreate("UnitChoiceDialogFragment");
        assertEquals("Medium format 645", picker(dialog).getText().toString());
        assertEquals("0.047", field(dialog, R.id.layout_scale_value).getText().toString());
    }

    /**
     * Opens a dialog through the toolbar menu as a tap on the item would; the assertion fails when
     * performIdentifierAction reports the item as not handled.
     */
    private Dialog open(int itemId, String tag) {
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above lets the fragment transaction commit, so the DialogFragment can be found
        // by its tag and already has its Dialog.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private Dialog recreate(String tag) {
        // recreate() replaces the activity instance, so the field is refreshed and the restored
        // DialogFragment is looked up again by the same tag.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static EditText field(Dialog dialog, int layoutId) {
        // The ids passed here name TextInputLayouts; text is read from and set on the edit field
        // inside each one.
        return ((TextInputLayout) dialog.findViewById(layoutId)).getEditText();
    }

    private static AutoCompleteTextView picker(Dialog dialog) {
        // The edit field of the CoC format picker is an AutoCompleteTextView inside the
        // layout_choice_picker layout.
        return (AutoCompleteTextView) field(dialog, R.id.layout_choice_picker);
    }

    private static void clickOk(Dialog dialog) {
        // performClick returns true only when a click listener ran. The idle afterwards lets the
        // dialog close and the results be stored.
        assertTrue(dialog.findViewById(android.R.id.button1).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the opened dropdown to entry `position` and taps it, then waits until its CoC value is in the field. */
    private static void pick(Dialog dialog, int position) {
        AutoCompleteTextView picker = picker(dialog);
        // The dropdown is shown and laid out first, so its ListView has rows.
        picker.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        picker.requestFocus();
        // AutoCompleteTextView keeps its dropdown in the private field mPopup, read here by
        // reflection to reach the ListView.
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(picker, "mPopup")).getListView();
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // setSelection scrolls the entry into view. A ListView has child views only for its
        // visible rows, so the child index is position minus the first visible position.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        // The expected text is the entry of R.array.coc_values at the same position, the value
        // that goes with the picked format.
        String expected = dialog.getContext().getResources().getStringArray(R.array.coc_values)[position];
        EditText value = field(dialog, R.id.layout_scale_value);
        // The value may come from work that finishes later. The loop idles the main looper and
        // sleeps 10 ms per round for up to 500 rounds, about five seconds, and the assertion after
        // it fails if the value never arrived.
        for (int i = 0; i < 500 && !expected.equals(value.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test at once instead of letting it go on without the
                // value.
                throw new AssertionError(e);
            }
        }
        assertEquals(expected, value.getText().toString());
    }
}
