package app.ads.interstitial;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.easy.music.seaplayer.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServer;

/**
 * The interstitial at start: MainActivity asks for it through the SDK, whose request reaches the
 * ad server stand-in; the server refuses it, no ad comes, and the app goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private static final String UNIT = "ca-app-pub-0000000000000000/0000000000";
    private AdServer server;

    @After
    public void stopServer() throws Exception {
        System.clearProperty("ads.request.url");
        server.stop();
    }

    @Test
    public void startInterstitialReachesTheAdServerAndFails() throws Exception {
        server = AdServer.start(0);
        server.units.add("another-unit");
        System.setProperty("ads.request.url", server.getRequestUrl());
        InterstitialAdManager.instance = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && (!server.requested.contains(UNIT) || !InterstitialAdManager.getInstance().adCache.isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(server.requested.contains(UNIT));
        // The load put the ad in the cache; its failure took it out again.
        assertTrue(InterstitialAdManager.getInstance().adCache.isEmpty());
    }
}
