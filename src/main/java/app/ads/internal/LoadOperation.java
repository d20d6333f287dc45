package app.ads.internal;

/** The interstitial per-ad component of an RTB load: its signals, its disposable callback and its ad. */
public interface LoadOperation {
    DeferredInitializer getListener();

    DisposableCallback getDisposable();

    Object getResult();
}
