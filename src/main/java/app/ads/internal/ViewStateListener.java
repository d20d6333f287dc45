package app.ads.internal;

/**
 * The MRAID resize listener (MraidListener) ActiveViewTracker hands the ad web view's client. No
 * receiver of the resized state is told in the tree, so the calls go nowhere from here.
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
