package app.ads.internal;

import android.content.Context;

import javax.annotation.Nullable;

/**
 * The loaded ad that ViewModelComponent builds (a full-screen ad, as InterstitialAd): its
 * dependencies, context, web view host, show emitter, the ad module's presenter, the overlay relay,
 * a root value held as a plain Object, and the show-failure emitter.
 */
public final class AdViewModel extends ViewAdBase {
    public final Context context;
    public final WebViewHost adContainer;
    public final ShowEmitter showEmitter;
    public final ConsentListener2 adapterConfig;
    public final SignalRelay overlayRelay;
    public final Object signalStore;
    public final ListenerBroadcaster2 showFailureEmitter;

    public AdViewModel(DependencyHolder dependencies, Context context, @Nullable WebViewHost adContainer, ShowEmitter showEmitter, ConsentListener2 adapterConfig, SignalRelay overlayRelay, Object signalStore, ListenerBroadcaster2 showFailureEmitter) {
        super(dependencies);
        this.context = context;
        this.adContainer = adContainer;
        this.showEmitter = showEmitter;
        this.adapterConfig = adapterConfig;
        this.overlayRelay = overlayRelay;
        this.signalStore = signalStore;
        this.showFailureEmitter = showFailureEmitter;
    }
}
