package app.ads.interstitial;

import static org.junit.Assert.assertTrue;

import com.easy.music.seaplayer.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServer;
import adserver.RefusingAdServer;

/**
 * The interstitial at start: MainActivity asks for it through the SDK, whose request reaches the
 * ad server stand-in; the server refuses it, no ad comes, and the app goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private static final String UNIT = "ca-app-pub-0000000000000000/0000000000";

    @Rule
    public final RefusingAdServer adServer = new RefusingAdServer();

    @Test
    public void startInterstitialReachesTheAdServerAndFails() throws Exception {
        AdServer server = adServer.server;
        InterstitialAdManager.instance = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        RefusingAdServer.idleUntil(() -> server.requested.contains(UNIT) && InterstitialAdManager.getInstance().adCache.isEmpty());
        assertTrue(server.requested.contains(UNIT));
        // The load put the ad in the cache; its failure took it out again.
        assertTrue(InterstitialAdManager.getInstance().adCache.isEmpty());
    }
}
