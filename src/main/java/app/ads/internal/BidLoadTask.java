/*
 * Async step that builds a web view for a bid response and loads an ad component bound to that
 * view. It then waits for the response to be posted into the view before handing off to
 * BidFallback on the provider's executor. Under a session flag, RTB requests skip the post and
 * continue at once.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class BidLoadTask implements AsyncFunction {
    public final AdResponseProvider factory;
    public final AdRequest2 request;
    public final ComponentPair adConfig;
    public final PopupWindowHolder adSlot;

    public BidLoadTask(AdResponseProvider factory, AdRequest2 request, ComponentPair adConfig, PopupWindowHolder adSlot) {
        this.factory = factory;
        this.request = request;
        this.adConfig = adConfig;
        this.adSlot = adSlot;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        final AdResponseProvider factory = this.factory;
        final AdRequest2 request = this.request;
        final ComponentPair adConfig = this.adConfig;
        final WebViewHost webView = factory.clock.createAd(factory.settings.adSize, request, adConfig.second.second, request.rtb);
        webView.applyConfig(request.viewConfig);
        webView.getView();
        // Starts empty because DelayedSignals needs it before the component exists; it is filled
        // just after loadAd returns.
        final ValueHolder<AdComponentBase> errorHandler = new ValueHolder<>();
        final LoadedAdapter component = factory.signals.loadAd(
                new AdapterConfig(adConfig, request, null),
                new DependencyFactory3(new DelayedSignals(factory.context, factory.appSettings, errorHandler, request, webView, null), webView));
        errorHandler.value = component;
        // Registers a listener holding the web view on the component's signals, run on the direct
        // executor.
        component.getSignals().add(new DestroyListener(webView), GassExecutors.directExecutor);
        final AdComponentImpl componentImpl = (AdComponentImpl) component;
        componentImpl.activeViewTrackerProvider.get().attachTo(webView, true);
        ListenableFuture signal;
        // The post is skipped only when both the flag and request.rtb are true; the transform then
        // receives a null input.
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.SKIP_RTB_WEBVIEW_SIGNAL).booleanValue() && request.rtb) {
            signal = Preconditions.immediateFuture(null);
        }
        else {
            signal = ActiveViewTracker.postMessageAsync(webView, request.adResponse.baseUrl, request.adResponse.data);
        }
        return Futures.transform(signal, new BidFallback(factory, webView, request, component), factory.executor);
    }

}
