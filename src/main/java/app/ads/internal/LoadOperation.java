package app.ads.internal;

/** The interstitial per-ad component of an RTB load: its signals, its disposable callback and its ad. */
public interface LoadOperation {
    DeferredInitializer getSignals();

    DisposableCallback getDisposable();

    Object getValue();
}
