package app.ads.internal;

/**
 * Watches one ad video view for its owner: registered by the view, told when the player is
 * prepared, when playback starts or stops and when a frame reaches the texture.
 */
public final class PlaybackController {
    public AdVideoView view;
    public boolean prepared;
    public boolean playing;
    public long frameCount;

    public final void register(AdVideoView view) {
        this.view = view;
    }

    public final void onPrepared() {
        this.prepared = true;
    }

    public final void startPlayback() {
        this.playing = true;
    }

    public final void stopPlayback() {
        this.playing = false;
        this.prepared = false;
    }

    /** Counts the frames shown while playing. */
    public final void onFrameUpdated(AdVideoView view) {
        if (this.playing && view == this.view) {
            this.frameCount++;
        }
    }
}
