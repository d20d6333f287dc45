package com.easy.music.seaplayer.utils;

import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.easy.music.seaplayer.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import adserver.RefusingAdServer;

/**
 * The app-open ad: when the app comes to the foreground, the SDK's app-open loader asks the ad server
 * stand-in, which refuses; no ad comes and the app's failure callback runs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Rule
    public final RefusingAdServer adServer = new RefusingAdServer();

    @Test
    public void foregroundAsksForAnAppOpenAdThatFails() throws Exception {
        // Robolectric does not create the manifest's providers: start ProcessLifecycleOwner as the system would.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        RefusingAdServer.idleUntil(AppOpenManagerTest::failed);
        assertTrue(adServer.server.requested.contains("YOUR_APP_OPEN_AD_UNIT_ID"));
        assertTrue(failed());
    }

    private static boolean failed() {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("onAppOpenAdFailedToLoad"));
    }
}
