package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.ads.mediation.ExtendedViewState;
import app.ads.view.AdBase.AdImage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdDelegateTest {

    static final class Image extends AdImage {
        @Override public Drawable getDrawable() { return null; }
        @Override public Uri getUri() { return null; }
        @Override public double getScale() { return 1.0; }
        @Override public int getMinWidth() { return 320; }
        @Override public int getMinHeight() { return 50; }
    }

    @Test
    public void iconAndImagesKeepWidthAndHeight() throws Exception {
        ExtendedViewState state = new ExtendedViewState();
        state.config = new Image();
        state.assets = Collections.singletonList(new Image());
        NativeAdDelegate delegate = new NativeAdDelegate(state);

        NativeAdImage icon = delegate.getIcon();
        NativeAdImage image = (NativeAdImage) delegate.getImages().get(0);
        assertEquals(320, icon.getWidth());
        assertEquals(50, icon.getHeight());
        assertEquals(320, image.getWidth());
        assertEquals(50, image.getHeight());
    }
}
