package app.ads.internal;

import android.view.View;

/**
 * What a custom-rendered ad reports to its banner component (AdComponent): clicks to its click
 * emitter, the impression to its impression initializer (once), and the app's rendered view to its
 * viewability tracker.
 */
public final class RendererBundle {
    public final ClickEmitter clicks;
    public final DeferredInitializer impression;
    public final ViewEventTracker viewTracker;

    public RendererBundle(ClickEmitter clicks, DeferredInitializer impression, ViewEventTracker viewTracker) {
        this.clicks = clicks;
        this.impression = impression;
        this.viewTracker = viewTracker;
    }

    public final void recordClick() {
        clicks.onFallback();
    }

    public final void recordImpression() {
        impression.initialize();
    }

    public final void onAdRendered(View view) {
        viewTracker.trackView(view);
    }
}
