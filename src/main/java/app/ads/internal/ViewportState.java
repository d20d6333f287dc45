package app.ads.internal;

/**
 * The ad web view's viewport as MRAID sees it: its size (width and height, changed under lock)
 * and whether a resized (expanded) state is showing. release(true) goes back to the default state
 * and tells the listener.
 */
public final class ViewportState {
    public final Object lock = new Object();
    public final WebViewHost host;
    public final MraidListener listener;
    public int width = -1;
    public int height = -1;
    public boolean active;

    public ViewportState(WebViewHost host, MraidListener listener) {
        this.host = host;
        this.listener = listener;
    }

    /** Whether the ad is shown resized, over its default place. */
    public final boolean isActive() {
        synchronized (lock) {
            return active;
        }
    }

    /** Shows the ad at the given size; the listener hears of it. */
    public final void resize(int x, int y, int width, int height) {
        synchronized (lock) {
            this.width = width;
            this.height = height;
            active = true;
        }
        if (listener != null) {
            listener.onResize(x, y, width, height);
        }
    }

    /** Leaves the resized state; with notify, the page and the listener hear of it. */
    public final void release(boolean notify) {
        synchronized (lock) {
            if (!active) {
                return;
            }
            active = false;
        }
        if (notify) {
            host.sendEvent("onStateChanged", java.util.Collections.singletonMap("state", "default"));
            if (listener != null) {
                listener.onClose();
            }
        }
    }
}
