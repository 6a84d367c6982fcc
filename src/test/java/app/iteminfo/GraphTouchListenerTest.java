/*
 * Drives the graph fragment with real touch events sent through the window. It checks that a drag
 * only previews a subject distance on the drawable, and that lifting the finger commits that
 * distance to the shared DepthOfField in DOFApplication.helper and to the drawable's model. The
 * helper touch() builds each event at window coordinates. The test reads the preview from the
 * fragment's graphDrawable.
 */
package app.iteminfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.scale.DistanceScaleDrawable;
import fr.brirorio.dof.DOFActivity;
import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.Launcher;
import fr.brirorio.dof.R;
import fr.brirorio.dof.fragment.GraphFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphTouchListenerTest {

    @Test
    public void touchOnTheGraphSetsTheSubjectDistance() {
        DOFActivity activity = Launcher.launch().get();
        // The graph does not start at screen x 0, as in a window on the right of a split screen.
        ViewGroup container = activity.findViewById(R.id.graph);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        params.leftMargin = 200;
        container.setLayoutParams(params);
        // Idling the main looper lets the new margin be laid out before the view's position and
        // width are read.
        shadowOf(Looper.getMainLooper()).idle();
        GraphFragment graph = (GraphFragment) activity.getSupportFragmentManager().findFragmentById(R.id.graph);
        View view = graph.requireView();
        DistanceScaleDrawable drawable = graph.graphDrawable;

        // The middle of the padded width is (1/2)^2.5 of 1,000,000 mm.
        touch(activity, view, MotionEvent.ACTION_DOWN, view.getWidth() / 4f);
        // During the drag the drawable's distance follows the finger to width / 2, not the point
        // where the finger went down.
        touch(activity, view, MotionEvent.ACTION_MOVE, view.getWidth() / 2f);
        assertEquals(176776.7f, drawable.distance, 1f);
        // The helper's subject stays NaN until the finger lifts.
        assertEquals(Float.NaN, DOFApplication.helper.getValue().subject, 0f);
        touch(activity, view, MotionEvent.ACTION_UP, view.getWidth() / 2f);

        assertEquals(176776.7f, DOFApplication.helper.getValue().subject, 1f);
        assertEquals(176776.7f, drawable.model.subject, 1f);
        // After the lift the preview distance goes back to NaN.
        assertEquals(Float.NaN, drawable.distance, 0f);
    }

    private static void touch(DOFActivity activity, View view, int action, float x) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        long time = SystemClock.uptimeMillis();
        // The view's window position is added to x, so the 200 px margin is in the coordinates the
        // listener receives; y is the view's vertical middle.
        MotionEvent event = MotionEvent.obtain(time, time, action, location[0] + x, location[1] + view.getHeight() / 2f, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
        // Idling after each event runs whatever the touch posted to the main thread before the
        // next step or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
