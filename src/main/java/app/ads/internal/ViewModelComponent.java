/*
 * Builds, in the constructor, a graph of providers for one ad view model. Configuration comes from
 * moduleKeys, trackers and monitors come from the parent's shared services, and each event kind
 * gets a ProviderSet that merges the parent's shared listeners with listener elements made here,
 * plus an emitter built over that set. A few upstream providers are handed to several sets, so one
 * object can receive several kinds of events. These are the event router, active view monitor,
 * viewability tracker, response handler and timeout monitor. Once the constructor has run,
 * buildSnapshot, buildFallbackSnapshot, buildViewModel, getSettings and getSignals call get() on
 * these fields to assemble their results.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import com.google.common.collect.ImmutableSet;

import ads.signals.NavigationHandler;
import ads.webview.overlay.OverlayLifecycle;
import ads.nativead.NativeAdListener;
import app.ads.util.Preconditions;

/**
 * Wires the providers, listener sets and emitters used by a single view model.
 */
public final class ViewModelComponent extends ViewModelComponentBase {
    /**
     * Source of the context, core executors, device services and every shared or default listener
     * provider merged into the sets built here.
     */
    public final ApplicationComponent parent;
    /**
     * One EventModule handed to three factories: ModuleContextListenerFactory,
     * ModuleSurfaceListenerFactory and ModuleLifecycleListenerFactory. All three listeners built
     * from them therefore share this instance.
     */
    public final EventModule requestCache = new EventModule();
    /**
     * Read only by SignalProviderFactory when the container click listener is built.
     */
    public final CacheGroup cacheGroup = new CacheGroup();
    /**
     * Feeds ProvidesNonNullFactory, ResultFactory and StringProvider2 in the constructor;
     * buildViewModel also reads it directly through their static helpers.
     */
    public final AdapterConfig moduleKeys;
    /**
     * Passed to many listener and view factories in the constructor; buildViewModel also reads its
     * extras and registry fields and calls its displayListeners method.
     */
    public final DependencyFactory3 factories;
    /**
     * Given only to NavigationHandlerFactory, which builds overlayStateProvider.
     */
    public final EmptyHolder5 createBindings;
    /**
     * Given only to ClickTrackerFactory, which builds overlayControllerProvider.
     */
    public final ClickModule bindingsCache;
    /**
     * Holds the ProvidesNonNullFactory over moduleKeys, not wrapped in CachingProvider.of. Many
     * factories in the constructor take it, so it is assigned before any of them.
     */
    public ValueProvider<AdRequest2> adConfigurationProvider;
    /**
     * Declared without a type argument, so what it provides is not checked at compile time; the
     * click and closed listener factories both read it.
     */
    public ValueProvider clickMonitorProvider;
    public ValueProvider<SetElement<LifecycleListener>> clickMonitorListenerProvider;
    public ValueProvider<TimestampTracker> eventClockProvider;
    public ValueProvider<JSONObject> responseJsonProvider;
    public ValueProvider<AdConfig> responseInfoProvider;
    public ValueProvider<ContextAndConfig> responseRendererProvider;
    public ValueProvider<RequestLogger> responseTrackerProvider;
    /**
     * Holds the response handler, which several components read. Four separate JsonGatedSetFactory
     * instances take it, for the click, event, metadata and tracking sets, and the
     * ActiveViewTracker factory takes it too.
     */
    public ValueProvider<ViewRef> responseHandlerProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> responseClickListenersProvider;
    public ValueProvider<WebViewHost> adContainerProvider;
    public ValueProvider<LifecycleForwarder2> containerObserverProvider;
    public ValueProvider<SetElement<LifecycleListener>> containerClickListenerProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> clickListenersProvider;
    public ValueProvider<ContextListenerBroadcaster> adViewModelProvider;
    /**
     * One SessionDispatcher source behind six listener elements: impression, event, load, app
     * event, metadata and manual impression. buildViewModel also reads it.
     */
    public ValueProvider<SessionDispatcher> eventRouterProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> routerImpressionListenerProvider;
    public ValueProvider<ComponentPair> requestParamsProvider;
    public ValueProvider<String> adUnitProvider;
    public ValueProvider<MediationAdapterLoader> requestReporterProvider;
    public ValueProvider<View> adViewProvider;
    /**
     * Backs five listener elements, all on the main executor holder: impression, event, app event,
     * closed and manual impression.
     */
    public ValueProvider<AdapterEventBridge> viewabilityTrackerProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> viewabilityImpressionListenerProvider;
    /**
     * Backs four listener elements on the main executor holder: event, app event, show and leave
     * app.
     */
    public ValueProvider<AdMonitor> activeViewMonitorProvider;
    public ValueProvider<SetElement<Dismissable>> activeViewEventListenerProvider;
    public ValueProvider<SetElement<Dismissable>> routerEventListenerProvider;
    public ValueProvider<SetElement<ImpressionListener>> routerLoadListenerProvider;
    public ValueProvider<Set<SetElement<ImpressionListener>>> loadListenersProvider;
    public ValueProvider<ImpressionEmitter> adLoadEmitterProvider;
    public ValueProvider<SetElement<Dismissable>> loadEmitterEventListenerProvider;
    public ValueProvider<SetElement<Dismissable>> viewabilityEventListenerProvider;
    public ValueProvider<Set<SetElement<Dismissable>>> responseEventListenersProvider;
    public ValueProvider<Set<SetElement<Dismissable>>> eventListenersProvider;
    public ValueProvider<DeferredInitializer> repositoryProvider;
    /**
     * Feeds the timeout listener sets for impression, show and manual impression, and the display
     * listeners built in buildViewModel.
     */
    public ValueProvider<MetricSource> eventTimeoutMonitorProvider;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> timeoutImpressionListenersProvider;
    public ValueProvider<ViewabilityConfig> clickHandlerProvider;
    public ValueProvider<View> containerViewProvider;
    public ValueProvider<ViewTracker> viewControllerProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> viewControllerImpressionListenerProvider;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> impressionListenersProvider;
    public ValueProvider<AdSignalProvider> impressionEmitterProvider;
    public ValueProvider<SetElement<ResultListener>> activeViewAppEventListenerProvider;
    public ValueProvider<SetElement<ResultListener>> routerAppEventListenerProvider;
    public ValueProvider<SetElement<ResultListener>> viewabilityAppEventListenerProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> appEventListenersProvider;
    public ValueProvider<ProvidedSet> appEventEmitterProvider;
    public ValueProvider<AppEventSource> videoTrackerProvider;
    public ValueProvider<SetElement<AppEventListener>> videoTrackerListenerProvider;
    public ValueProvider<Set<SetElement<AppEventListener>>> videoListenersProvider;
    public ValueProvider<AppEventEmitter> videoEmitterProvider;
    public ValueProvider<SetElement<ReadyCallback>> clickMonitorClosedListenerProvider;
    public ValueProvider<SetElement<ReadyCallback>> viewabilityClosedListenerProvider;
    public ValueProvider<AdOverlay> containerControllerProvider;
    public ValueProvider<SetElement<ReadyCallback>> containerClosedListenerProvider;
    public ValueProvider<SetElement<ReadyCallback>> appClosedListenerProvider;
    public ValueProvider<Set<SetElement<ReadyCallback>>> closedListenersProvider;
    public ValueProvider<SurfaceValue> closedEmitterProvider;
    public ValueProvider<SignalRelay> impressionReporterProvider;
    public ValueProvider<SetElement<OverlayLifecycle>> reporterMetadataListenerProvider;
    public ValueProvider<SetElement<OverlayLifecycle>> routerMetadataListenerProvider;
    public ValueProvider<Set<SetElement<OverlayLifecycle>>> responseMetadataListenersProvider;
    public ValueProvider<SetElement<OverlayLifecycle>> containerMetadataListenerProvider;
    public ValueProvider<Set<SetElement<OverlayLifecycle>>> metadataListenersProvider;
    public ValueProvider<LifecycleDispatcher> metadataEmitterProvider;
    public ValueProvider<Set<SetElement<NativeAdListener>>> rewardListenersProvider;
    public ValueProvider<NativeListenerRegistry> rewardEmitterProvider;
    public ValueProvider<SetElement<AdapterOne>> activeViewShowListenerProvider;
    public ValueProvider<Set<SetElement<AdapterOne>>> timeoutShowListenersProvider;
    public ValueProvider<Set<SetElement<AdapterOne>>> showListenersProvider;
    public ValueProvider<AdapterSetProvider> showEmitterProvider;
    public ValueProvider<SetElement<ActionListener>> routerManualImpressionListenerProvider;
    public ValueProvider<SetElement<ActionListener>> viewabilityManualImpressionListenerProvider;
    public ValueProvider<Set<SetElement<ActionListener>>> timeoutManualImpressionListenersProvider;
    public ValueProvider<Set<SetElement<ActionListener>>> manualImpressionListenersProvider;
    /**
     * Read both by the manual impression path and by QueueProvider, which builds
     * leaveAppEmitterProvider.
     */
    public ValueProvider<ClickEmitter> manualImpressionEmitterProvider;
    public ValueProvider<SetElement<AdTarget>> activeViewLeaveAppListenerProvider;
    public ValueProvider<Set<SetElement<AdTarget>>> leaveAppListenersProvider;
    public ValueProvider<ListenerBroadcaster2> leaveAppEmitterProvider;
    public ValueProvider<ResetListener> clickForwarderProvider;
    public ValueProvider<Set<SetElement<AdapterTwo>>> forwarderPurchaseListenersProvider;
    public ValueProvider<Set<SetElement<AdapterTwo>>> purchaseListenersProvider;
    public ValueProvider<AdapterSetModule> purchaseEmitterProvider;
    public ValueProvider<ListenerDispatcher> metadataPurchaseBridgeProvider;
    public ValueProvider<Set<SetElement<Cancellable>>> responseTrackingListenersProvider;
    public ValueProvider<Set<SetElement<Cancellable>>> trackingListenersProvider;
    public ValueProvider<ViewEventTracker> trackingEmitterProvider;
    public ValueProvider<AdViewController> overlayControllerProvider;
    public ValueProvider<NavigationHandler> overlayStateProvider;
    public ValueProvider<SetElement<RewardListener>> physicalClickListenerProvider;
    public ValueProvider<Set<SetElement<RewardListener>>> physicalClickListenersProvider;
    public ValueProvider<ListenerDispatch> physicalClickEmitterProvider;
    /**
     * Built last in the constructor because its factory takes sixteen providers, most of them
     * emitters and trackers assigned earlier.
     */
    public ValueProvider<ActiveViewTracker> nativeAdManagerProvider;

    /**
     * Assigns the providers in dependency order. Each field holds null until its own line runs, so
     * a factory that received this.x before x was assigned would hold null. A line must therefore
     * stay below the assignment of every provider it reads. Where a later factory needs the
     * concrete type, a local keeps the factory and the field gets the same object.
     */
    public ViewModelComponent(final ApplicationComponent parent, final AdapterConfig moduleKeys, final DependencyFactory3 factories, final AppComponent2 appComponent2) {
        this.parent = parent;
        this.moduleKeys = moduleKeys;
        this.factories = factories;
        this.createBindings = new EmptyHolder5();
        this.bindingsCache = new ClickModule();
        ProvidesNonNullFactory adConfigurationFactory = new ProvidesNonNullFactory(moduleKeys);
        this.adConfigurationProvider = adConfigurationFactory;
        // ContextSourceProvider gets the local adConfigurationFactory, which is the same object
        // stored in adConfigurationProvider. clickMonitorProvider is one provider handed to both
        // this click listener and the closed listener built later, so both read through it.
        this.clickMonitorProvider = CachingProvider.of(new ContextSourceProvider(parent.context, adConfigurationFactory, parent.core.timeSourceProvider));
        this.clickMonitorListenerProvider = CachingProvider.of(new ModuleContextListenerFactory(this.requestCache, this.clickMonitorProvider));
        // One clock built from the core time source; both the request logger and the response
        // handler take it, so their timestamps share one source.
        this.eventClockProvider = CachingProvider.of(new RequestTimerFactory(parent.core.timeSourceProvider));
        // Derived from the ad configuration. It must be assigned before AdDataProvider and before
        // every JsonGatedSetFactory, which all take it.
        this.responseJsonProvider = CachingProvider.of(new ExtrasJsonProvider(this.adConfigurationProvider));
        // Combines the configuration, core version info, the extras JSON and the shared
        // Defaults.rewardedProvider into the AdConfig the renderer and logger read.
        this.responseInfoProvider = CachingProvider.of(new AdDataProvider(this.adConfigurationProvider, parent.core.versionInfoProvider, this.responseJsonProvider, Defaults.rewardedProvider));
        this.responseRendererProvider = CachingProvider.of(new ContextAndConfigProvider(parent.appContext, this.responseInfoProvider));
        // The background executor holder is passed through a raw cast, as the main executor holder
        // is elsewhere in this constructor.
        this.responseTrackerProvider = CachingProvider.of(new RequestLoggerFactory(this.responseInfoProvider, this.eventClockProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
        // The static create method receives both the plain and the scheduled core executors, along
        // with the clock, renderer and logger assigned just above.
        this.responseHandlerProvider = CachingProvider.of(RequestReporterFactory.create(this.eventClockProvider, this.responseRendererProvider, parent.core.executorProvider, this.responseTrackerProvider, parent.core.scheduledExecutorProvider));
        // The raw cast lets the shared holder instance pass as a ValueProvider without a type
        // argument, so its element type is not checked at compile time.
        this.responseClickListenersProvider = CachingProvider.of(new JsonGatedSetFactory<>(this.responseHandlerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, this.responseJsonProvider));
        // The local keeps the concrete ClientProvider type for LifecycleFactory; it
        // and the field are the same object.
        AdSettingsFactory adContainerFactory = new AdSettingsFactory(factories);
        this.adContainerProvider = adContainerFactory;
        LifecycleFactory containerObserverFactory = new LifecycleFactory(adContainerFactory);
        this.containerObserverProvider = containerObserverFactory;
        // Not wrapped in CachingProvider.of, unlike the click monitor listener it joins in the
        // click set.
        this.containerClickListenerProvider = new SignalProviderFactory(this.cacheGroup, containerObserverFactory);

        // Builder arguments are the counts of single providers and of set providers.
        ProviderSetBuilder clickListenersBuilder = ProviderSet.builder(2, 3);
        clickListenersBuilder.collectionProviders.add(parent.sharedClickListeners);
        clickListenersBuilder.collectionProviders.add(parent.defaultClickListeners);
        clickListenersBuilder.individualProviders.add(this.clickMonitorListenerProvider);
        clickListenersBuilder.collectionProviders.add(this.responseClickListenersProvider);
        clickListenersBuilder.individualProviders.add(this.containerClickListenerProvider);
        // The assignment inside the cast stores the built provider in the field and keeps a
        // ProviderSet-typed local for the next factory.
        ProviderSet clickListeners = (ProviderSet) (this.clickListenersProvider = clickListenersBuilder.build());
        // This broadcaster over the click set is also returned by getSettings. It is wrapped by
        // clickForwarderProvider, passed to ActiveViewTracker and read in buildViewModel, so click
        // listeners reach all of these users through one provider.
        this.adViewModelProvider = CachingProvider.of(new ContextListenerBroadcasterFactory(clickListeners));
        // SessionDispatcherFactory.INSTANCE is a shared factory object; wrapping it here gives
        // this component its own provider over it.
        this.eventRouterProvider = CachingProvider.of(SessionDispatcherFactory.INSTANCE);
        // Router listener elements run on the core executor, whereas the viewability and active
        // view elements below use the main executor holder.
        this.routerImpressionListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventRouterProvider, parent.core.executorProvider));
        // Unwrapped ResultFactory over moduleKeys; the viewability tracker and active view monitor
        // both take it.
        this.requestParamsProvider = new ResultFactory(moduleKeys);
        StringProvider2 adUnitFactory = new StringProvider2(moduleKeys);
        this.adUnitProvider = adUnitFactory;
        // Reads the ad unit through the local adUnitFactory, which is the same object as
        // adUnitProvider.
        this.requestReporterProvider = CachingProvider.of(new MediationAdapterLoaderFactory(parent.core.networkMonitor, parent.core.deviceInfo, this.adConfigurationProvider, adUnitFactory));
        WebViewSupplier adViewFactory = new WebViewSupplier(factories);
        this.adViewProvider = adViewFactory;
        // The local adViewFactory is the same object as adViewProvider. The call takes both
        // parent.eventLogger and parent.core.eventLogger as separate arguments.
        this.viewabilityTrackerProvider = CachingProvider.of(AdapterEventBridgeFactory.create(parent.appContext, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, parent.core.scheduledExecutorProvider, this.requestParamsProvider, this.adConfigurationProvider,
                parent.eventLogger, this.requestReporterProvider, adViewFactory, parent.core.deviceProfileProvider, parent.displayMetrics, parent.core.eventLogger));
        // Not wrapped in CachingProvider.of; every other viewability listener element here is left
        // unwrapped as well.
        this.viewabilityImpressionListenerProvider = new ListenerElementFactory<>(this.viewabilityTrackerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        this.activeViewMonitorProvider = CachingProvider.of(AdMonitorFactory.create(parent.appContext, parent.core.storage, parent.core.taskScheduler, this.requestParamsProvider, this.adConfigurationProvider,
                parent.core.networkMonitor));
        this.activeViewEventListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.activeViewMonitorProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
        // A separate factory over the same router provider, with a separate wrap, so the event set
        // and the load set each get their own element around one dispatcher source.
        this.routerEventListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventRouterProvider, parent.core.executorProvider));
        this.routerLoadListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventRouterProvider, parent.core.executorProvider));

        // One single provider (the router load listener) and one set provider (the parent's shared
        // load listeners).
        ProviderSetBuilder loadListenersBuilder = ProviderSet.builder(1, 1);
        loadListenersBuilder.collectionProviders.add(parent.sharedLoadListeners);
        loadListenersBuilder.individualProviders.add(this.routerLoadListenerProvider);
        ProviderSet loadListeners = (ProviderSet) (this.loadListenersProvider = loadListenersBuilder.build());
        // The load emitter is built from the load set and the ad configuration. On the next line
        // it is turned into an event listener element, so load events feed the event set built
        // below.
        this.adLoadEmitterProvider = CachingProvider.of(new ImpressionEmitterFactory(loadListeners, this.adConfigurationProvider));
        this.loadEmitterEventListenerProvider = new ListenerElementFactory<>(this.adLoadEmitterProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        this.viewabilityEventListenerProvider = new ListenerElementFactory<>(this.viewabilityTrackerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        // A second, independent JsonGatedSetFactory over the same response handler, executor
        // holder and JSON as the click set's.
        this.responseEventListenersProvider = CachingProvider.of(new JsonGatedSetFactory<>(this.responseHandlerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, this.responseJsonProvider));

        // Worked count: 6 singles are the parent's shared and default listeners plus the active
        // view, router, load emitter and viewability elements; 3 sets are the parent's two sets
        // plus the response set.
        ProviderSetBuilder eventListenersBuilder = ProviderSet.builder(6, 3);
        eventListenersBuilder.individualProviders.add(parent.sharedEventListener);
        eventListenersBuilder.individualProviders.add(parent.defaultEventListener);
        eventListenersBuilder.collectionProviders.add(parent.sharedEventListeners);
        eventListenersBuilder.collectionProviders.add(parent.defaultEventListeners);
        eventListenersBuilder.individualProviders.add(this.activeViewEventListenerProvider);
        eventListenersBuilder.individualProviders.add(this.routerEventListenerProvider);
        eventListenersBuilder.individualProviders.add(this.loadEmitterEventListenerProvider);
        eventListenersBuilder.individualProviders.add(this.viewabilityEventListenerProvider);
        eventListenersBuilder.collectionProviders.add(this.responseEventListenersProvider);
        ProviderSet eventListeners = (ProviderSet) (this.eventListenersProvider = eventListenersBuilder.build());
        // This starts a chain: event set, then DeferredInitializer, then ImpressionScheduler, then
        // the timeout listener sets. Each step takes the one before it, so these lines must keep
        // this order. getSignals and both snapshot methods return this same repository provider.
        this.repositoryProvider = CachingProvider.of(new DeferredInitializerFactory(eventListeners));
        this.eventTimeoutMonitorProvider = CachingProvider.of(new ImpressionSchedulerFactory(this.repositoryProvider, this.adConfigurationProvider, parent.core.scheduledExecutorProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
        // Unwrapped factory that turns the timeout monitor into a set of impression listeners
        // through factories.
        this.timeoutImpressionListenersProvider = new ProvidedSetFactory2(factories, this.eventTimeoutMonitorProvider);
        this.clickHandlerProvider = new ViewabilityConfigFactory(factories, parent.appContext, parent.appInfo);
        ContainerViewFactory containerViewFactory = new ContainerViewFactory(factories);
        this.containerViewProvider = containerViewFactory;
        // Takes the local containerViewFactory, the same object as containerViewProvider, and the
        // ViewabilityConfig factory assigned just above.
        this.viewControllerProvider = CachingProvider.of(ViewTrackerFactory.create(this.clickHandlerProvider, parent.appContext, parent.core.displayInfoProvider, containerViewFactory, ViewExecutorProviders.INSTANCE));
        // Joins the impression set on the main executor holder; buildViewModel adds the same view
        // controller again to its display set.
        this.viewControllerImpressionListenerProvider = new ViewImpressionListenerFactory(factories, this.viewControllerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);

        // Worked count: 5 singles are the parent's shared and default listeners plus the router,
        // viewability and view controller elements; 3 sets are the parent's two sets plus the
        // timeout set.
        ProviderSetBuilder impressionListenersBuilder = ProviderSet.builder(5, 3);
        impressionListenersBuilder.individualProviders.add(parent.sharedImpressionListener);
        impressionListenersBuilder.collectionProviders.add(parent.sharedImpressionListeners);
        impressionListenersBuilder.collectionProviders.add(parent.defaultImpressionListeners);
        impressionListenersBuilder.individualProviders.add(parent.defaultImpressionListener);
        impressionListenersBuilder.individualProviders.add(this.routerImpressionListenerProvider);
        impressionListenersBuilder.individualProviders.add(this.viewabilityImpressionListenerProvider);
        impressionListenersBuilder.collectionProviders.add(this.timeoutImpressionListenersProvider);
        impressionListenersBuilder.individualProviders.add(this.viewControllerImpressionListenerProvider);
        ProviderSet impressionListeners = (ProviderSet) (this.impressionListenersProvider = impressionListenersBuilder.build());
        // The impression emitter is also read by the impression reporter below, by
        // ActiveViewTracker and by both snapshot methods.
        this.impressionEmitterProvider = CachingProvider.of(new ImmutableSetProvider(impressionListeners));
        this.activeViewAppEventListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.activeViewMonitorProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
        this.routerAppEventListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventRouterProvider, parent.core.executorProvider));
        this.viewabilityAppEventListenerProvider = new ListenerElementFactory<>(this.viewabilityTrackerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);

        // 5 singles are the parent's shared and default listeners plus the active view, router and
        // viewability elements; 2 sets are the parent's shared and default sets.
        ProviderSetBuilder appEventListenersBuilder = ProviderSet.builder(5, 2);
        appEventListenersBuilder.individualProviders.add(parent.sharedAppEventListener);
        appEventListenersBuilder.individualProviders.add(parent.defaultAppEventListener);
        appEventListenersBuilder.collectionProviders.add(parent.sharedAppEventListeners);
        appEventListenersBuilder.collectionProviders.add(parent.defaultAppEventListeners);
        appEventListenersBuilder.individualProviders.add(this.activeViewAppEventListenerProvider);
        appEventListenersBuilder.individualProviders.add(this.routerAppEventListenerProvider);
        appEventListenersBuilder.individualProviders.add(this.viewabilityAppEventListenerProvider);
        ProviderSet appEventListeners = (ProviderSet) (this.appEventListenersProvider = appEventListenersBuilder.build());
        // Also passed to ActiveViewTracker and read by both snapshot methods.
        this.appEventEmitterProvider = CachingProvider.of(new ProvidedSetProvider(appEventListeners));
        // Video tracking source built from the ad configuration and core device info; its only
        // listener element here joins the video set.
        this.videoTrackerProvider = CachingProvider.of(new AppEventSourceFactory(this.adConfigurationProvider, parent.core.deviceInfo));
        this.videoTrackerListenerProvider = new ListenerElementFactory<>(this.videoTrackerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);

        ProviderSetBuilder videoListenersBuilder = ProviderSet.builder(1, 1);
        videoListenersBuilder.collectionProviders.add(parent.sharedVideoListeners);
        videoListenersBuilder.individualProviders.add(this.videoTrackerListenerProvider);
        ProviderSet videoListeners = (ProviderSet) (this.videoListenersProvider = videoListenersBuilder.build());
        this.videoEmitterProvider = CachingProvider.of(new AppEventEmitterFactory(videoListeners));
        // Uses the same requestCache and clickMonitorProvider as the click monitor listener, so
        // the click and closed paths read through one monitor provider.
        this.clickMonitorClosedListenerProvider = CachingProvider.of(new ModuleSurfaceListenerFactory(this.requestCache, this.clickMonitorProvider));
        this.viewabilityClosedListenerProvider = new ListenerElementFactory<>(this.viewabilityTrackerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        // The overlay controller feeds both the container closed listener and the container
        // metadata listener below.
        this.containerControllerProvider = CachingProvider.of(AdOverlayFactory.create(parent.appContext, this.adContainerProvider, this.adConfigurationProvider, parent.core.versionInfoProvider, ViewExecutorProviders.INSTANCE));
        this.containerClosedListenerProvider = new OverlayCloseListenerFactory(factories, this.containerControllerProvider);
        // The static create method builds the app closed listener from the context, version info,
        // configuration and app info.
        this.appClosedListenerProvider = ModuleCloseListenerFactory.create(factories, parent.context, parent.core.versionInfoProvider, this.adConfigurationProvider, parent.appInfo);

        // 8 singles are the parent's shared, default, logging and tracking listeners plus the
        // click monitor, viewability, container and app elements; 3 sets are the parent's shared,
        // default and logging sets.
        ProviderSetBuilder closedListenersBuilder = ProviderSet.builder(8, 3);
        closedListenersBuilder.individualProviders.add(parent.sharedClosedListener);
        closedListenersBuilder.individualProviders.add(parent.defaultClosedListener);
        closedListenersBuilder.individualProviders.add(parent.loggingClosedListener);
        closedListenersBuilder.collectionProviders.add(parent.sharedClosedListeners);
        closedListenersBuilder.collectionProviders.add(parent.defaultClosedListeners);
        closedListenersBuilder.collectionProviders.add(parent.loggingClosedListeners);
        closedListenersBuilder.individualProviders.add(parent.trackingClosedListener);
        closedListenersBuilder.individualProviders.add(this.clickMonitorClosedListenerProvider);
        closedListenersBuilder.individualProviders.add(this.viewabilityClosedListenerProvider);
        closedListenersBuilder.individualProviders.add(this.containerClosedListenerProvider);
        closedListenersBuilder.individualProviders.add(this.appClosedListenerProvider);
        ProviderSet closedListeners = (ProviderSet) (this.closedListenersProvider = closedListenersBuilder.build());
        this.closedEmitterProvider = CachingProvider.of(new SurfaceValueFactory(closedListeners));
        // The impression reporter wraps the impression emitter and, on the next line, becomes a
        // metadata listener, so impression emitter output reaches the metadata set.
        // impressionEmitterProvider must be assigned first, which it is above.
        this.impressionReporterProvider = CachingProvider.of(new SignalRelayFactory(this.impressionEmitterProvider));
        this.reporterMetadataListenerProvider = new ModuleLifecycleListenerFactory(this.requestCache, this.impressionReporterProvider);
        this.routerMetadataListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventRouterProvider, parent.core.executorProvider));
        this.responseMetadataListenersProvider = CachingProvider.of(new JsonGatedSetFactory<>(this.responseHandlerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, this.responseJsonProvider));
        this.containerMetadataListenerProvider = new OverlayLeftAppListenerFactory(factories, this.containerControllerProvider);

        // 3 singles are the reporter, router and container elements; 2 sets are the parent's
        // shared set and the third response set.
        ProviderSetBuilder metadataListenersBuilder = ProviderSet.builder(3, 2);
        metadataListenersBuilder.collectionProviders.add(parent.sharedMetadataListeners);
        metadataListenersBuilder.individualProviders.add(this.reporterMetadataListenerProvider);
        metadataListenersBuilder.individualProviders.add(this.routerMetadataListenerProvider);
        metadataListenersBuilder.collectionProviders.add(this.responseMetadataListenersProvider);
        metadataListenersBuilder.individualProviders.add(this.containerMetadataListenerProvider);
        ProviderSet metadataListeners = (ProviderSet) (this.metadataListenersProvider = metadataListenersBuilder.build());
        this.metadataEmitterProvider = CachingProvider.of(new LifecycleDispatcherFactory(metadataListeners));

        // No listener made here joins this set; it holds only the parent's shared reward
        // listeners.
        ProviderSetBuilder rewardListenersBuilder = ProviderSet.builder(0, 1);
        rewardListenersBuilder.collectionProviders.add(parent.sharedRewardListeners);
        ProviderSet rewardListeners = (ProviderSet) (this.rewardListenersProvider = rewardListenersBuilder.build());
        this.rewardEmitterProvider = CachingProvider.of(new NativeListenerRegistryFactory(rewardListeners));
        this.activeViewShowListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.activeViewMonitorProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
        // The timeout monitor also supplies a set of show listeners through factories.
        this.timeoutShowListenersProvider = new SchedulerManualTrackingListenersFactory(factories, this.eventTimeoutMonitorProvider);

        // One single (the active view show element) and one set (the timeout show listeners), with
        // no parent listeners.
        ProviderSetBuilder showListenersBuilder = ProviderSet.builder(1, 1);
        showListenersBuilder.individualProviders.add(this.activeViewShowListenerProvider);
        showListenersBuilder.collectionProviders.add(this.timeoutShowListenersProvider);
        ProviderSet showListeners = (ProviderSet) (this.showListenersProvider = showListenersBuilder.build());
        this.showEmitterProvider = CachingProvider.of(new ProviderSetFactory(showListeners));
        this.routerManualImpressionListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventRouterProvider, parent.core.executorProvider));
        this.viewabilityManualImpressionListenerProvider = new ListenerElementFactory<>(this.viewabilityTrackerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        this.timeoutManualImpressionListenersProvider = new SchedulerAdMetadataListenersFactory(factories, this.eventTimeoutMonitorProvider);

        // 2 singles are the router and viewability elements; 2 sets are the parent's shared set
        // and the timeout set.
        ProviderSetBuilder manualImpressionListenersBuilder = ProviderSet.builder(2, 2);
        manualImpressionListenersBuilder.collectionProviders.add(parent.sharedManualImpressionListeners);
        manualImpressionListenersBuilder.individualProviders.add(this.routerManualImpressionListenerProvider);
        manualImpressionListenersBuilder.individualProviders.add(this.viewabilityManualImpressionListenerProvider);
        manualImpressionListenersBuilder.collectionProviders.add(this.timeoutManualImpressionListenersProvider);
        ProviderSet manualImpressionListeners = (ProviderSet) (this.manualImpressionListenersProvider = manualImpressionListenersBuilder.build());
        // This emitter is stored without CachedProvider.of, unlike the other emitters here.
        // QueueProvider below takes it, so it must be assigned before that line.
        this.manualImpressionEmitterProvider = new ClickEmitterFactory(manualImpressionListeners);
        this.activeViewLeaveAppListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.activeViewMonitorProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));

        // The only builder with no set provider: its one member is the active view leave app
        // element.
        ProviderSetBuilder leaveAppListenersBuilder = ProviderSet.builder(1, 0);
        leaveAppListenersBuilder.individualProviders.add(this.activeViewLeaveAppListenerProvider);
        ProviderSet leaveAppListeners = (ProviderSet) (this.leaveAppListenersProvider = leaveAppListenersBuilder.build());
        // QueueProvider combines the manual impression emitter, the leave app set and the main
        // executor holder; both snapshot methods and buildViewModel read its result.
        this.leaveAppEmitterProvider = CachingProvider.of(new QueueProvider(this.manualImpressionEmitterProvider, leaveAppListeners, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
        // Wraps the broadcaster over the click set; the purchase listeners below come from this
        // forwarder.
        this.clickForwarderProvider = CachingProvider.of(new WrappedProvider3(this.adViewModelProvider));
        this.forwarderPurchaseListenersProvider = new ClickTrackerShowListenersFactory(this.clickForwarderProvider);

        // The only member is the set derived from the click forwarder.
        ProviderSetBuilder purchaseListenersBuilder = ProviderSet.builder(0, 1);
        purchaseListenersBuilder.collectionProviders.add(this.forwarderPurchaseListenersProvider);
        ProviderSet purchaseListeners = (ProviderSet) (this.purchaseListenersProvider = purchaseListenersBuilder.build());
        this.purchaseEmitterProvider = CachingProvider.of(new ProviderSetFactoryB(purchaseListeners));
        // Combines the metadata emitter and the purchase emitter into one dispatcher, so both must
        // already be assigned.
        this.metadataPurchaseBridgeProvider = CachingProvider.of(new CombinedFactory(this.metadataEmitterProvider, this.purchaseEmitterProvider));
        // A fourth independent JsonGatedSetFactory over the response handler, this one for the
        // tracking set.
        this.responseTrackingListenersProvider = CachingProvider.of(new JsonGatedSetFactory<>(this.responseHandlerProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, this.responseJsonProvider));

        // Two sets and no singles: the parent's shared tracking listeners and the response
        // tracking set.
        ProviderSetBuilder trackingListenersBuilder = ProviderSet.builder(0, 2);
        trackingListenersBuilder.collectionProviders.add(parent.sharedTrackingListeners);
        trackingListenersBuilder.collectionProviders.add(this.responseTrackingListenersProvider);
        ProviderSet trackingListeners = (ProviderSet) (this.trackingListenersProvider = trackingListenersBuilder.build());
        // The tracking emitter takes the context, the tracking set and the configuration;
        // ActiveViewTracker receives it.
        this.trackingEmitterProvider = CachingProvider.of(new VideoEmitterFactory(parent.context, trackingListeners, this.adConfigurationProvider));
        this.overlayControllerProvider = CachingProvider.of(ClickTrackerFactory.create(this.bindingsCache, parent.context, parent.core.versionInfoProvider, this.adConfigurationProvider, parent.core.clickTrackingClient));
        // The navigation handler is built over the overlay controller assigned on the line above
        // and the createBindings holder.
        this.overlayStateProvider = CachingProvider.of(new NavigationHandlerFactory(this.createBindings, parent.context, this.overlayControllerProvider));
        // Physical click element built through factories on the core executor; it joins the
        // parent's shared physical click set.
        this.physicalClickListenerProvider = new ProvidedExecutorFactory(factories, parent.core.executorProvider);

        ProviderSetBuilder physicalClickListenersBuilder = ProviderSet.builder(1, 1);
        physicalClickListenersBuilder.collectionProviders.add(parent.sharedPhysicalClickListeners);
        physicalClickListenersBuilder.individualProviders.add(this.physicalClickListenerProvider);
        ProviderSet physicalClickListeners = (ProviderSet) (this.physicalClickListenersProvider = physicalClickListenersBuilder.build());
        this.physicalClickEmitterProvider = CachingProvider.of(new RewardEmitterFactory(physicalClickListeners));
        // The three core services at the end are passed through raw casts, so their types are not
        // checked against what the factory expects.
        this.nativeAdManagerProvider = CachingProvider.of(ActiveViewTrackerFactory.create(this.appEventEmitterProvider, this.impressionEmitterProvider, parent.overlayMonitor, this.metadataEmitterProvider, parent.rewardTracker,
                parent.core.executorProvider, this.trackingEmitterProvider, this.responseHandlerProvider, this.overlayStateProvider, this.adViewModelProvider, this.overlayControllerProvider,
                parent.core.deviceProfileProvider, this.physicalClickEmitterProvider, (ValueProvider) parent.core.networkMonitor, (ValueProvider) parent.core.deviceInfo, (ValueProvider) parent.core.taskScheduler));
    }

    /**
     * Calls get() on nine providers in a fixed order. Eight of them belong to this component and
     * one, the reward tracker, comes from the parent; the results form an AdListenerBase.
     */
    @Override
    public final AdListenerBase buildSnapshot() {
        return new AdListenerBase(this.appEventEmitterProvider.get(), this.repositoryProvider.get(), this.impressionEmitterProvider.get(), this.closedEmitterProvider.get(), this.parent.rewardTracker.get(), this.metadataEmitterProvider.get(), this.rewardEmitterProvider.get(), this.showEmitterProvider.get(), this.leaveAppEmitterProvider.get());
    }

    /**
     * Passes the same nine providers, in the same order, as buildSnapshot, so both methods build
     * their result from the same sources.
     */
    @Override
    public final AdListenerBase buildFallbackSnapshot() {
        return new AdListenerBase(this.appEventEmitterProvider.get(), this.repositoryProvider.get(), this.impressionEmitterProvider.get(), this.closedEmitterProvider.get(), this.parent.rewardTracker.get(), this.metadataEmitterProvider.get(), this.rewardEmitterProvider.get(), this.showEmitterProvider.get(), this.leaveAppEmitterProvider.get());
    }

    /**
     * Assembles an AdViewModel from values read straight from moduleKeys and from provider get()
     * calls. It also builds a display listener set that exists only in this method, from
     * factories.displayListeners plus the view controller.
     */
    @Override
    public final AdViewModel buildViewModel() {
        // Reads the request params through the static ResultFactory.unwrap on moduleKeys instead
        // of calling requestParamsProvider.
        final ComponentPair requestParams = ResultFactory.unwrap(this.moduleKeys);
        // provideChecked on moduleKeys is called again for the DataStore below, so the
        // configuration is read twice in this method.
        final AdRequest2 adConfiguration = ProvidesNonNullFactory.provideChecked(this.moduleKeys);
        final ContextListenerBroadcaster viewModelProvider = this.adViewModelProvider.get();
        final SurfaceValue closedEmitter = this.closedEmitterProvider.get();
        // Holds the runtime executor provider object itself; get() is not called on it.
        final Chainable runtimeConfig = this.parent.runtime.executorProvider;
        final DataStore session = new DataStore(ProvidesNonNullFactory.provideChecked(this.moduleKeys), StringProvider2.getStringValue(this.moduleKeys), this.parent.deviceInfo.get());
        final SessionDispatcher eventRouter = this.eventRouterProvider.get();
        // Bundles seven values: params, configuration, click broadcaster, closed emitter, runtime
        // executor provider, session store and event router.
        final DependencyHolder t = new DependencyHolder(requestParams, adConfiguration, viewModelProvider, closedEmitter, runtimeConfig, session, eventRouter);
        final Context value = this.parent.context.get();
        // Read straight from factories, not through adContainerProvider.
        final WebViewHost adContainer = this.factories.extras;
        // In Guava the expected size is only a capacity hint, so the built set can hold more than
        // two entries, and any duplicates are dropped.
        final ImmutableSet.Builder displayListeners = ImmutableSet.builderWithExpectedSize(2);
        // Hands the timeout monitor to factories, which returns the show listeners that are all
        // copied into the display set.
        final Set<SetElement<ShowListener>> factoryListeners = this.factories.displayListeners(this.eventTimeoutMonitorProvider.get());
        Preconditions.checkNotNull(factoryListeners, "Cannot return null from a non-@Nullable @Provides method");
        displayListeners.addAll(factoryListeners);
        final ViewTracker viewController = this.viewControllerProvider.get();
        final ListeningExecutorService executor = GassExecutors.directExecutor;
        // The view controller joins as a display listener on CallbackExecutors.defaultExecutor. The view
        // controller impression listener built in the constructor uses the UI executor holder
        // instead.
        final SetElement element = new SetElement<>(viewController, executor);
        Preconditions.checkNotNull(element, "Cannot return null from a non-@Nullable @Provides method");
        displayListeners.add(element);
        final ImmutableSet entries = displayListeners.build();
        // The display set, frozen by build(), becomes the show emitter passed to the view model.
        final ShowEmitter setWrapper = new ShowEmitter(entries);
        // checkNotNull returns its argument, so the registry is checked and assigned in one step.
        final ConsentListener2 adapterConfig = Preconditions.checkNotNull(this.factories.registry, "Cannot return null from a non-@Nullable @Provides method");
        final SignalRelay impressionReporter = this.impressionReporterProvider.get();
        // Read from the parent's core signal store as an untyped Object.
        final Object signalStore = this.parent.core.signalStore.get();
        final ListenerBroadcaster2 leaveAppEmitter = this.leaveAppEmitterProvider.get();
        // Eight arguments: the dependency holder, context, container, show emitter, registry,
        // impression reporter, signal store and leave app emitter.
        return new AdViewModel(t, value, adContainer, setWrapper, adapterConfig, impressionReporter, signalStore, leaveAppEmitter);
    }

    /**
     * Returns the broadcaster built over the click set, the same provider used in buildViewModel
     * and wrapped by the click forwarder.
     */
    @Override
    public final ContextListenerBroadcaster getSettings() {
        return this.adViewModelProvider.get();
    }

    /**
     * Returns the DeferredInitializer built over the event set, the same provider both snapshot
     * methods read.
     */
    @Override
    public final DeferredInitializer getSignals() {
        return this.repositoryProvider.get();
    }
}
