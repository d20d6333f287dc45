/*
 * Runs once its input completes. It prepares the web view host and builds an AppOpenAdShower. The
 * input value is ignored. It signals page readiness when requested, resumes loading, and may
 * register the view for tracking. It then assembles the shower's dependencies from the request
 * component's dispatcher, providers and app-level modules.
 */
package app.ads.internal;

import app.client.mobile.services.common.base.runtime.RuntimeState;
import app.ads.util.Preconditions;

public final class WebViewJobFunction implements Transformer {
    public final RequestComponent state;
    public final AdRequest2 config;
    public final WebViewHost webViewHost;

    @Override
    public final Object apply(Object obj) {
        WebViewHost webViewHost = this.webViewHost;
        AdRequest2 config = this.config;
        RequestComponent state = this.state;
        // onPageReady runs only when the request asks for it, and always before onResumeLoad.
        if (config.notifyOnPageReady) {
            webViewHost.onPageReady();
        }
        webViewHost.onResumeLoad();
        // Tracking depends on a session flag read on each call, so a flag change affects later
        // jobs only.
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.trackWebViews).booleanValue()) {
            RuntimeState.viewTracker.registerWebView(webViewHost);
        }
        RequestComponent component = (RequestComponent) state;
        // Builds the dependency bundle from the dispatcher, settings, lifecycle emitter, executor
        // provider, a data store over the dispatcher and event dispatcher, and the event monitor.
        // Each get() call is made at this point.
        DependencyHolder pyObject = new DependencyHolder(ResultFactory.unwrap(component.dispatcher), ProvidesNonNullFactory.provideChecked(component.dispatcher), component.getSettings(), component.lifecycleEmitterProvider.get(), component.appComponent.listenerModule.executorProvider, new DataStore(ProvidesNonNullFactory.provideChecked(component.dispatcher), StringProvider2.getStringValue(component.dispatcher), component.appComponent.eventDispatcherProvider.get()), component.eventMonitorProvider.get());
        // The request's orientation and the component's extras and registry configure the shower.
        // The response info pairs the current version info with the unwrapped dispatcher.
        return new AppOpenAdShower(pyObject, component.stateFactory.extras, config.orientation, new LoadedResponseInfo(component.appComponent.vatKeyValue.versionInfoProvider.get(), ResultFactory.unwrap(component.dispatcher)), component.stateFactory.registry);
    }

    public WebViewJobFunction(AppOpenShowerFactory module, WebViewHost webViewHost, AdRequest2 adConfiguration, RequestComponent componentPair) {
        this.webViewHost = webViewHost;
        this.config = adConfiguration;
        this.state = componentPair;
    }
}
