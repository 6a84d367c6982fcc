/*
 * Renders the first screen without a device. The launcher activity is set up, the intent it fires
 * is replayed into DOFActivity, and the decor view is drawn into a bitmap after the main looper
 * goes idle. NATIVE graphics mode makes drawing produce real pixels, and the qualifiers fix the
 * screen size that the bitmap takes its dimensions from.
 */
package fr.brirorio.dof;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): launches the launcher activity as
 * Android would, follows the intent it starts to DOFActivity and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        DOFApplication.EphemerisStarterActivity starter =
                Robolectric.buildActivity(DOFApplication.EphemerisStarterActivity.class).setup().get();
        // Uses the intent the launcher actually started rather than building one, so DOFActivity
        // gets exactly the extras and flags the launcher sends.
        Intent next = shadowOf(starter).getNextStartedActivityForResult().intent;
        DOFActivity activity = Robolectric.buildActivity(DOFActivity.class, next).setup().get();
        // Runs posted layout and fragment work, so the views have their sizes and content before
        // they are drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which comes from the configured 360 by
        // 640 dp screen at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the run. try-with-resources closes the
        // file even if compress throws. PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
