package app.ads.internal;

public final class ViewUpdateTask implements Runnable {
    public final AdMediaPlayerView owner;

    public ViewUpdateTask(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WindowVisibilityListener listener = this.owner.frameListener;
        if (listener != null) {
            ((FrameCallback) listener).begin();
            ((FrameCallback) this.owner.frameListener).end();
        }
    }
}
