/*
 * Checks AdSize equality with the predefined constants and its WIDTHxHEIGHT label. It also checks
 * the pixel size its delegate computes for the screen that each test's qualifiers configure.
 */
package ads.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Ad sizes: labels and equality, and their size in pixels on a given screen. */
@RunWith(RobolectricTestRunner.class)
public class AdSizeTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void fixedSizeIsItsDpAtTheScreenDensity() {
        Context context = RuntimeEnvironment.getApplication();
        AdSize banner = new AdSize(320, 50);

        assertEquals(AdSize.BANNER, banner);
        assertNotEquals(AdSize.LEADERBOARD, banner);
        assertEquals("320x50", banner.toString());
        // xhdpi is density 2, so 320x50 dp comes out as 640x100 pixels.
        assertEquals(640, banner.delegate.getWidth(context));
        assertEquals(100, banner.delegate.getHeight(context));
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi")
    public void fullWidthAutoHeightOnALowScreenIs32dpHigh() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals("FULLxAUTO", AdSize.FLUID.toString());
        // FLUID takes the full screen width in pixels and labels itself FULLxAUTO.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, AdSize.FLUID.delegate.getWidth(context));
        // On this 400 dp high xhdpi screen the automatic height is 32 dp, which at density 2 is 64
        // pixels.
        assertEquals(64, AdSize.FLUID.delegate.getHeight(context));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    public void autoHeightOnATallScreenIs90dpHigh() {
        Context context = RuntimeEnvironment.getApplication();

        // At mdpi one dp is one pixel, so the 90 dp height on this 800 dp screen reads as 90.
        assertEquals(90, AdSize.FLUID.delegate.getHeight(context));
    }
}
