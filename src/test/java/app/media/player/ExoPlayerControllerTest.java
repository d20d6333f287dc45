/*
 * Starts MainActivity under Robolectric and checks that a track reaches the player as an HTTP
 * audio URL served by a local JDK HttpServer. That server answers every path with one second of
 * generated WAV silence and records each requested path in a thread-safe list. Tests share a
 * pattern: reset player singletons, start the server, open the activity, pick or share a track,
 * then poll the request list and the player state while idling the main looper. Assertions read
 * the ExoPlayer held by ParcelHelper, the play bar and the posted notification, and the server is
 * always stopped in a finally block.
 */
package app.media.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.config4.BannerItem;
import app.player.playlist.PlaybackManager;
import app.player.playlist.PlaybackManagerTest;
import lib.player.ui.ParcelHelper;
import model.ObjectHolder;
import model.section.Section;

/**
 * A shared link, and the first track chosen in a fresh process: the player plays the audio URL,
 * served from this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerControllerTest {

    @Before
    public void freshState() {
        // Clears the player singletons so each test creates its own player rather than reusing one
        // from an earlier test.
        PlaybackManagerTest.resetPlayerState();
    }

    /** One second of 8 kHz mono 16-bit silence as a WAV file. */
    private static byte[] wav() {
        // 8000 samples of 2 bytes each give 16000 data bytes.
        int dataSize = 8000 * 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        // The RIFF size covers everything after this field: the 36 header bytes still to come plus
        // the data, here 36 + 16000 = 16036.
        writeInt(out, 36 + dataSize, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        // The fmt chunk is 16 bytes: format 1 (PCM), 1 channel, 8000 Hz, a byte rate of 8000 × 1 ×
        // 2 = 16000, a block align of 2 and 16 bits per sample.
        writeInt(out, 16, 4);
        writeInt(out, 1, 2);
        writeInt(out, 1, 2);
        writeInt(out, 8000, 4);
        writeInt(out, 16000, 4);
        writeInt(out, 2, 2);
        writeInt(out, 16, 2);
        out.writeBytes("data".getBytes());
        writeInt(out, dataSize, 4);
        out.writeBytes(new byte[dataSize]);
        return out.toByteArray();
    }

    /**
     * Writes the lowest byte first (little-endian, as WAV requires); for example, 16000 (0x3E80)
     * with 4 bytes becomes 0x80, 0x3E, 0x00, 0x00.
     */
    private static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }

    /** Serves the WAV at any path and records the paths asked for. */
    private static HttpServer audioServer(List<String> requests) throws Exception {
        byte[] audio = wav();
        // Port 0 lets the system pick a free port, which the tests read back through
        // getAddress().getPort() when building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The handler runs on the server's thread, which is why callers pass a
            // CopyOnWriteArrayList.
            requests.add(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, audio.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(audio);
            }
        });
        server.start();
        return server;
    }

    private static long playbackThreads() {
        // Counts live threads named after ExoPlayer's playback thread; the test treats each one as
        // one player instance.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).count();
    }

    @Test
    public void theFirstChosenTrackPlaysOnOnePlayer() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = audioServer(requests);
        try {
            Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup();
            // Baseline taken after the activity is set up, so only players created by choosing the
            // track are counted.
            long players = playbackThreads();
            BannerItem track = new BannerItem();
            track.title = "Track A";
            track.videoUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.wav";
            ObjectHolder row = new ObjectHolder();
            row.setObj(track);
            Section section = new Section();
            section.rows = Collections.singletonList(row);

            PlaybackManager.getInstance().loadAd(null, track, section);
            ExoPlayerController controller = ParcelHelper.getInstance().player;
            // Waits up to about five seconds until the server has seen a request and the player
            // has left state 2, ExoPlayer's buffering state.
            for (int i = 0; i < 50 && (requests.isEmpty() || controller.player.getPlaybackState() == 2); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // Exactly one new playback thread means choosing the first track created a single
            // player, not a second one.
            assertEquals(players + 1, playbackThreads());
            assertTrue(requests.contains("/a.wav"));
            assertEquals(track.videoUrl, controller.player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertTrue(controller.player.getPlayWhenReady());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void playsTheSharedAudioLink() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = audioServer(requests);
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/song.wav";
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The shared text is a JSON object whose audio key carries the URL and whose name key
            // carries the title.
            share.putExtra(Intent.EXTRA_TEXT, "{\"audio\": \"" + url + "\", \"name\": \"Shared Song\"}");
            Robolectric.buildActivity(MainActivity.class, share).setup();

            // the shared item plays 3 s after the player is created
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            ExoPlayerController controller = ParcelHelper.getInstance().player;
            for (int i = 0; i < 50 && (requests.isEmpty() || controller.player.getPlaybackState() == 2); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue(requests.contains("/song.wav"));
            assertEquals(url, controller.player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertTrue(controller.player.getPlayWhenReady());
            // The same title must reach both the play bar and the notification posted under id 1.
            assertEquals("Shared Song", MainActivity.playBarController.titleView.getText().toString());
            NotificationManager manager = (NotificationManager) MyApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = shadowOf(manager).getNotification(1);
            assertEquals("Shared Song", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        } finally {
            server.stop(0);
        }
    }
}
