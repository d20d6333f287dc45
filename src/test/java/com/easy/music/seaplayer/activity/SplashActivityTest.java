/*
 * Robolectric tests of the launcher path. startedAfterConfigLoad stores a config URL in PrefsStore
 * under ConfigLoadTask.URL_KEY, builds the splash screen from the package's launch intent and
 * polls for the next activity it starts. One test serves a JSON config from a ConfigServer and
 * expects the main screen with three bottom tabs. The other points at a closed port and expects
 * nothing to start.
 */
package com.easy.music.seaplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.easy.music.seaplayer.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.explore.feed.ConfigLoadTask;
import app.new_.util.const_.PrefsStore;
import configserver.ConfigServer;

/** The start: the launcher activity loads the config and, as the config says, moves on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshPreferences() {
        // PrefsStore keeps its SharedPreferences in a static map, which outlives one test's app
        PrefsStore.instances.clear();
    }

    /**
     * Polls up to 50 times at 100 ms, about 5 seconds, since the config loads off the main thread;
     * each round drains the main looper so the result is delivered, and the first started intent
     * ends the loop, else null comes back.
     */
    private static Intent startedAfterConfigLoad(String configUrl) throws InterruptedException {
        PrefsStore.getInstance().putString2(ConfigLoadTask.URL_KEY, configUrl);
        Intent launch = MyApp.instance.getPackageManager().getLaunchIntentForPackage(MyApp.instance.getPackageName());
        // Checks that the manifest's launcher really is the splash screen, so the test starts the
        // app the way the system would.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void reachesTheMainScreenWithItsThreeTabs() throws Exception {
        File config = File.createTempFile("config", ".json");
        Files.write(config.toPath(), "{\"is_first\": false, \"transform\": true}".getBytes(StandardCharsets.UTF_8));
        // The splash screen loads whatever URL getUrl reports for this server, which serves the
        // file just written.
        ConfigServer server = ConfigServer.start(0, config);
        try {
            Intent next = startedAfterConfigLoad(server.getUrl());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            assertEquals(3, main.bottomNavigationView.getMenu().size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void staysWithoutTheConfigServer() throws Exception {
        int port;
        // Port 0 makes the system pick a free port, and closing the socket at once leaves nothing
        // listening there, so the config request cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // With no config the splash screen starts nothing within the roughly 5-second poll.
        assertNull(startedAfterConfigLoad("http://127.0.0.1:" + port + "/config.json"));
    }
}
