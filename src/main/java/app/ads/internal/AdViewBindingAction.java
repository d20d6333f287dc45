/*
 * Turns an ad request into a prepared web ad view, as an async step in a future chain. apply
 * creates and configures the view, then builds a per-request RequestComponent around it and
 * attaches the component's ad loader to the view. Unless skipped, it posts the response data to
 * the view, and then chains WebViewJobFunction on the component's executor. Any failure is
 * rethrown unchanged.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class AdViewBindingAction implements AsyncFunction
{
    public final AppOpenShowerFactory component;
    public final AdRequest2 request;
    public final ComponentPair adContext;
    public final PopupWindowHolder sessionState;

    public AdViewBindingAction(final AppOpenShowerFactory component, final AdRequest2 request, final ComponentPair adContext, final PopupWindowHolder sessionState) {
        this.component = component;
        this.request = request;
        this.adContext = adContext;
        this.sessionState = sessionState;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        try {
            final AppOpenShowerFactory component = this.component;
            final AdRequest2 request = this.request;
            final ComponentPair adContext = this.adContext;
            final PopupWindowHolder sessionState = this.sessionState;
            // The view is built from the configured ad size, the request, the second element of
            // the context pair's second element, and the request's lightweight flag.
            final WebViewHost adView = component.sessionFactory.createAd(component.configData.adSize, request, adContext.second.second, request.isLightweight);
            adView.applyConfig(request.viewConfig);
            adView.getView();
            if (sessionState == null) {
                throw null;
            }
            // The holder is empty when DelayedSignals receives it and is filled only after the
            // component is built. This breaks the cycle between the signals and the component that
            // depends on them.
            final ValueHolder<AdComponentBase> componentHolder = new ValueHolder<>();
            final BaseRequestHandler parentComponent = component.component;
            final AdapterConfig adapterConfig = new AdapterConfig(adContext, request, null);
            final DependencyFactory3 dependencies = new DependencyFactory3(new DelayedSignals(component.context, component.versionInfo, componentHolder, request, adView, component.configData), adView);
            final CounterValue counterValue = new CounterValue(request.counter);
            // The parent must be a RendererComponent; any other BaseRequestHandler makes the cast
            // throw.
            final RendererComponent parentComponentImpl = (RendererComponent)parentComponent;
            if (parentComponentImpl == null) {
                throw null;
            }
            final RequestComponent build = new RequestComponent(parentComponentImpl, adapterConfig, dependencies, counterValue, null);
            build.adLoaderProvider.get().attachTo(adView, false);
            componentHolder.value = build;
            // Lifecycle events of the view are forwarded through the component settings on the
            // lightweight executor.
            build.getSettings().add(new LifecycleForwarder2(adView), GassExecutors.lightweightExecutor);
            final FlagValue<Boolean> flagValue = FlagKeys.SKIP_ACTIVE_VIEW_SIGNAL;
            ListenableFuture requestSignal;
            // Example: with the flag true and a lightweight request, nothing is posted and the
            // chain continues at once with null. In every other case it waits for the post to the
            // view.
            if (AdsGlobals.INSTANCE.sessionStore.get(flagValue).booleanValue() && request.isLightweight) {
                requestSignal = Preconditions.immediateFuture(null);
            }else {
                build.adLoaderProvider.get();
                final AdResponse adInfo = request.adResponse;
                requestSignal = ActiveViewTracker.postMessageAsync(adView, adInfo.baseUrl, adInfo.data);
            }
            // WebViewJobFunction runs on component.executor once the signal future completes.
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
