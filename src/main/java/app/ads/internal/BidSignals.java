package app.ads.internal;

/**
 * What the native ad component hands out: the emitter bundle that disposes the ad, the native ad
 * itself, and its context lifecycle and ready emitters.
 */
public abstract class BidSignals {
    public abstract DisposableCallback getDisposable();

    public abstract AdListenerBase createRenderStateCopy();

    public abstract ContextListenerBroadcaster getCaseProvider();

    public abstract DeferredInitializer getTheme();

    public abstract Object getResult();
}
