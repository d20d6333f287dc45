/*
 * Robolectric tests of the media notification posted by ExoPlayerService, with player state reset
 * before each test. press checks that an action's PendingIntent is immutable, sends it and drains
 * the main looper so it is handled. The first test lets MainActivity start the service, builds it
 * from that start intent, queues two tracks, then presses actions 1, 2 and 0 and checks
 * PlaybackManager for pause, the second track and the first again. The second checks that a
 * service created after another was destroyed still posts the notification.
 */
package com.easy.music.seaplayer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.exo.ExoPlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config4.BannerItem;
import app.player.playlist.PlaybackManager;
import app.player.playlist.PlaybackManagerTest;

/** Background playback: the main screen starts the player service, which posts the media notification; its buttons act on the player. */
@RunWith(RobolectricTestRunner.class)
public class PlayControlReceiverTest {

    @Before
    public void freshState() {
        PlaybackManagerTest.resetPlayerState();
    }

    private static void press(Notification notification, int button) throws Exception {
        PendingIntent intent = notification.actions[button].actionIntent;
        // The mask is nonzero only when FLAG_IMMUTABLE is among the PendingIntent's flags.
        assertNotEquals(0, shadowOf(intent).getFlags() & PendingIntent.FLAG_IMMUTABLE);
        intent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationButtonsReachThePlayer() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup();
        Intent started = shadowOf(MyApp.instance).getNextStartedService();
        assertEquals(ExoPlayerService.class.getName(), started.getComponent().getClassName());
        // The service is built from the very intent MainActivity started; startCommand passes
        // flags 0 and start id 1.
        ExoPlayerService service = Robolectric.buildService(ExoPlayerService.class, started).create().startCommand(0, 1).get();

        BannerItem[] tracks = PlaybackManagerTest.queueTwoTracks();
        PlaybackManager manager = PlaybackManager.getInstance();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("First", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Three buttons: index 1 pauses, 2 moves to the second track and 0 goes back to the first,
        // as checked below.
        assertEquals(3, notification.actions.length);
        assertNotEquals(0, shadowOf(notification.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE);

        press(notification, 1);
        assertEquals(PlaybackManager.STATUS_PAUSE, manager.status);
        press(notification, 2);
        // assertSame requires the very BannerItem object that was queued, not an equal copy.
        assertSame(tracks[1], manager.currentItem);
        press(notification, 0);
        assertSame(tracks[0], manager.currentItem);
    }

    @Test
    public void aRecreatedServiceCarriesTheNotification() {
        // A first instance is created and destroyed so that the one below is a second, recreated
        // service.
        Robolectric.buildService(ExoPlayerService.class).create().destroy();
        ExoPlayerService service = Robolectric.buildService(ExoPlayerService.class).create().get();

        PlaybackManagerTest.queueTwoTracks();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("First", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
