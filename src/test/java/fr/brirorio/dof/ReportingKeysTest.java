/*
 * Checks that preference values are copied into crash-reporting custom keys, read back through
 * CustomKeysStandIn.keys(). When the process starts, DOFReportingInitializer.create copies every
 * stored preference, and later writes are recorded as they happen. reset clears the recorded keys
 * before each test so only that test's own writes are compared. The tests also fetch the default
 * preferences of the Robolectric application.
 */
package fr.brirorio.dof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.google.firebase.crashlytics.CustomKeysStandIn;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportingKeysTest {

    private Context context;
    private SharedPreferences preferences;

    @Before
    public void reset() {
        CustomKeysStandIn.clear();
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Test
    public void atStartEveryStoredPreferenceIsRecordedWithItsType() {
        // commit writes the values before the initializer runs, so it finds all six types in
        // storage.
        preferences.edit()
                .putBoolean("coffee", true)
                .putInt("setting_coc_index", 3)
                .putLong("ard_install_date", 1234L)
                .putFloat("setting_focal", 35f)
                .putString("unit", "m")
                .putStringSet("tags", Collections.singleton("a"))
                .commit();
        // The writes above are already recorded by the change tracking, as the next test shows;
        // clearing here leaves only what the initializer itself copies.
        CustomKeysStandIn.clear();

        // What androidx.startup's InitializationProvider does when the process starts.
        new DOFReportingInitializer().create(context);

        Map<String, Object> expected = new HashMap<>();
        expected.put("coffee", true);
        expected.put("setting_coc_index", 3);
        expected.put("ard_install_date", 1234L);
        expected.put("setting_focal", 35f);
        expected.put("unit", "m");
        // A string set is recorded as its text form, so the set holding "a" becomes "[a]". The
        // other values keep their boxed types, for example 3 as Integer and 1234L as Long, and
        // HashMap equality checks those types.
        expected.put("tags", "[a]");
        assertEquals(expected, CustomKeysStandIn.keys());
    }

    @Test
    public void changingAPreferenceRecordsTheNewValue() {
        preferences.edit().putFloat("setting_focal", 85f).apply();
        // apply() writes in the background, and change listeners are called on the main looper, so
        // idling it delivers the change before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // A single entry shows that only the changed key is recorded, not the whole preference
        // file.
        assertEquals(Collections.singletonMap("setting_focal", 85f), CustomKeysStandIn.keys());
    }

    @Test
    public void removingAPreferenceRecordsNothing() {
        preferences.edit().putFloat("setting_focal", 85f).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the entry the put above recorded, so the check sees only what the removal adds.
        CustomKeysStandIn.clear();

        preferences.edit().remove("setting_focal").commit();
        shadowOf(Looper.getMainLooper()).idle();

        // A removed key must leave nothing behind, not even a null entry.
        assertTrue(CustomKeysStandIn.keys().isEmpty());
    }
}
