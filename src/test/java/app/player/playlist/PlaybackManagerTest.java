/*
 * Covers PlaybackManager's track flow and also holds shared helpers used by the other player
 * tests: resetPlayerState clears the static player singletons and cached preferences, and
 * queueTwoTracks builds and loads a two-track queue. The ad test sets the ads.request.url system
 * property to a local AdServer that records requested ad units. It then chooses a track with a
 * page URL and waits until both the ad unit request and a toast have appeared. The other test
 * checks going back from the first track and then moving next with play mode 3.
 */
package app.player.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import adserver.AdServer;
import app.config4.BannerItem;
import app.config4.MediaItem;
import app.new_.util.const_.PrefsStore;
import lib.player.ui.ParcelHelper;
import model.ObjectHolder;
import model.section.Section;

/**
 * A track chosen in a list: the interstitial before playback is asked of the ad server stand-in, which
 * has none; no interstitial is loaded, so the page URL goes straight to the stream lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackManagerTest {

    @Before
    public void freshState() {
        resetPlayerState();
    }

    /** Fresh preferences and no player, playback or notification left from an earlier test. */
    public static void resetPlayerState() {
        // Dropping these statics makes the next getInstance calls build new objects instead of
        // carrying state between tests.
        PrefsStore.instances.clear();
        ParcelHelper.instance = null;
        PlaybackManager.instance = null;
        NotificationController.instance = null;
    }

    /** Queues two tracks, First and Second, and loads the first to play. */
    public static BannerItem[] queueTwoTracks() {
        BannerItem[] tracks = {new BannerItem(), new BannerItem()};
        String[] titles = {"First", "Second"};
        for (int i = 0; i < tracks.length; i++) {
            tracks[i].title = titles[i];
            tracks[i].artist = "Artist";
            // Port 1 on the local address is not expected to serve anything, so these URLs are
            // only labels for the queue.
            tracks[i].url = "http://127.0.0.1:1/" + titles[i];
        }
        // The queue is set before the first track is loaded, and the looper is idled so the load's
        // posted work completes before returning.
        PlaybackManager.getInstance().setPlaylist(Arrays.<MediaItem>asList(tracks), true);
        PlaybackManager.getInstance().loadVideo(tracks[0], true);
        shadowOf(Looper.getMainLooper()).idle();
        return tracks;
    }

    @After
    public void noAdServer() {
        // The property is cleared after every test so later tests do not send ad requests to a
        // stopped server.
        System.clearProperty("ads.request.url");
    }

    @Test
    public void aChosenTrackRunsToTheStreamLookupsFailurePath() throws Exception {
        AdServer server = AdServer.start(0);
        // The server knows only another unit, so the interstitial request finds no ad.
        server.units.add("another-unit");
        System.setProperty("ads.request.url", server.getRequestUrl());
        Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup();
        BannerItem track = new BannerItem();
        track.title = "Track A";
        track.pageUrl = "http://127.0.0.1:1/watch?v=a";
        ObjectHolder row = new ObjectHolder();
        row.setObj(track);
        Section section = new Section();
        section.rows = Collections.singletonList(row);

        PlaybackManager.getInstance().loadAd(null, track, section);
        // Waits up to about five seconds for both the toast and the server's record of the
        // interstitial unit request.
        for (int i = 0; i < 50 && (ShadowToast.getLatestToast() == null || !server.requested.contains("YOUR_INTERSTITIAL_AD_UNIT_ID")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // the track list became the playlist; the lookup needs hidden values, so it ends in its error toast
        assertEquals(Collections.singletonList(track), PlaybackManager.getInstance().getPlaylist());
        assertEquals(MyApp.instance.getString(R.string.parse_error_message), ShadowToast.getTextOfLatestToast());
        // After the failure there is no loading popup, no media source and status NONE.
        assertNull(ParcelHelper.loadingPopup);
        assertNull(ParcelHelper.getInstance().player.mediaSource);
        assertEquals(PlaybackManager.STATUS_NONE, PlaybackManager.getInstance().status);
        assertTrue(server.requested.contains("YOUR_INTERSTITIAL_AD_UNIT_ID"));
        server.stop();
    }

    @Test
    public void shuffledNextAfterGoingBackPastTheFirstTrackPlaysOne() {
        Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup();
        BannerItem[] tracks = queueTwoTracks();
        PlaybackManager manager = PlaybackManager.getInstance();
        // Going back from the first track leaves no current item.
        manager.playPrevious();
        assertNull(manager.currentItem);

        manager.playMode = 3;
        manager.playNext();
        // With play mode 3, next from no current item must still pick one of the two queued
        // tracks.
        assertTrue(Arrays.asList(tracks).contains(manager.currentItem));
    }
}
