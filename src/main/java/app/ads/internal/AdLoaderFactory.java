/*
 * Turns one ad request into a web-view ad and a future of its result. apply sizes the ad from the
 * request's sizes, has the task factory's helper create the web view host, and wraps host, request
 * and component pair into an AdComponent. It then attaches the host for tracking, adds a close
 * listener, posts the response's base URL and data into the web view, and maps that future through
 * ValueFunction on the direct executor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class AdLoaderFactory implements AsyncFunction {
    public AdLoaderFactory(AdTaskFactory component, ComponentPair component2, AdRequest2 requestInfo) {
        this.component = component;
        this.module = component2;
        this.adSpec = requestInfo;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        AdTaskFactory component1 = component;
        ComponentPair module1 = module;
        AdRequest2 adSpec = this.adSpec;
        AdListener2 adSize = Preconditions.createAdSize(component1.context, adSpec.sizes);
        WebViewHost webViewHost = component1.helper.createAd(adSize, adSpec, module1.second.second, adSpec.isLightweight);

        // Prepare adapter
        BaseRequestHandler handler = component1.config;
        AdapterConfig adapterConfig = new AdapterConfig(module1, adSpec, null);
        ViewHolder viewState = new ViewHolder(webViewHost.getView(), webViewHost, RendererDefaults.controllerHolder, Preconditions.toSizeSpec(adSize));
        // A config of another type fails this cast with ClassCastException; a null one passes it,
        // and the throw below raises NullPointerException.
        RendererComponent RendererComponent = (RendererComponent) handler;
        if (RendererComponent == null) {
            throw null;
        }
        AdComponent adComponent = new AdComponent(RendererComponent, adapterConfig, viewState, null);

        // Initialize
        adComponent.adLoaderProvider.get().attachTo(webViewHost, false);
        adComponent.getSignals().add(new CloseListener(webViewHost), GassExecutors.directExecutor);
        ActiveViewTracker tracker = adComponent.adLoaderProvider.get();
        AdResponse requestInfo = adSpec.adResponse;
        ListenableFuture future = ActiveViewTracker.postMessageAsync(webViewHost, requestInfo.baseUrl, requestInfo.data);
        return Futures.transform(future, new ValueFunction(adComponent), GassExecutors.directExecutor);
    }

    public final AdTaskFactory component;
    public final ComponentPair module;
    public final AdRequest2 adSpec;
}
