/*
 * Runnable that makes the given BannerItem the current playback item, loads it as a video, and
 * replaces the playlist with a one-item list holding it.
 */
package app.ui.activity.callbacks;

import com.easy.music.seaplayer.activity.MainActivity;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.player.playlist.PlaybackManager;

import java.util.Arrays;

public class InterstitialLoadTask implements Runnable {
    public final MainActivity activity;
    public final BannerItem ad;

    public InterstitialLoadTask(MainActivity activity, BannerItem ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void run() {
        PlaybackManager manager = PlaybackManager.getInstance();
        // Only a non-null item replaces currentItem. The load and playlist calls below run either
        // way.
        if (ad != null) {
            manager.currentItem = ad;
        }
        PlaybackManager.getInstance().loadVideo(ad, true);
        // The cast makes asList build a one-element list rather than treating the argument as an
        // array. A null item therefore gives a list holding null.
        PlaybackManager.getInstance().setPlaylist(Arrays.asList((MediaItem) ad), true);
    }

}
