package com.easy.music.seaplayer.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.easy.music.seaplayer.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import adserver.AdServer;

/**
 * The app-open ad: when the app comes to the foreground, the SDK's app-open loader asks the ad server
 * stand-in, which refuses; no ad comes and the app's failure callback runs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private AdServer server;

    @After
    public void stopServer() throws Exception {
        System.clearProperty("ads.request.url");
        server.stop();
    }

    @Test
    public void foregroundAsksForAnAppOpenAdThatFails() throws Exception {
        server = AdServer.start(0);
        server.units.add("another-unit");
        System.setProperty("ads.request.url", server.getRequestUrl());
        // Robolectric does not create the manifest's providers: start ProcessLifecycleOwner as the system would.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && !failed(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(server.requested.contains("YOUR_APP_OPEN_AD_UNIT_ID"));
        assertTrue(failed());
    }

    private static boolean failed() {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("onAppOpenAdFailedToLoad"));
    }
}
