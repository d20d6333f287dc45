package app.ads.internal;

import android.content.Context;

import javax.annotation.Nullable;

/**
 * The loaded rewarded ad that the rewarded per-ad component (AppComponent.getRequestConfig) builds:
 * a full-screen ad like InterstitialAd -- its dependencies, context, web view host, the ad
 * module's presenter (as InterstitialAd's), show emitter, show-failure emitter, impression relay
 * and ad response, plus the ad-state monitor and store of its parents (held as plain Objects).
 */
public final class RewardedAd extends ViewAdBase {
    public final Context context;
    public final WebViewHost webView;
    public final ConsentListener2 presenter;
    public final ShowEmitter showEmitter;
    public final ListenerBroadcaster2 showFailureEmitter;
    public final Object adStateMonitor;
    public final SignalRelay impressionRelay;
    public final AdRequest2 adResponse;
    public final Object adStateStore;

    public RewardedAd(DependencyHolder dependencies, Context context, @Nullable WebViewHost webView, ConsentListener2 presenter, ShowEmitter showEmitter, ListenerBroadcaster2 showFailureEmitter, Object adStateMonitor, SignalRelay impressionRelay, AdRequest2 adResponse, Object adStateStore) {
        super(dependencies);
        this.context = context;
        this.webView = webView;
        this.presenter = presenter;
        this.showEmitter = showEmitter;
        this.showFailureEmitter = showFailureEmitter;
        this.adStateMonitor = adStateMonitor;
        this.impressionRelay = impressionRelay;
        this.adResponse = adResponse;
        this.adStateStore = adStateStore;
    }
}
