/*
 * Drives the controls pane with real touch events and checks where the chosen values end up: the
 * shared DOFApplication.helper value, the lens badge texts in ControlsFragment and the model drawn
 * by GraphFragment. It also pins down findNearestIndex, which gives the index of the closest entry
 * in a sorted array and clamps values beyond either end. tap sends a down and an up at one point,
 * then idles the main looper so posted updates land before the assertions.
 */
package fr.brirorio.dof.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.material.slider.Slider;

import app.ads.DepthOfField;
import fr.brirorio.dof.DOFActivity;
import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.Launcher;
import fr.brirorio.dof.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlsFragmentTest {

    @Test
    public void slidersSetTheRelayTheLensBadgeAndTheGraphModel() {
        DOFActivity activity = Launcher.launch().get();

        // The user taps the right end of the aperture track and the left end of the focal track.
        Slider aperture = activity.findViewById(R.id.slider_aperture);
        // The track starts getTrackSidePadding pixels in from each side. Width minus that padding
        // is therefore the right end of the track, and the padding alone is the left end.
        tap(activity, aperture, aperture.getWidth() - aperture.getTrackSidePadding());
        Slider focal = activity.findViewById(R.id.slider_focal);
        tap(activity, focal, focal.getTrackSidePadding());

        DepthOfField dof = DOFApplication.helper.getValue();
        // The two track ends give an aperture of 32 and a focal length of 10 mm. The CoC keeps its
        // default of 0.019 because no CoC control was touched.
        assertEquals(32f, dof.aperture, 0f);
        assertEquals(10f, dof.focal, 0f);
        assertEquals(0.019f, dof.coc, 0f);
        ControlsFragment controls = (ControlsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.controls);
        assertEquals("ƒ\u2009/\u200932", controls.lensDrawable.bearingText);
        assertEquals("10.0\u2009mm", controls.lensDrawable.scaleText);
        GraphFragment graph = (GraphFragment) activity.getSupportFragmentManager().findFragmentById(R.id.graph);
        // assertSame requires the graph to hold the very object the helper exposes, not an equal
        // copy.
        assertSame(dof, graph.graphDrawable.model);
    }

    @Test
    public void findNearestIndexAnswersTheClosestValueAndClampsOutsideTheRange() {
        float[] values = {1, 3, 7, 9};
        // 4 is 1 away from 3 and 3 away from 7, which gives index 1. 6 is nearer to 7, which gives
        // index 2, and an exact 7 maps to its own index.
        assertEquals(1, ControlsFragment.findNearestIndex(4, values));
        assertEquals(2, ControlsFragment.findNearestIndex(6, values));
        assertEquals(2, ControlsFragment.findNearestIndex(7, values));
        // A value below the first entry gives index 0, and a value above the last gives the last
        // index, never an out-of-range one.
        assertEquals(0, ControlsFragment.findNearestIndex(0.5f, values));
        assertEquals(3, ControlsFragment.findNearestIndex(12, values));
    }

    private static void tap(DOFActivity activity, Slider slider, float x) {
        int[] location = new int[2];
        slider.getLocationInWindow(location);
        // The event goes to the decor view, which dispatches by window position, so y is the
        // slider's vertical middle in window coordinates and x is offset by its left edge.
        float y = location[1] + slider.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp, so the tap takes no time and cannot be read as a
            // drag.
            MotionEvent event = MotionEvent.obtain(time, time, action, location[0] + x, y, 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling lets the slider listeners and posted UI updates run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
