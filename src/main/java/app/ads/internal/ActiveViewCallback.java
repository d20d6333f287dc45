package app.ads.internal;

/**
 * The ad click listener (ActionListener) ActiveViewTracker hands the ad web view's client. The
 * tracker's first emitter is a ProvidedSet, which carries ad responses, not clicks, and no other
 * receiver of the click is told in the tree: the click goes nowhere from here.
 */
public final class ActiveViewCallback implements ActionListener {
    public final ActiveViewTracker owner;

    public ActiveViewCallback(ActiveViewTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onFallback() {
    }
}
