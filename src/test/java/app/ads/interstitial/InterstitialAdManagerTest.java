package app.ads.interstitial;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.easy.music.seaplayer.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial at start: MainActivity asks for it through the SDK's creator; no ad comes, and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    @Test
    public void startInterstitialFailsAndIsDropped() {
        InterstitialAdManager.instance = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The load put the ad in the cache; its failure took it out again.
        assertTrue(InterstitialAdManager.getInstance().adCache.isEmpty());
    }
}
