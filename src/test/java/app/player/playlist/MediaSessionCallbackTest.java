/*
 * Checks the media session's callback against the playback manager. After the activity starts and
 * two tracks are queued, the test fetches the callback the session holds and calls it directly.
 * After each call it idles the main looper, then checks the manager's status, the session's
 * playback state or the current track.
 */
package app.player.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.config4.BannerItem;

/** The media session's callback plays, pauses and moves through the queue. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionCallbackTest {

    @Before
    public void freshState() {
        PlaybackManagerTest.resetPlayerState();
    }

    @Test
    public void transportControlsActOnThePlayer() {
        Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup();
        // First is loaded and playing before any control is used.
        BannerItem[] tracks = PlaybackManagerTest.queueTwoTracks();
        PlaybackManager manager = PlaybackManager.getInstance();

        // Robolectric's media controller does not reach the session, so the system's calls go to
        // the callback the session holds
        MediaSessionCompat session = NotificationController.instance.mediaSession;
        // Reads the callback through the session's internal implementation object, using
        // reflection because it is not otherwise exposed.
        MediaSessionCompat.Callback controls = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(session, "mImpl"), "getCallback");
        assertTrue(controls instanceof MediaSessionCallback);
        controls.onPause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackManager.STATUS_PAUSE, manager.status);
        // Pausing must update the state published on the session as well as the manager's status.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.getController().getPlaybackState().getState());
        controls.onPlay();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackManager.STATUS_PLAYING, manager.status);
        // Next moves to Second and previous returns to First, each compared by identity.
        controls.onSkipToNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(tracks[1], manager.currentItem);
        controls.onSkipToPrevious();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(tracks[0], manager.currentItem);
    }
}
