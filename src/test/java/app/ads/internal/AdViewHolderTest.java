/*
 * Tests two parts of AdViewHolder. The first is that load callbacks fired on its callbackHolder
 * reach the listener set with setAdListener. The second is that createAdListener marks the result
 * fluid when FLUID appears among the sizes, and otherwise keeps the first size's width and every
 * size given.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.common.AdCallbackBase;
import app.sdk.platform.services.ads.AdInfoHolder;

@RunWith(RobolectricTestRunner.class)
public class AdViewHolderTest {

    @Test
    public void loadEventsReachTheListenerSetOnTheView() {
        Context context = RuntimeEnvironment.getApplication();
        AdViewHolder holder = new AdViewHolder(new FrameLayout(context), 0);
        // Slot 0 counts load calls and slot 1 keeps the last error code; the array lets the
        // anonymous listener change values the test reads afterwards.
        final int[] events = new int[2];
        holder.setAdListener(new AdCallbackBase() {
            @Override
            public void onAdLoaded() {
                events[0]++;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                events[1] = errorCode;
            }
        });

        // The callbacks are fired on callbackHolder, so the test passes only if setAdListener
        // connected it to the listener.
        holder.callbackHolder.onAdLoaded();
        holder.callbackHolder.onAdFailedToLoad(3);

        assertEquals(1, events[0]);
        assertEquals(3, events[1]);
    }

    @Test
    public void aFluidSizeWinsOverTheOtherSizes() {
        Context context = RuntimeEnvironment.getApplication();
        // FLUID is listed second, after a fixed 320x50 size, and still makes the result fluid.
        AdListener2 fluid = AdViewHolder.createAdListener(context,
                new AdInfoHolder[] {new AdInfoHolder(320, 50), AdInfoHolder.FLUID}, 1);
        AdListener2 banner = AdViewHolder.createAdListener(context,
                new AdInfoHolder[] {new AdInfoHolder(320, 50), new AdInfoHolder(300, 250)}, 1);

        assertTrue(fluid.fluid);
        assertFalse(banner.fluid);
        // Without a fluid size, width comes from the first entry (320, not 300), and both sizes
        // are kept.
        assertEquals(320, banner.width);
        assertEquals(2, banner.sizes.length);
    }
}
