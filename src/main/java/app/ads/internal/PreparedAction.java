package app.ads.internal;

import android.media.MediaPlayer;

/** Posted when the player is prepared: sends the track metadata, then tells the listener. */
public final class PreparedAction implements Runnable {
    public final AdMediaPlayerView view;
    public final MediaPlayer player;

    public PreparedAction(AdMediaPlayerView view, MediaPlayer player) {
        this.view = view;
        this.player = player;
    }

    @Override
    public final void run() {
        AdMediaPlayerView.sendTrackMetadata(this.view, this.player);
        WindowListener listener = this.view.frameListener;
        if (listener != null) {
            listener.onPrepared();
        }
    }
}
