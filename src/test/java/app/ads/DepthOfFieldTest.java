/*
 * Checks the near and far limits of sharpness that DepthOfField works out in its constructor, for
 * a subject short of, at and beyond the hyperfocal distance, and for no subject at all.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepthOfFieldTest {

    // 50 mm at f/2 with a CoC of 0.025 mm: hyperfocal 50² / (2 × 0.025) + 50 = 50,050 mm.

    @Test
    public void subjectInsideTheHyperfocalDistanceHasFiniteLimitsAroundIt() {
        DepthOfField dof = new DepthOfField(0.025f, 50f, 2f, 5000f, 0);
        assertEquals(50050f, dof.hyperfocal, 0.1f);
        assertEquals(25025f, dof.halfHyperfocal, 0.1f);
        // 50,000 × 5000 / (50,050 + 5000 − 100) and 50,000 × 5000 / (50,050 − 5000)
        assertEquals(4549.59f, dof.near, 0.1f);
        assertEquals(5549.39f, dof.far, 0.1f);
    }

    @Test
    public void subjectAtOrBeyondTheHyperfocalDistanceIsSharpToInfinity() {
        // 60,000 mm is past 50,050 mm, so near is 50,000 × 60,000 / (50,050 + 60,000 − 100) =
        // 27,285.13 mm and far is the fixed 1.0E7.
        DepthOfField beyond = new DepthOfField(0.025f, 50f, 2f, 60000f, 0);
        assertEquals(27285.13f, beyond.near, 0.1f);
        assertEquals(1.0E7f, beyond.far, 0f);
        // At exactly 50,050 mm the far denominator 50,050 − 50,050 is zero, yet far is still
        // 1.0E7, and near lands on 25,025 mm, the half hyperfocal distance.
        DepthOfField at = new DepthOfField(0.025f, 50f, 2f, 50050f, 0);
        assertEquals(25025f, at.near, 0.1f);
        assertEquals(1.0E7f, at.far, 0f);
    }

    @Test
    public void noSubjectDistanceLeavesTheLimitsUnknown() {
        DepthOfField dof = new DepthOfField(0.025f, 50f, 2f, Float.NaN, 0);
        assertEquals(50050f, dof.hyperfocal, 0.1f);
        // JUnit's float assertEquals counts NaN as equal to NaN, so these pass only when the
        // limits are NaN.
        assertEquals(Float.NaN, dof.near, 0f);
        assertEquals(Float.NaN, dof.far, 0f);
    }
}
