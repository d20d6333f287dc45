/*
 * Delivers a stored window visibility value to the player view's frame listener. The listener is
 * read when run executes, not when the runnable is built, so one cleared in between is skipped.
 */
package app.ads.internal;

public final class WindowVisibilityRunnable implements Runnable {
    public final AdMediaPlayerView playerView;
    public final int visibility;

    @Override
    public final void run() {
        AdMediaPlayerView playerView = this.playerView;
        int visibility = this.visibility;
        WindowListener listener = playerView.frameListener;
        if (listener != null) {
            listener.onWindowVisibilityChanged(visibility);
        }
    }

    public WindowVisibilityRunnable(AdMediaPlayerView playerView, int visibility) {
        this.playerView = playerView;
        this.visibility = visibility;
    }
}
