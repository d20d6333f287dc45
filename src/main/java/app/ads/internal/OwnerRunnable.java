/*
 * Runnable that forwards one frame callback to its owner view's frame listener.
 */
package app.ads.internal;

public final class OwnerRunnable implements Runnable {
    public final AdMediaPlayerView owner;

    public OwnerRunnable(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The listener is read when run executes, so whichever one the owner holds at that moment
        // is used.
        WindowListener frameListener = this.owner.frameListener;
        // Does nothing without a frame listener.
        if (frameListener != null) {
            frameListener.onFrame();
        }
    }
}
