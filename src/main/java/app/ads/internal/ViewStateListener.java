package app.ads.internal;

/**
 * The MRAID resize listener (MraidListener) ActiveViewTracker hands the ad web view's client. The
 * resized state goes no further.
 */
public final class ViewStateListener implements MraidListener {
    public final ActiveViewTracker owner;

    public ViewStateListener(ActiveViewTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onResize(int x, int y, int width, int height) {
    }

    @Override
    public final void onClose() {
    }
}
