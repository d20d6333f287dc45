/*
 * Feeds an AdImage stub reporting a minimum size of 320 by 50 to both native ad delegates, once as
 * the icon and once as the single image. It checks that each delegate's NativeAdImage reports
 * width 320 and height 50, not the two swapped.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.ads.mediation.ExtendedViewState;
import app.ads.mediation.NativeAdViewHolder;
import app.ads.view.AdBase.AdImage;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdDelegateTest {

    /**
     * Only the minimum size matters here; the drawable and uri are null and the scale is 1.
     */
    private static final class Image extends AdImage {
        @Override public Drawable getDrawable() { return null; }
        @Override public Uri getUri() { return null; }
        @Override public double getScale() { return 1.0; }
        @Override public int getMinWidth() { return 320; }
        @Override public int getMinHeight() { return 50; }
    }

    /** Both mappers hand on an image's width as width and its height as height. */
    private static void assertWidthAndHeightKept(NativeAdImage icon, List images) throws Exception {
        // The list is raw, so its first element is cast; one image is enough because both sources
        // hold exactly one.
        NativeAdImage image = (NativeAdImage) images.get(0);
        assertEquals(320, icon.getWidth());
        assertEquals(50, icon.getHeight());
        assertEquals(320, image.getWidth());
        assertEquals(50, image.getHeight());
    }

    @Test
    public void iconAndImagesKeepWidthAndHeight() throws Exception {
        ExtendedViewState state = new ExtendedViewState();
        // ExtendedViewState keeps the icon in config and the images in assets.
        state.config = new Image();
        state.assets = Collections.singletonList(new Image());
        NativeAdDelegate delegate = new NativeAdDelegate(state);

        assertWidthAndHeightKept(delegate.getIcon(), delegate.getImages());
    }

    @Test
    public void iconAndImagesOfTheSecondMapperKeepWidthAndHeight() throws Exception {
        NativeAdViewHolder holder = new NativeAdViewHolder();
        // NativeAdViewHolder keeps them in fields named icon and images.
        holder.icon = new Image();
        holder.images = Collections.singletonList(new Image());
        NativeAdDelegate2 delegate = new NativeAdDelegate2(holder);

        assertWidthAndHeightKept(delegate.getIcon(), delegate.getImages());
    }
}
