package app.ads.internal;

/**
 * SignalsLoader's load step (the rewarded twin of AppOpenShowerFactory's AdViewBindingAction): makes
 * the ad's web view, builds the rewarded per-ad component over it (the request component's
 * create(AdapterConfig, DependencyFactory3)), attaches the component's active view tracker, loads the
 * request's signals URL in the web view and, once the page has loaded, gives the component's
 * rewarded ad.
 */
public final class SignalsCallable implements AsyncFunction {
    public final SignalsLoader loader;
    public final AdRequest2 request;
    public final ComponentPair adContext;
    public final PopupWindowHolder popupHolder;

    public SignalsCallable(SignalsLoader loader, AdRequest2 request, ComponentPair adContext, PopupWindowHolder popupHolder) {
        this.loader = loader;
        this.request = request;
        this.adContext = adContext;
        this.popupHolder = popupHolder;
    }

    @Override
    public final ListenableFuture apply(Object ignored) throws WrappedException2 {
        SignalsLoader loader = this.loader;
        AdRequest2 request = this.request;
        WebViewHost adView = loader.signalsConfigProvider.createAd(loader.adConfig.adSize, request,
                adContext.second.second, request.isLightweight);
        adView.getView();
        ValueHolder<AdComponentBase> componentHolder = new ValueHolder<>();
        AdapterConfig adapterConfig = new AdapterConfig(adContext, request, null);
        DependencyFactory3 dependencies = new DependencyFactory3(new DelayedSignals(loader.context,
                loader.listenerProvider, componentHolder, request, adView, loader.adConfig), adView);
        ConfigAccessor component = loader.signalsFactory.create(adapterConfig, dependencies);
        component.getEventTracker().attachTo(adView, false);
        componentHolder.value = component;
        component.getSettings().add(new LifecycleForwarder2(adView), GassExecutors.lightweightExecutor);
        ListenableSettableFuture<Object> pageLoaded = new ListenableSettableFuture<>();
        adView.getClient().setListener(new WebViewLoadCallback(pageLoaded));
        adView.loadUrl(request.requestDetails.signalsUrl);
        return Futures.transform(pageLoaded, (Transformer<Object, RewardedAd>) page -> {
            adView.onResumeLoad();
            return component.getRequestConfig();
        }, loader.executor);
    }
}
