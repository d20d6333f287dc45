package app.media.stream;

import ui.source.Handle;

/**
 * Holds handles for the next, previous and autoplay videos; each may be null.
 */
public class PlaybackNavigation {
    public Handle autoPlayVideo;
    /**
     * Kept as free text; no values are checked here.
     */
    public String mode;
    public Handle nextVideo;
    public Handle previousVideo;

    public PlaybackNavigation() {
    }

    public Handle getAutoPlayVideo() {
        return this.autoPlayVideo;
    }

    public void setAutoPlayVideo(Handle handle) {
        this.autoPlayVideo = handle;
    }

    public String getMode() {
        return this.mode;
    }

    public void setMode(String str) {
        this.mode = str;
    }

    public Handle getNextVideo() {
        return this.nextVideo;
    }

    public void setNextVideo(Handle handle) {
        this.nextVideo = handle;
    }

    public Handle getPreviousVideo() {
        return this.previousVideo;
    }

    public void setPreviousVideo(Handle handle) {
        this.previousVideo = handle;
    }
}
