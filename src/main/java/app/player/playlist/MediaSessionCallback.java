/*
 * Routes media session transport commands to the PlaybackManager singleton. Play and pause check
 * the current status before toggling, so a repeated play or pause command leaves the state
 * unchanged instead of flipping it back.
 */
package app.player.playlist;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import com.easy.music.seaplayer.player.PlayControlReceiver;

/**
 * The controller argument is not kept. Play, pause, next and previous act as the matching
 * PlayControlReceiver actions do; stop and seek do nothing.
 */
public class MediaSessionCallback extends MediaSessionCompat.Callback {
    public MediaSessionCallback(NotificationController notificationController) {

    }
    @Override
    public void onPlay() {
        if (PlaybackManager.getInstance().status != PlaybackManager.STATUS_PLAYING) {
            PlaybackManager.getInstance().togglePlayPause();
        }
    }

    @Override
    public void onPause() {
        if (PlaybackManager.getInstance().status == PlaybackManager.STATUS_PLAYING) {
            PlaybackManager.getInstance().togglePlayPause();
        }
    }

    @Override
    public void onSkipToNext() {
        PlaybackManager.getInstance().playNext();
    }

    @Override
    public void onSkipToPrevious() {
        PlaybackManager.getInstance().playPrevious();
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
         // The result of this call is discarded, and returning false reports the button event as
         // not handled here.
         PlayControlReceiver.isDebugEnabled();
        return false;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSeekTo(long pos) {

    }
}
