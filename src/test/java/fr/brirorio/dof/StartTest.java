/*
 * Follows the app's start path. The launcher activity runs, and the intent it starts must name
 * DOFActivity and carry the launcher category. DOFActivity is then built from that intent and must
 * stay resumed with its toolbar showing the default circle of confusion.
 */
package fr.brirorio.dof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensDofActivityWithItsToolbar() {
        DOFApplication.EphemerisStarterActivity starter =
                Robolectric.buildActivity(DOFApplication.EphemerisStarterActivity.class).setup().get();
        Intent next = shadowOf(starter).getNextStartedActivityForResult().intent;
        assertEquals(DOFActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasCategory(Intent.CATEGORY_LAUNCHER));

        ActivityController<DOFActivity> controller = Robolectric.buildActivity(DOFActivity.class, next).setup();
        DOFActivity activity = controller.get();
        // setup() drives create, start and resume. RESUMED shows that none of those steps finished
        // or paused the activity.
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar);
        // With no stored preference the subtitle shows the default CoC, the same 0.019 the other
        // tests read as dof.coc.
        assertEquals("CoC 0.019 mm", String.valueOf(toolbar.getSubtitle()));
    }
}
