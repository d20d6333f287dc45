package app.ads.internal;

import app.ads.util.Preconditions;

public final class AdViewBindingAction implements AsyncFunction
{
    public final WebViewAdRenderer component;
    public final AdRequest2 request;
    public final ComponentPair adContext;
    public final PopupWindowHolder sessionState;

    public AdViewBindingAction(final WebViewAdRenderer component, final AdRequest2 request, final ComponentPair adContext, final PopupWindowHolder sessionState) {
        this.component = component;
        this.request = request;
        this.adContext = adContext;
        this.sessionState = sessionState;
    }

    @Override
    public final ListenableFuture execute(final Object o) {
        try {
            final WebViewAdRenderer component = this.component;
            final AdRequest2 request = this.request;
            final ComponentPair adContext = this.adContext;
            final PopupWindowHolder sessionState = this.sessionState;
            final WebViewHost adView = component.webViewFactory.create(component.config.params, request, adContext.second.second, request.isLightweight);
            adView.applyConfig(request.viewConfig);
            adView.getView();
            if (sessionState == null) {
                throw null;
            }
            final ValueHolder<AdapterComponent> componentHolder = new ValueHolder<>();
            final ParentComponent parentComponent = component.parentComponent;
            final AdapterConfig adapterConfig = new AdapterConfig(adContext, request, null);
            final DependencyFactory3 dependencies = new DependencyFactory3(new DelayedSignals(component.context, component.versionInfo, componentHolder, request, adView, component.config), adView);
            final CounterValue counterValue = new CounterValue(request.counter);
            final ParentComponentImpl parentComponentImpl = (ParentComponentImpl)parentComponent;
            if (parentComponentImpl == null) {
                throw null;
            }
            final RequestComponent build = new RequestComponent(parentComponentImpl, adapterConfig, dependencies, counterValue, null);
            build.activeViewTrackerProvider.get().attach(adView, false);
            componentHolder.set(build);
            build.getEventListeners().subscribe(new AdViewEventListener(adView), AdExecutors.DEFAULT);
            final FlagValue<Boolean> flagValue = FlagKeys.SKIP_ACTIVE_VIEW_SIGNAL;
            ListenableFuture requestSignal;
            if (AdsGlobals.INSTANCE.sessionStore.get(flagValue).booleanValue() && request.isLightweight) {
                requestSignal = Preconditions.immediateFuture(null);
            }else {
                build.activeViewTrackerProvider.get();
                final AdInfo adInfo = request.adInfo;
                requestSignal = ActiveViewTracker.requestSignal(adView, adInfo.requestId, adInfo.signalType);
            }
            return Futures.transform(requestSignal, new WebViewJobFunction(component, adView, request, build), component.executor);
        }catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from the calls above unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
