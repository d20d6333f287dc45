/*
 * Builds one RendererComponent from the root component, the listener registry and the module's
 * context, session and extras. It then exposes that component's providers under pairs of field
 * names, so a per-ad component can read whichever name it uses; both names of each pair hold the
 * same object. create builds the per-ad AppComponent from this component and the root. The
 * request, ad source, config and clock calls all delegate to the single request component, so they
 * depend on the constructor having finished.
 */
package app.ads.internal;

import android.content.Context;

/**
 * The rewarded ad's request component (AdapterBridge), built by ComponentBuilder: its request
 * stages, listener sets and hubs are a request component's ({@link RendererComponent}, read by the
 * names the interstitial's RequestComponent reads them), and it builds the rewarded per-ad
 * component (AppComponent). Each field has the per-ad components' two names (AppComponent's,
 * ViewModelComponent's).
 */
public final class ApplicationComponent implements AdapterBridge {
    /**
     * The one request component that every provider field and delegating method reads; it is
     * created in the constructor before any field copies from it.
     */
    public final RendererComponent request;
    /**
     * Both names point at the root component passed to the constructor, which create hands on
     * again as the shared component.
     */
    public final AppComponent2 shared, core;
    /**
     * Both names hold the registry passed to the constructor, the same one given to the request
     * component.
     */
    public final ListenerRegistry requestInfo, runtime;
    public final ValueProvider<Context> contextProvider, context, appContextProvider, appContext;
    public final ValueProvider<SubscriberSet> adStateProvider, overlayMonitor;
    public final ValueProvider<EventLogger> sessionInfoProvider, rewardTracker;
    public final ValueProvider<EventBus> trackerRegistryProvider, deviceInfo;
    /**
     * Raw provider fields, each pair copied from one RendererComponent provider, so what a field
     * yields is set by that provider rather than by its name.
     */
    public final ValueProvider preferences, appInfo, pageSettings, eventLogger, pageCache, displayMetrics,
            baseClickListeners, sharedClickListeners, extraClickListeners, defaultClickListeners,
            baseRenderListeners, sharedLoadListeners,
            baseOpenListener, sharedEventListener, extraOpenListener, defaultEventListener,
            baseOpenListeners, sharedEventListeners, extraOpenListeners, defaultEventListeners,
            baseImpressionListener, sharedImpressionListener, extraImpressionListener, defaultImpressionListener,
            baseImpressionListeners, sharedImpressionListeners, extraImpressionListeners, defaultImpressionListeners,
            baseAppEventListener, sharedAppEventListener, extraAppEventListener, defaultAppEventListener,
            baseAppEventListeners, sharedAppEventListeners, extraAppEventListeners, defaultAppEventListeners,
            baseVideoListeners, sharedVideoListeners,
            firstCloseListener, sharedClosedListener, secondCloseListener, defaultClosedListener,
            thirdCloseListener, loggingClosedListener, fourthCloseListener, trackingClosedListener,
            firstCloseListeners, sharedClosedListeners, secondCloseListeners, defaultClosedListeners,
            thirdCloseListeners, loggingClosedListeners,
            baseLeftAppListeners, sharedMetadataListeners, basePaidListeners, sharedRewardListeners,
            baseMetadataListeners, sharedManualImpressionListeners, baseVisibilityListeners, sharedTrackingListeners,
            baseDisposeListeners, sharedPhysicalClickListeners;

    /**
     * The request options, ad config and request parameters pass straight through to the
     * RendererComponent. The module contributes only its context, session and extras, to a new
     * RequestModule whose fourth argument is null. Every other module is created fresh here.
     */
    public ApplicationComponent(AppComponent2 root, ListenerRegistry registry, AdModule module,
            ComponentPair requestOptions, AdConfig adConfig, AdRequestParams adRequest) {
        // The request component is assigned first because every line below reads its providers
        // through r.
        RendererComponent r = this.request = new RendererComponent(root, new AdSourceModule(), new ContextEventModule(),
                new EmptyHolder2(), new SingletonSets(), registry, new RequestModule(module.context, module.session, module.extras, null),
                new ContextModule(), requestOptions, adConfig, adRequest, null);
        this.shared = this.core = root;
        this.requestInfo = this.runtime = registry;
        this.contextProvider = this.context = r.requestContextProvider;
        this.appContextProvider = this.appContext = r.contextProvider;
        this.adStateProvider = this.overlayMonitor = r.surfaceState;
        this.sessionInfoProvider = this.rewardTracker = r.clientStateProvider;
        this.trackerRegistryProvider = this.deviceInfo = r.eventDispatcherProvider;
        this.preferences = this.appInfo = r.appInfoProvider;
        this.pageSettings = this.eventLogger = r.adOptions;
        this.pageCache = this.displayMetrics = r.viewConfig;
        // Field names do not follow the provider they copy: the click pairs copy impression
        // providers, and the impression pairs below copy click providers. Change a mapping by the
        // provider on the right, not by the field's name.
        this.baseClickListeners = this.sharedClickListeners = r.dispatcherImpressionListenersProvider;
        this.extraClickListeners = this.defaultClickListeners = r.moduleImpressionListenersProvider;
        this.baseRenderListeners = this.sharedLoadListeners = r.impressionListeners;
        this.baseOpenListener = this.sharedEventListener = r.timeoutCloseListenerProvider;
        this.extraOpenListener = this.defaultEventListener = r.sessionCloseListenerProvider;
        this.baseOpenListeners = this.sharedEventListeners = r.dispatcherCloseListenersProvider;
        this.extraOpenListeners = this.defaultEventListeners = r.moduleCloseListenersProvider;
        // The request component has one single of this set; the per-ad set takes it in both slots (one element).
        this.baseImpressionListener = this.sharedImpressionListener = r.timeoutClickListenerProvider;
        this.extraImpressionListener = this.defaultImpressionListener = r.timeoutClickListenerProvider;
        this.baseImpressionListeners = this.sharedImpressionListeners = r.dispatcherClickListenersProvider;
        this.extraImpressionListeners = this.defaultImpressionListeners = r.moduleClickListenersProvider;
        this.baseAppEventListener = this.sharedAppEventListener = r.timeoutOpenListenerProvider;
        this.extraAppEventListener = this.defaultAppEventListener = r.sessionOpenListenerProvider;
        this.baseAppEventListeners = this.sharedAppEventListeners = r.dispatcherOpenListenersProvider;
        this.extraAppEventListeners = this.defaultAppEventListeners = r.moduleOpenListenersProvider;
        this.baseVideoListeners = this.sharedVideoListeners = r.moduleAppEventListenersProvider;
        // The four single close-listener pairs copy, in order, the timeout, session, viewability
        // and cache failure providers.
        this.firstCloseListener = this.sharedClosedListener = r.timeoutFailureListenerProvider;
        this.secondCloseListener = this.defaultClosedListener = r.sessionFailureListenerProvider;
        this.thirdCloseListener = this.loggingClosedListener = r.viewabilityFailureListenerProvider;
        this.fourthCloseListener = this.trackingClosedListener = r.cacheFailureListenerProvider;
        this.firstCloseListeners = this.sharedClosedListeners = r.dispatcherFailureListenersProvider;
        this.secondCloseListeners = this.defaultClosedListeners = r.moduleFailureListenersProvider;
        this.thirdCloseListeners = this.loggingClosedListeners = r.moduleErrorListenersProvider;
        this.baseLeftAppListeners = this.sharedMetadataListeners = r.moduleLifecycleListenersProvider;
        // The paid/reward pair reads the native ad listeners and the metadata pair reads the click
        // listeners, again not matching their names.
        this.basePaidListeners = this.sharedRewardListeners = r.nativeAdListeners;
        this.baseMetadataListeners = this.sharedManualImpressionListeners = r.clickListeners;
        this.baseVisibilityListeners = this.sharedTrackingListeners = r.moduleVisibilityListenersProvider;
        this.baseDisposeListeners = this.sharedPhysicalClickListeners = r.moduleRewardListenersProvider;
    }

    @Override
    public final ConfigAccessor create(AdapterConfig config, DependencyFactory3 adModule) {
        // Passes this component for its request-level providers and the root again as the shared
        // component; each call builds a new per-ad component.
        return new AppComponent(this, config, adModule, this.shared);
    }

    @Override
    public final ProvidedSet createRequest() {
        // Delegates to the request component, so the set comes from the request's providers and
        // not from anything built in this class.
        return this.request.createRequest();
    }

    /**
     * The request component's loader. Its renderer registry holds the request component's one
     * first-party renderer ("FirstPartyRendererAppOpen") only, none of the rewarded renderers
     * (AdapterAdLoader, AdapterAdLoader2, RewardedAdLoader).
     */
    @Override
    public final AdSource<RewardedAd> getAdSource() {
        // The raw cast lets the request component's ad source be returned under the rewarded-ad
        // type.
        return (AdSource) this.request.getAdSource();
    }

    @Override
    public final ListenerSet getConfig() {
        // Same request component as every other accessor, so the config matches the providers
        // copied above.
        return this.request.getConfig();
    }

    @Override
    public final AdSession2 getClock() {
        // The clock also comes from the one request component built in the constructor.
        return this.request.getClock();
    }
}
