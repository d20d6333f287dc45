package app.ads.internal;

/**
 * The ad click listener (ActionListener) ActiveViewTracker hands the ad web view's client. The
 * tracker's first emitter is a ProvidedSet, which carries ad responses, not clicks, so the click
 * goes no further.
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
