/*
 * Tests ConfigLoadTask against a local ConfigServer. The task reads the config URL from PrefsStore
 * under ConfigLoadTask.URL_KEY, doInBackground fetches the JSON, and onSuccess writes its booleans
 * into the shared preferences. Preferences are cleared before each test, so values left by an
 * earlier test cannot satisfy the assertions. When nothing listens at the URL, doInBackground
 * throws IOException and is_first keeps its default.
 */
package app.explore.feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.new_.util.const_.PrefsStore;
import configserver.ConfigServer;

/** The splash's config load reads the stand-in config server and stores what it serves. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoadTaskTest {

    @Before
    public void clearPrefs() {
        PrefsStore.getInstance().prefs.edit().clear().commit();
    }

    @Test
    public void storesTheServedConfig() throws Throwable {
        File config = File.createTempFile("config", ".json");
        Files.write(config.toPath(), "{\"is_first\": false, \"transform\": true}".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server pick a free port, and getUrl then gives the address the task is
        // pointed at.
        ConfigServer server = ConfigServer.start(0, config);
        try {
            PrefsStore.getInstance().putString2(ConfigLoadTask.URL_KEY, server.getUrl());
            ConfigLoadTask task = new ConfigLoadTask(null);
            // Calling doInBackground and then onSuccess on the test thread runs the two steps in
            // order without any background executor.
            task.onSuccess(task.doInBackground());

            SharedPreferences prefs = PrefsStore.getInstance().prefs;
            // The defaults passed here are the opposite of the served values, so each assertion
            // passes only if the value was actually stored.
            assertFalse(prefs.getBoolean("is_first", true));
            assertTrue(prefs.getBoolean("transform", false));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutTheServerTheLoadFailsAndStoresNothing() throws Throwable {
        int port;
        // Opening and closing a server socket yields a port that was free a moment ago and now has
        // no listener, so the task's connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        PrefsStore.getInstance().putString2(ConfigLoadTask.URL_KEY, "http://127.0.0.1:" + port + "/config.json");
        try {
            new ConfigLoadTask(null).doInBackground();
            fail("no server, no config");
        } catch (IOException expected) {
            // AsyncRunner hands this to onError, so onSuccess never stores or moves on
        }
        assertTrue(PrefsStore.getInstance().prefs.getBoolean("is_first", true));
    }
}
