package app.ads.internal;

import static org.junit.Assert.assertEquals;

import app.ads.mediation.NativeAdViewHolder;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdDelegate2Test {

    @Test
    public void iconAndImagesKeepWidthAndHeight() throws Exception {
        NativeAdViewHolder holder = new NativeAdViewHolder();
        holder.icon = new NativeAdDelegateTest.Image();
        holder.images = Collections.singletonList(new NativeAdDelegateTest.Image());
        NativeAdDelegate2 delegate = new NativeAdDelegate2(holder);

        NativeAdImage icon = delegate.getIcon();
        NativeAdImage image = (NativeAdImage) delegate.getImages().get(0);
        assertEquals(320, icon.getWidth());
        assertEquals(50, icon.getHeight());
        assertEquals(320, image.getWidth());
        assertEquals(50, image.getHeight());
    }
}
