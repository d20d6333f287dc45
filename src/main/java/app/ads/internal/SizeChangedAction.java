package app.ads.internal;

/** Posted when the view's surface changes size: tells the listener the new size. */
public final class SizeChangedAction implements Runnable {
    public final AdMediaPlayerView view;
    public final int width;
    public final int height;

    public SizeChangedAction(AdMediaPlayerView view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        WindowListener listener = this.view.frameListener;
        if (listener != null) {
            listener.onSizeChanged(this.width, this.height);
        }
    }
}
