package app.ads.internal;

public final class OwnerRunnable implements Runnable {
    public final AdMediaPlayerView owner;

    public OwnerRunnable(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WindowVisibilityListener frameListener = this.owner.frameListener;
        // Does nothing without a frame listener. Any listener that is not a FrameListener throws
        // ClassCastException.
        if (frameListener != null) {
            ((FrameListener) frameListener).onFrame();
        }
    }
}
