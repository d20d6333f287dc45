/*
 * Checks how VideoControllerWrapper derives a media aspect ratio from a NativeAdData: from the
 * main image's size, from the ad's starRating field when it is set, and as zero when the
 * aspect-ratio flag in the "google_ads_flags" preferences is off. setUp turns that flag on with a
 * synchronous commit before each test builds its wrapper.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoControllerWrapperTest {
    private NativeAdData ad;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // AdsGlobals.INSTANCE is a static singleton that outlives a single test, so its session
        // store prefs are cleared before FlagKeys is initialized against this test's application.
        AdsGlobals.INSTANCE.sessionStore.prefs = null;
        FlagKeys.initialize(context);
        context.getSharedPreferences("google_ads_flags", 0).edit()
                .putBoolean("ConfigKeys.ASPECT_RATIO_FLAG", true).commit();
        // A native ad without video whose main image is 1280 x 720.
        ad = new NativeAdData();
        ad.images = Collections.singletonList(new NativeAdImageStub(null, null, 1.0, 1280, 720));
    }

    @Test
    public void withoutVideoTheMediaAspectRatioComesFromTheMainImage() throws Exception {
        VideoControllerWrapper media = new VideoControllerWrapperFactory(() -> ad).get();
        // 1280 / 720 ≈ 1.7778, the image's width over its height.
        assertEquals(1280f / 720f, media.getAspectRatio(), 1e-6f);
    }

    @Test
    public void aStoredAspectRatioWinsOverTheImage() throws Exception {
        // With starRating at 1.5 the wrapper reports 1.5 rather than the 1.7778 the image would
        // give.
        ad.starRating = 1.5f;
        assertEquals(1.5f, new VideoControllerWrapper(ad).getAspectRatio(), 1e-6f);
    }

    @Test
    public void withTheFlagOffTheAspectRatioIsZero() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("google_ads_flags", 0).edit()
                .putBoolean("ConfigKeys.ASPECT_RATIO_FLAG", false).commit();
        // The zero tolerance demands exactly 0, even though the ad's image would give 1.7778.
        assertEquals(0f, new VideoControllerWrapper(ad).getAspectRatio(), 0f);
    }
}
