package app.ads.internal;

import app.client.mobile.services.common.base.runtime.RuntimeState;

/**
 * The first-party interstitial's last step (WebViewJobFunction's twin): once the web view has its
 * signal, readies it and answers the ad of the ad's component.
 */
public final class BidFallback implements Transformer<Object, InterstitialAd> {
    public final WebViewHost webView;
    public final AdRequest2 request;
    public final LoadedAdapter component;

    public BidFallback(AdResponseProvider factory, WebViewHost webView, AdRequest2 request, LoadedAdapter component) {
        this.webView = webView;
        this.request = request;
        this.component = component;
    }

    @Override
    public final InterstitialAd apply(Object input) {
        if (this.request.notifyOnPageReady) {
            this.webView.onPageReady();
        }
        this.webView.onResumeLoad();
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.trackWebViews).booleanValue()) {
            RuntimeState.viewTracker.registerWebView(this.webView);
        }
        return (InterstitialAd) this.component.getValue();
    }
}
