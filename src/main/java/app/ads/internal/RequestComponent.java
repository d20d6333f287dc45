/*
 * Builds the provider graph for one ad request and exposes the emitters that come out of it. The
 * constructor first derives request-level sources: the ad request, network, timestamp tracker,
 * extras JSON, ad config, reporter, controller, tracker and event monitor. For each event kind it
 * then gathers per-request listener elements, together with app-wide ones from appComponent, into
 * a ProviderSet and wraps an emitter around that set. The loader and the paid-event bridge come
 * last because they read emitters built earlier. The snapshot builders combine nine of those
 * emitters, while getSettings returns the click-set broadcaster and getSignals the impression-set
 * initializer.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.util.Clock;

import org.json.JSONObject;

import ads.nativead.NativeAdListener;
import ads.signals.NavigationHandler;
import ads.webview.overlay.OverlayLifecycle;

/**
 * Per-request graph: wires this request's listener sets, emitters, loader and parser onto the
 * app-wide providers in appComponent and appComponent.vatKeyValue. Every field is assigned once,
 * in the constructor. The overrides at the bottom only call get() on these providers, so whether
 * repeated calls return the same instance depends on the factory behind each field.
 */
public final class RequestComponent extends AdComponentBase {
    /**
     * App-wide graph whose vatKeyValue supplies executors, clock, version, device and network
     * providers. Its listener-set providers are merged into many of the per-request sets built in
     * the constructor.
     */
    public final RendererComponent appComponent;
    /**
     * Shared by the queue, buffer-lifecycle and relay video listener factories, so those three
     * elements are built around the same EventModule.
     */
    public final EventModule requestBuffer;
    public final AdapterConfig dispatcher;
    /**
     * Holds the injected DependencyFactory3. The constructor passes its parameter straight to
     * twelve factories, including the web view, viewability config, container view, ad settings
     * and the scheduler-derived sets, rather than reading this field.
     */
    public final DependencyFactory3 stateFactory;
    public final CounterValue queueHandler;
    public final EmptyHolder5 requestBuilder;
    public final ClickModule responseParser;
    /**
     * Built directly from the AdapterConfig with no CachingProvider.of wrapper. Many request-level
     * factories read it, among them network, extras JSON, ad config, size resolver, controller,
     * tracker, scheduler, overlay and parser.
     */
    public ValueProvider<AdRequest2> adRequestProvider;
    public ValueProvider networkProvider;
    public ValueProvider<SetElement<LifecycleListener>> queueProvider;
    public ValueProvider<TimestampTracker> timestampTrackerProvider;
    public ValueProvider<JSONObject> jsonConfigProvider;
    public ValueProvider<AdConfig> adConfigurationProvider;
    public ValueProvider<ContextAndConfig> configurationInfoProvider;
    public ValueProvider<RequestLogger> configurationLoaderProvider;
    public ValueProvider<ViewRef> configurationReporterProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> reporterClickListenersProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> clickListenersProvider;
    public ValueProvider<ContextListenerBroadcaster> requestInfoProvider;
    /**
     * One SessionDispatcher source backs six listener elements: ad event, impression, app event,
     * ad click, video event and ad metadata. Each is paired with vatKeyValue.executorProvider
     * rather than the MainExecutorFactoryHolder executor.
     */
    public ValueProvider<SessionDispatcher> eventMonitorProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> monitorAdEventListenerProvider;
    public ValueProvider<ComponentPair> adRequestParamsProvider;
    public ValueProvider<String> adFormatInfoProvider;
    public ValueProvider<MediationAdapterLoader> adSizeResolverProvider;
    public ValueProvider<View> adViewProvider;
    /**
     * Backs five listener elements: ad event, impression, ad click, lifecycle and ad metadata.
     * Each uses the MainExecutorFactoryHolder executor and, unlike the tracker's elements, is
     * stored without CachingProvider.of.
     */
    public ValueProvider<AdapterEventBridge> adControllerProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> controllerAdEventListenerProvider;
    /**
     * Backs four listener elements: impression, ad click, manual tracking and background. Each
     * uses the MainExecutorFactoryHolder executor and is wrapped in CachingProvider.of.
     */
    public ValueProvider<AdMonitor> adTrackerProvider;
    public ValueProvider<SetElement<Dismissable>> trackerImpressionListenerProvider;
    public ValueProvider<SetElement<Dismissable>> monitorImpressionListenerProvider;
    public ValueProvider<SetElement<ImpressionListener>> monitorAppEventListenerProvider;
    public ValueProvider<Set<SetElement<ImpressionListener>>> appEventListenersProvider;
    public ValueProvider<ImpressionEmitter> appEventEmitterProvider;
    public ValueProvider<SetElement<Dismissable>> appEventImpressionListenerProvider;
    public ValueProvider<SetElement<Dismissable>> controllerImpressionListenerProvider;
    public ValueProvider<Set<SetElement<Dismissable>>> reporterImpressionListenersProvider;
    public ValueProvider<Set<SetElement<Dismissable>>> impressionListenersProvider;
    /**
     * Holds DeferredInitializer, not a Context. It is built from the impression listener set, and getSignals
     * returns it.
     */
    public ValueProvider<DeferredInitializer> contextProvider;
    /**
     * Built from contextProvider, so it sits downstream of the whole impression set. Three
     * scheduler-derived collections read it: ad event, manual tracking and ad metadata.
     */
    public ValueProvider<MetricSource> impressionSchedulerProvider;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> schedulerAdEventListenersProvider;
    public ValueProvider<ViewabilityConfig> viewabilityConfigProvider;
    public ValueProvider<View> containerViewProvider;
    public ValueProvider<ViewTracker> viewabilityTrackerProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> viewabilityAdEventListenerProvider;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> adEventListenersProvider;
    public ValueProvider<AdSignalProvider> adEventEmitterProvider;
    public ValueProvider<SetElement<ResultListener>> trackerAdClickListenerProvider;
    public ValueProvider<SetElement<ResultListener>> monitorAdClickListenerProvider;
    public ValueProvider<SetElement<ResultListener>> controllerAdClickListenerProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> adClickListenersProvider;
    public ValueProvider<ProvidedSet> adClickEmitterProvider;
    public ValueProvider<AppEventSource> rewardTrackerProvider;
    public ValueProvider<SetElement<AppEventListener>> trackerRewardListenerProvider;
    public ValueProvider<Set<SetElement<AppEventListener>>> rewardListenersProvider;
    public ValueProvider<AppEventEmitter> rewardEmitterProvider;
    public ValueProvider<SetElement<ReadyCallback>> bufferLifecycleListenerProvider;
    public ValueProvider<SetElement<ReadyCallback>> controllerLifecycleListenerProvider;
    public ValueProvider<WebViewHost> viewMetricsProvider;
    /**
     * Feeds two listener elements: the close listener in the lifecycle set and the left-app
     * listener in the video set.
     */
    public ValueProvider<AdOverlay> visibilityMonitorProvider;
    public ValueProvider<SetElement<ReadyCallback>> visibilityLifecycleListenerProvider;
    public ValueProvider<SetElement<ReadyCallback>> appLifecycleListenerProvider;
    public ValueProvider<Set<SetElement<ReadyCallback>>> lifecycleListenersProvider;
    public ValueProvider<SurfaceValue> lifecycleEmitterProvider;
    /**
     * Wraps adEventEmitterProvider, so the video set's relay element depends on the ad event set
     * being finished first.
     */
    public ValueProvider<SignalRelay> adEventRelayProvider;
    public ValueProvider<SetElement<OverlayLifecycle>> relayVideoEventListenerProvider;
    public ValueProvider<SetElement<OverlayLifecycle>> monitorVideoEventListenerProvider;
    public ValueProvider<SetElement<OverlayLifecycle>> visibilityVideoEventListenerProvider;
    public ValueProvider<Set<SetElement<OverlayLifecycle>>> videoEventListenersProvider;
    public ValueProvider<LifecycleDispatcher> videoEventEmitterProvider;
    public ValueProvider<Set<SetElement<NativeAdListener>>> overlayListenersProvider;
    public ValueProvider<NativeListenerRegistry> overlayEmitterProvider;
    public ValueProvider<SetElement<AdapterOne>> trackerManualTrackingListenerProvider;
    public ValueProvider<Set<SetElement<AdapterOne>>> schedulerManualTrackingListenersProvider;
    public ValueProvider<Set<SetElement<AdapterOne>>> manualTrackingListenersProvider;
    public ValueProvider<AdapterSetProvider> manualTrackingEmitterProvider;
    public ValueProvider<SetElement<ActionListener>> monitorAdMetadataListenerProvider;
    public ValueProvider<SetElement<ActionListener>> controllerAdMetadataListenerProvider;
    public ValueProvider<Set<SetElement<ActionListener>>> schedulerAdMetadataListenersProvider;
    public ValueProvider<Set<SetElement<ActionListener>>> adMetadataListenersProvider;
    public ValueProvider<ClickEmitter> adMetadataEmitterProvider;
    public ValueProvider<SetElement<AdTarget>> trackerBackgroundListenerProvider;
    public ValueProvider<Set<SetElement<AdTarget>>> backgroundListenersProvider;
    public ValueProvider<ListenerBroadcaster2> backgroundEmitterProvider;
    public ValueProvider<Set<SetElement<Cancellable>>> reporterTrackingUrlListenersProvider;
    public ValueProvider<Set<SetElement<Cancellable>>> trackingUrlListenersProvider;
    public ValueProvider<ViewEventTracker> trackingUrlEmitterProvider;
    public ValueProvider<AdViewController> adResponseParserProvider;
    public ValueProvider<NavigationHandler> parsedResponseProvider;
    public ValueProvider<SetElement<RewardListener>> viewFailureListenerProvider;
    public ValueProvider<Set<SetElement<RewardListener>>> failureListenersProvider;
    public ValueProvider<ListenerDispatch> failureEmitterProvider;
    /**
     * Built from sixteen inputs, including the click, ad event, video, tracking-URL, navigation
     * and failure emitters. Each of those fields must already be assigned when this provider is
     * built, or a null would be passed in its place.
     */
    public ValueProvider<ActiveViewTracker> adLoaderProvider;
    public ValueProvider<RequestInfoRelay> requestInfoRelayProvider;
    public ValueProvider<Set<SetElement<PaidEventListener>>> relayPaidEventListenersProvider;
    public ValueProvider<Set<SetElement<PaidEventListener>>> paidEventListenersProvider;
    public ValueProvider<PaidEventEmitter> paidEventEmitterProvider;
    /**
     * End of the paid-event chain, which runs from the request info broadcaster to the relay, then
     * the paid listener set and its emitter. Here that emitter is combined with the video event
     * emitter.
     */
    public ValueProvider<VideoPaidEventBridge> videoPaidEventBridgeProvider;

    /**
     * Providers must be built in dependency order. Each factory receives a field's current value,
     * so moving a factory above the assignment it reads would hand it null.
     */
    public RequestComponent(RendererComponent appcomponent, AdapterConfig adapterConfig, DependencyFactory3 dependencyfactory3, CounterValue countervalue, AdLoaderUtils adloaderutils) {
        // Each component creates its own EventModule, so the three factories that take it share a
        // buffer only within one request.
        requestBuffer = new EventModule();
        appComponent = appcomponent;
        dispatcher = adapterConfig;
        stateFactory = dependencyfactory3;
        queueHandler = countervalue;
        // Created here, not injected. NavigationHandlerFactory gets requestBuilder and
        // ClickTrackerFactory gets responseParser, so each component has its own pair.
        requestBuilder = new EmptyHolder5();
        responseParser = new ClickModule();
        // Builds the provider graph for one request; set builders take (individual, collection) counts.
        ProvidesNonNullFactory adRequestFactory = (ProvidesNonNullFactory) (this.adRequestProvider = new ProvidesNonNullFactory(adapterConfig));
        RendererComponent app = this.appComponent;
        ValueProvider<Context> context = app.requestContextProvider;
        ValueProvider<Clock> workerPool = app.vatKeyValue.timeSourceProvider;
        // Network source combines the request context, the ad request and the app clock. The queue
        // element and the buffer lifecycle element both read this one provider.
        ValueProvider network = this.networkProvider = CachingProvider.of(new ContextSourceProvider(context, adRequestFactory, workerPool));
        this.queueProvider = CachingProvider.of(new ModuleContextListenerFactory(this.requestBuffer, network));
        ValueProvider<Clock> clientInfo = this.appComponent.vatKeyValue.timeSourceProvider;
        // The timestamp tracker depends only on the app clock. The request logger and the reporter
        // both read it.
        this.timestampTrackerProvider = CachingProvider.of(new RequestTimerFactory(clientInfo));
        ValueProvider<AdRequest2> adRequest = this.adRequestProvider;
        // Extras JSON derived from the ad request. It is reused by the ad config and by the three
        // JsonGatedSetFactory instances for the click, impression and tracking-URL sets.
        ValueProvider jsonConfig = this.jsonConfigProvider = CachingProvider.of(new ExtrasJsonProvider(adRequest));
        ValueProvider<AdRequest2> configRequest = this.adRequestProvider;
        ValueProvider<VersionInfo2> timeSource = this.appComponent.vatKeyValue.versionInfoProvider;
        SignalKeyFactory defaultValue = SignalKeyFactoryHolder.INSTANCE;
        // Ad config merges the ad request, version info, the extras JSON and the
        // SignalKeyFactoryHolder singleton. configurationInfoProvider and
        // configurationLoaderProvider both read it.
        ValueProvider adConfiguration = this.adConfigurationProvider = CachingProvider.of(new AdDataProvider(configRequest, timeSource, jsonConfig, defaultValue));
        ValueProvider<Context> applicationContext = this.appComponent.contextProvider;
        this.configurationInfoProvider = CachingProvider.of(new ContextAndConfigProvider(applicationContext, adConfiguration));
        ValueProvider<AdConfig> loaderConfiguration = this.adConfigurationProvider;
        ValueProvider<TimestampTracker> loaderAdapter = this.timestampTrackerProvider;
        BackgroundExecutorFactory backgroundExecutor = BackgroundExecutorFactoryHolder.INSTANCE;
        // The BackgroundExecutorFactory singleton is passed as a raw ValueProvider alongside the
        // ad config and the timestamp tracker.
        ValueProvider configurationLoader = configurationLoaderProvider = CachingProvider.of(new RequestLoggerFactory(loaderConfiguration, loaderAdapter, (ValueProvider) backgroundExecutor));
        ValueProvider<TimestampTracker> reporterAdapter = this.timestampTrackerProvider;
        ValueProvider<ContextAndConfig> configurationInfo = this.configurationInfoProvider;
        AppComponent2 core = this.appComponent.vatKeyValue;
        // RequestReporterFactory.create takes, in order, the timestamp tracker,
        // context-and-config, the app executor, the request logger and the scheduled executor. Its
        // output feeds three listener collections built later.
        ValueProvider configurationReporter = this.configurationReporterProvider = CachingProvider.of(RequestReporterFactory.create(reporterAdapter, configurationInfo, core.executorProvider, configurationLoader, core.scheduledExecutorProvider));
        MainExecutorFactory clickExecutor = MainExecutorFactoryHolder.INSTANCE;
        ValueProvider<JSONObject> clickJsonConfig = this.jsonConfigProvider;
        // Reporter contribution to the click set, built from the reporter, the
        // MainExecutorFactoryHolder executor and the extras JSON. The impression and tracking-URL
        // sets repeat this pattern.
        this.reporterClickListenersProvider = CachingProvider.of(new JsonGatedSetFactory<>(configurationReporter, (ValueProvider) clickExecutor, clickJsonConfig));
        // One individual (the queue element) and three collections (two from appComponent plus the
        // reporter set) are added next, matching (1, 3). Change the counts together with the adds
        // when adding a contributor.
        ProviderSetBuilder clickSet = ProviderSet.builder(1, 3);
        ValueProvider<Set<SetElement<LifecycleListener>>> baseClickListeners = this.appComponent.dispatcherImpressionListenersProvider;
        clickSet.collectionProviders.add(baseClickListeners);
        ValueProvider<Set<SetElement<LifecycleListener>>> extraClickListeners = this.appComponent.moduleImpressionListenersProvider;
        clickSet.collectionProviders.add(extraClickListeners);
        ValueProvider<SetElement<LifecycleListener>> queueClickListener = this.queueProvider;
        clickSet.individualProviders.add(queueClickListener);
        ValueProvider<Set<SetElement<LifecycleListener>>> reporterClickListeners = this.reporterClickListenersProvider;
        clickSet.collectionProviders.add(reporterClickListeners);
        ProviderSet clickListeners = (ProviderSet) (clickListenersProvider = clickSet.build());
        // Built from the finished click listener set, so every click contributor must be added
        // before this line. getSettings and the paid-event relay both read it.
        this.requestInfoProvider = CachingProvider.of(new ContextListenerBroadcasterFactory(clickListeners));
        // The event monitor takes no inputs; it comes from the SessionDispatcherFactory singleton.
        ValueProvider eventMonitor = this.eventMonitorProvider = CachingProvider.of(SessionDispatcherFactory.INSTANCE);
        ValueProvider<Executor> adEventExecutor = this.appComponent.vatKeyValue.executorProvider;
        this.monitorAdEventListenerProvider = CachingProvider.of(new ListenerElementFactory<>(eventMonitor, adEventExecutor));
        // Request params and the format string both come straight from the AdapterConfig with no
        // caching wrapper.
        adRequestParamsProvider = new ResultFactory(adapterConfig);
        StringProvider2 adFormatInfo = (StringProvider2) (adFormatInfoProvider = new StringProvider2(adapterConfig));
        AppComponent2 sizeCore = this.appComponent.vatKeyValue;
        ValueProvider<?> deviceInfo = sizeCore.networkMonitor;
        ValueProvider<?> networkInfo = sizeCore.deviceInfo;
        ValueProvider<AdRequest2> sizeRequest = this.adRequestProvider;
        // deviceInfo holds vatKeyValue.networkMonitor and networkInfo holds
        // vatKeyValue.deviceInfo. MediationAdapterLoaderFactory therefore receives the network
        // monitor first, then device info, the ad request and the format string.
        adSizeResolverProvider = CachingProvider.of(new MediationAdapterLoaderFactory(deviceInfo, networkInfo, sizeRequest, adFormatInfo));
        // Web view from dependencyfactory3, left unwrapped. The controller reads it, so it must be
        // assigned before the controller is built.
        WebViewSupplier adView = (WebViewSupplier) (adViewProvider = new WebViewSupplier(dependencyfactory3));
        RendererComponent controllerApp = this.appComponent;
        ValueProvider<Context> controllerContext = controllerApp.contextProvider;
        MainExecutorFactory controllerExecutor = MainExecutorFactoryHolder.INSTANCE;
        AppComponent2 controllerCore = controllerApp.vatKeyValue;
        // The controller takes eleven inputs: app context, MainExecutorFactoryHolder executor,
        // scheduled executor, request params, ad request, ad options, size resolver, web view,
        // device profile, view config and event logger.
        ValueProvider adController = this.adControllerProvider = CachingProvider.of(AdapterEventBridgeFactory.create(controllerContext, (ValueProvider) controllerExecutor, controllerCore.scheduledExecutorProvider, adRequestParamsProvider, this.adRequestProvider,
                controllerApp.adOptions, adSizeResolverProvider, adView, controllerCore.deviceProfileProvider, controllerApp.viewConfig, controllerCore.eventLogger));
        MainExecutorFactory adEventUiExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.controllerAdEventListenerProvider = new ListenerElementFactory<>(adController, (ValueProvider) adEventUiExecutor);
        RendererComponent trackerApp = this.appComponent;
        ValueProvider<Context> trackerContext = trackerApp.contextProvider;
        AppComponent2 trackerCore = trackerApp.vatKeyValue;
        // Tracker inputs are the app context, storage, task scheduler, request params, ad request
        // and the network monitor.
        ValueProvider adTracker = this.adTrackerProvider = CachingProvider.of(AdMonitorFactory.create(trackerContext, trackerCore.storage, trackerCore.taskScheduler, adRequestParamsProvider, this.adRequestProvider,
                trackerCore.networkMonitor));
        MainExecutorFactory impressionExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.trackerImpressionListenerProvider = CachingProvider.of(new ListenerElementFactory<>(adTracker, (ValueProvider) impressionExecutor));
        ValueProvider<SessionDispatcher> impressionMonitor = this.eventMonitorProvider;
        ValueProvider<Executor> impressionMonitorExecutor = this.appComponent.vatKeyValue.executorProvider;
        this.monitorImpressionListenerProvider = CachingProvider.of(new ListenerElementFactory<>(impressionMonitor, impressionMonitorExecutor));
        ValueProvider<SessionDispatcher> appEventMonitor = this.eventMonitorProvider;
        ValueProvider<Executor> appEventExecutor = this.appComponent.vatKeyValue.executorProvider;
        this.monitorAppEventListenerProvider = CachingProvider.of(new ListenerElementFactory<>(appEventMonitor, appEventExecutor));
        // (1, 1) covers the app-wide impression listener collection and the monitor element added
        // next.
        ProviderSetBuilder appEventSet = ProviderSet.builder(1, 1);
        ValueProvider<Set<SetElement<ImpressionListener>>> baseAppEventListeners = this.appComponent.impressionListeners;
        appEventSet.collectionProviders.add(baseAppEventListeners);
        ValueProvider<SetElement<ImpressionListener>> monitorAppEventListener = this.monitorAppEventListenerProvider;
        appEventSet.individualProviders.add(monitorAppEventListener);
        ProviderSet appEventListeners = (ProviderSet) (appEventListenersProvider = appEventSet.build());
        ValueProvider<AdRequest2> appEventRequest = this.adRequestProvider;
        // Combines the app-event listener set with the ad request. Its own element then joins the
        // impression set, so the app-event set must be complete before the impression set.
        ValueProvider appEventEmitter = appEventEmitterProvider = CachingProvider.of(new ImpressionEmitterFactory(appEventListeners, appEventRequest));
        MainExecutorFactory appEventImpressionExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.appEventImpressionListenerProvider = new ListenerElementFactory<>(appEventEmitter, (ValueProvider) appEventImpressionExecutor);
        ValueProvider<AdapterEventBridge> impressionController = this.adControllerProvider;
        MainExecutorFactory controllerImpressionExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.controllerImpressionListenerProvider = new ListenerElementFactory<>(impressionController, (ValueProvider) controllerImpressionExecutor);
        ValueProvider<ViewRef> impressionReporter = this.configurationReporterProvider;
        MainExecutorFactory reporterImpressionExecutor = MainExecutorFactoryHolder.INSTANCE;
        ValueProvider<JSONObject> impressionJsonConfig = this.jsonConfigProvider;
        this.reporterImpressionListenersProvider = CachingProvider.of(new JsonGatedSetFactory<>(impressionReporter, (ValueProvider) reporterImpressionExecutor, impressionJsonConfig));
        // Six individuals (two app-wide, then tracker, monitor, app event and controller) and
        // three collections (two app-wide plus the reporter set) are added next, giving (6, 3).
        ProviderSetBuilder impressionSet = ProviderSet.builder(6, 3);
        ValueProvider<SetElement<Dismissable>> baseImpressionListener = this.appComponent.timeoutCloseListenerProvider;
        impressionSet.individualProviders.add(baseImpressionListener);
        ValueProvider<SetElement<Dismissable>> extraImpressionListener = this.appComponent.sessionCloseListenerProvider;
        impressionSet.individualProviders.add(extraImpressionListener);
        ValueProvider<Set<SetElement<Dismissable>>> baseImpressionListeners = this.appComponent.dispatcherCloseListenersProvider;
        impressionSet.collectionProviders.add(baseImpressionListeners);
        ValueProvider<Set<SetElement<Dismissable>>> extraImpressionListeners = this.appComponent.moduleCloseListenersProvider;
        impressionSet.collectionProviders.add(extraImpressionListeners);
        ValueProvider<SetElement<Dismissable>> trackerImpressionListener = this.trackerImpressionListenerProvider;
        impressionSet.individualProviders.add(trackerImpressionListener);
        ValueProvider<SetElement<Dismissable>> monitorImpressionListener = this.monitorImpressionListenerProvider;
        impressionSet.individualProviders.add(monitorImpressionListener);
        ValueProvider<SetElement<Dismissable>> appEventImpressionListener = this.appEventImpressionListenerProvider;
        impressionSet.individualProviders.add(appEventImpressionListener);
        ValueProvider<SetElement<Dismissable>> controllerImpressionListener = this.controllerImpressionListenerProvider;
        impressionSet.individualProviders.add(controllerImpressionListener);
        ValueProvider<Set<SetElement<Dismissable>>> reporterImpressionListeners = this.reporterImpressionListenersProvider;
        impressionSet.collectionProviders.add(reporterImpressionListeners);
        ProviderSet impressionListeners = (ProviderSet) (impressionListenersProvider = impressionSet.build());
        // Must follow impressionListenersProvider. The impression scheduler built next reads this
        // provider as its settings input.
        ValueProvider settings = contextProvider = CachingProvider.of(new DeferredInitializerFactory(impressionListeners));
        ValueProvider<AdRequest2> schedulerRequest = this.adRequestProvider;
        ValueProvider<ScheduledExecutorService> scheduledExecutor = this.appComponent.vatKeyValue.scheduledExecutorProvider;
        MainExecutorFactory schedulerUiExecutor = MainExecutorFactoryHolder.INSTANCE;
        // Scheduler inputs are the initializer, the ad request, the scheduled executor and the
        // MainExecutorFactoryHolder executor.
        ValueProvider impressionScheduler = this.impressionSchedulerProvider = CachingProvider.of(new ImpressionSchedulerFactory(settings, schedulerRequest, scheduledExecutor, (ValueProvider) schedulerUiExecutor));
        // The scheduler adds a whole collection to the ad event set through dependencyfactory3.
        // The manual tracking and metadata sets later get similar collections built from it.
        this.schedulerAdEventListenersProvider = new ProvidedSetFactory2(dependencyfactory3, impressionScheduler);
        RendererComponent viewabilityApp = this.appComponent;
        ValueProvider<Context> viewabilityContext = viewabilityApp.contextProvider;
        ValueProvider<?> appInfo = viewabilityApp.appInfoProvider;
        this.viewabilityConfigProvider = new ViewabilityConfigFactory(dependencyfactory3, viewabilityContext, appInfo);
        ContainerViewFactory containerView = (ContainerViewFactory) (containerViewProvider = new ContainerViewFactory(dependencyfactory3));
        ValueProvider<ViewabilityConfig> viewabilityConfig = this.viewabilityConfigProvider;
        RendererComponent trackerViewApp = this.appComponent;
        // The viewability config takes the app context and app info. The tracker combines that
        // config with the context, display info, the container view and ViewExecutorProviders.
        ValueProvider viewabilityTracker = this.viewabilityTrackerProvider = CachingProvider.of(ViewTrackerFactory.create(viewabilityConfig, trackerViewApp.contextProvider, trackerViewApp.vatKeyValue.displayInfoProvider, containerView, ViewExecutorProviders.INSTANCE));
        MainExecutorFactory viewabilityExecutor = MainExecutorFactoryHolder.INSTANCE;
        // The viewability element goes through ViewImpressionListenerFactory with
        // dependencyfactory3 and is left unwrapped.
        this.viewabilityAdEventListenerProvider = new ViewImpressionListenerFactory(dependencyfactory3, viewabilityTracker, (ValueProvider) viewabilityExecutor);
        // (4, 3) counts four individuals (timeout, monitor, controller, viewability) and three
        // collections (dispatcher, module, scheduler).
        ProviderSetBuilder adEventSet = ProviderSet.builder(4, 3);
        ValueProvider<SetElement<RewardedVideoCallbacks>> baseAdEventListener = this.appComponent.timeoutClickListenerProvider;
        adEventSet.individualProviders.add(baseAdEventListener);
        ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> baseAdEventListeners = this.appComponent.dispatcherClickListenersProvider;
        adEventSet.collectionProviders.add(baseAdEventListeners);
        ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> extraAdEventListeners = this.appComponent.moduleClickListenersProvider;
        adEventSet.collectionProviders.add(extraAdEventListeners);
        ValueProvider<SetElement<RewardedVideoCallbacks>> monitorAdEventListener = this.monitorAdEventListenerProvider;
        adEventSet.individualProviders.add(monitorAdEventListener);
        ValueProvider<SetElement<RewardedVideoCallbacks>> controllerAdEventListener = this.controllerAdEventListenerProvider;
        adEventSet.individualProviders.add(controllerAdEventListener);
        ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> schedulerAdEventListeners = this.schedulerAdEventListenersProvider;
        adEventSet.collectionProviders.add(schedulerAdEventListeners);
        ValueProvider<SetElement<RewardedVideoCallbacks>> viewabilityAdEventListener = this.viewabilityAdEventListenerProvider;
        adEventSet.individualProviders.add(viewabilityAdEventListener);
        ProviderSet adEventListeners = (ProviderSet) (adEventListenersProvider = adEventSet.build());
        // An ImmutableSetProvider over the finished ad event set. Both snapshots and the signal
        // relay read it.
        this.adEventEmitterProvider = CachingProvider.of(new ImmutableSetProvider(adEventListeners));
        ValueProvider<AdMonitor> clickTracker = this.adTrackerProvider;
        MainExecutorFactory trackerClickExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.trackerAdClickListenerProvider = CachingProvider.of(new ListenerElementFactory<>(clickTracker, (ValueProvider) trackerClickExecutor));
        ValueProvider<SessionDispatcher> clickMonitor = this.eventMonitorProvider;
        ValueProvider<Executor> clickMonitorExecutor = this.appComponent.vatKeyValue.executorProvider;
        this.monitorAdClickListenerProvider = CachingProvider.of(new ListenerElementFactory<>(clickMonitor, clickMonitorExecutor));
        ValueProvider<AdapterEventBridge> clickController = this.adControllerProvider;
        MainExecutorFactory controllerClickExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.controllerAdClickListenerProvider = new ListenerElementFactory<>(clickController, (ValueProvider) controllerClickExecutor);
        // (5, 2) counts the timeout, session, tracker, monitor and controller elements plus the
        // dispatcher and module collections.
        ProviderSetBuilder adClickSet = ProviderSet.builder(5, 2);
        ValueProvider<SetElement<ResultListener>> baseAdClickListener = this.appComponent.timeoutOpenListenerProvider;
        adClickSet.individualProviders.add(baseAdClickListener);
        ValueProvider<SetElement<ResultListener>> extraAdClickListener = this.appComponent.sessionOpenListenerProvider;
        adClickSet.individualProviders.add(extraAdClickListener);
        ValueProvider<Set<SetElement<ResultListener>>> baseAdClickListeners = this.appComponent.dispatcherOpenListenersProvider;
        adClickSet.collectionProviders.add(baseAdClickListeners);
        ValueProvider<Set<SetElement<ResultListener>>> extraAdClickListeners = this.appComponent.moduleOpenListenersProvider;
        adClickSet.collectionProviders.add(extraAdClickListeners);
        ValueProvider<SetElement<ResultListener>> trackerAdClickListener = this.trackerAdClickListenerProvider;
        adClickSet.individualProviders.add(trackerAdClickListener);
        ValueProvider<SetElement<ResultListener>> monitorAdClickListener = this.monitorAdClickListenerProvider;
        adClickSet.individualProviders.add(monitorAdClickListener);
        ValueProvider<SetElement<ResultListener>> controllerAdClickListener = this.controllerAdClickListenerProvider;
        adClickSet.individualProviders.add(controllerAdClickListener);
        ProviderSet adClickListeners = (ProviderSet) (adClickListenersProvider = adClickSet.build());
        // The click emitter is the first argument of both snapshots and the first input of the
        // loader.
        this.adClickEmitterProvider = CachingProvider.of(new ProvidedSetProvider(adClickListeners));
        ValueProvider<AdRequest2> rewardRequest = this.adRequestProvider;
        ValueProvider<?> rewardNetworkInfo = this.appComponent.vatKeyValue.deviceInfo;
        // Takes the ad request and vatKeyValue.deviceInfo. Its element is the only per-request
        // member of the reward set.
        ValueProvider rewardTracker = this.rewardTrackerProvider = CachingProvider.of(new AppEventSourceFactory(rewardRequest, rewardNetworkInfo));
        MainExecutorFactory rewardExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.trackerRewardListenerProvider = new ListenerElementFactory<>(rewardTracker, (ValueProvider) rewardExecutor);
        ProviderSetBuilder rewardSet = ProviderSet.builder(1, 1);
        ValueProvider<Set<SetElement<AppEventListener>>> baseRewardListeners = this.appComponent.moduleAppEventListenersProvider;
        rewardSet.collectionProviders.add(baseRewardListeners);
        ValueProvider<SetElement<AppEventListener>> trackerRewardListener = this.trackerRewardListenerProvider;
        rewardSet.individualProviders.add(trackerRewardListener);
        ProviderSet rewardListeners = (ProviderSet) (rewardListenersProvider = rewardSet.build());
        rewardEmitterProvider = CachingProvider.of(new AppEventEmitterFactory(rewardListeners));
        ValueProvider bufferNetwork = this.networkProvider;
        // Second element built around requestBuffer and networkProvider, this time for the
        // lifecycle set.
        this.bufferLifecycleListenerProvider = CachingProvider.of(new ModuleSurfaceListenerFactory(this.requestBuffer, bufferNetwork));
        ValueProvider<AdapterEventBridge> lifecycleController = this.adControllerProvider;
        MainExecutorFactory lifecycleExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.controllerLifecycleListenerProvider = new ListenerElementFactory<>(lifecycleController, (ValueProvider) lifecycleExecutor);
        AdSettingsFactory viewMetrics = (AdSettingsFactory) (viewMetricsProvider = new AdSettingsFactory(dependencyfactory3));
        RendererComponent visibilityApp = this.appComponent;
        // AdSettingsFactory output (unwrapped) feeds the overlay, which also takes the app
        // context, ad request, version info and ViewExecutorProviders.
        ValueProvider visibilityMonitor = this.visibilityMonitorProvider = CachingProvider.of(AdOverlayFactory.create(visibilityApp.contextProvider, viewMetrics, this.adRequestProvider, visibilityApp.vatKeyValue.versionInfoProvider, ViewExecutorProviders.INSTANCE));
        this.visibilityLifecycleListenerProvider = new OverlayCloseListenerFactory(dependencyfactory3, visibilityMonitor);
        RendererComponent lifecycleApp = this.appComponent;
        // Built from the request context, version info, the ad request and app info, and not
        // wrapped in CachingProvider.of.
        this.appLifecycleListenerProvider = ModuleCloseListenerFactory.create(dependencyfactory3, lifecycleApp.requestContextProvider, lifecycleApp.vatKeyValue.versionInfoProvider, this.adRequestProvider, lifecycleApp.appInfoProvider);
        // Four app-wide individuals (timeout, session, viewability, cache) plus four per-request
        // ones (buffer, controller, overlay close, app lifecycle) give 8. Three app-wide
        // collections give 3.
        ProviderSetBuilder lifecycleSet = ProviderSet.builder(8, 3);
        ValueProvider<SetElement<ReadyCallback>> baseLifecycleListener = this.appComponent.timeoutFailureListenerProvider;
        lifecycleSet.individualProviders.add(baseLifecycleListener);
        ValueProvider<SetElement<ReadyCallback>> extraLifecycleListener = this.appComponent.sessionFailureListenerProvider;
        lifecycleSet.individualProviders.add(extraLifecycleListener);
        ValueProvider<SetElement<ReadyCallback>> auxLifecycleListener = this.appComponent.viewabilityFailureListenerProvider;
        lifecycleSet.individualProviders.add(auxLifecycleListener);
        ValueProvider<Set<SetElement<ReadyCallback>>> baseLifecycleListeners = this.appComponent.dispatcherFailureListenersProvider;
        lifecycleSet.collectionProviders.add(baseLifecycleListeners);
        ValueProvider<Set<SetElement<ReadyCallback>>> extraLifecycleListeners = this.appComponent.moduleFailureListenersProvider;
        lifecycleSet.collectionProviders.add(extraLifecycleListeners);
        ValueProvider<Set<SetElement<ReadyCallback>>> auxLifecycleListeners = this.appComponent.moduleErrorListenersProvider;
        lifecycleSet.collectionProviders.add(auxLifecycleListeners);
        ValueProvider<SetElement<ReadyCallback>> lateLifecycleListener = this.appComponent.cacheFailureListenerProvider;
        lifecycleSet.individualProviders.add(lateLifecycleListener);
        ValueProvider<SetElement<ReadyCallback>> bufferLifecycleListener = this.bufferLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(bufferLifecycleListener);
        ValueProvider<SetElement<ReadyCallback>> controllerLifecycleListener = this.controllerLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(controllerLifecycleListener);
        ValueProvider<SetElement<ReadyCallback>> visibilityLifecycleListener = this.visibilityLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(visibilityLifecycleListener);
        ValueProvider<SetElement<ReadyCallback>> appLifecycleListener = this.appLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(appLifecycleListener);
        ProviderSet lifecycleListeners = (ProviderSet) (this.lifecycleListenersProvider = lifecycleSet.build());
        // The lifecycle emitter built over this set is the fourth argument of both snapshots.
        this.lifecycleEmitterProvider = CachingProvider.of(new SurfaceValueFactory(lifecycleListeners));
        ValueProvider<AdSignalProvider> relayEmitter = this.adEventEmitterProvider;
        ValueProvider adEventRelay = adEventRelayProvider = CachingProvider.of(new SignalRelayFactory(relayEmitter));
        // Third factory built around requestBuffer, here paired with the ad event relay. Its
        // element joins the video set.
        this.relayVideoEventListenerProvider = new ModuleLifecycleListenerFactory(this.requestBuffer, adEventRelay);
        ValueProvider<SessionDispatcher> videoMonitor = this.eventMonitorProvider;
        ValueProvider<Executor> videoExecutor = this.appComponent.vatKeyValue.executorProvider;
        this.monitorVideoEventListenerProvider = CachingProvider.of(new ListenerElementFactory<>(videoMonitor, videoExecutor));
        ValueProvider<AdOverlay> videoVisibilityMonitor = this.visibilityMonitorProvider;
        visibilityVideoEventListenerProvider = new OverlayLeftAppListenerFactory(dependencyfactory3, videoVisibilityMonitor);
        // (3, 1) counts the relay, monitor and overlay left-app elements plus one app-wide
        // collection.
        ProviderSetBuilder videoSet = ProviderSet.builder(3, 1);
        ValueProvider<Set<SetElement<OverlayLifecycle>>> baseVideoEventListeners = this.appComponent.moduleLifecycleListenersProvider;
        videoSet.collectionProviders.add(baseVideoEventListeners);
        ValueProvider<SetElement<OverlayLifecycle>> relayVideoEventListener = this.relayVideoEventListenerProvider;
        videoSet.individualProviders.add(relayVideoEventListener);
        ValueProvider<SetElement<OverlayLifecycle>> monitorVideoEventListener = this.monitorVideoEventListenerProvider;
        videoSet.individualProviders.add(monitorVideoEventListener);
        ValueProvider<SetElement<OverlayLifecycle>> visibilityVideoEventListener = visibilityVideoEventListenerProvider;
        videoSet.individualProviders.add(visibilityVideoEventListener);
        ProviderSet videoEventListeners = (ProviderSet) (videoEventListenersProvider = videoSet.build());
        // The video emitter feeds the snapshots, the loader and the paid-event bridge.
        videoEventEmitterProvider = CachingProvider.of(new LifecycleDispatcherFactory(videoEventListeners));
        // (0, 1): the overlay set holds only the app-wide native ad listeners, with no per-request
        // element.
        ProviderSetBuilder overlaySet = ProviderSet.builder(0, 1);
        ValueProvider<Set<SetElement<NativeAdListener>>> baseOverlayListeners = this.appComponent.nativeAdListeners;
        overlaySet.collectionProviders.add(baseOverlayListeners);
        ProviderSet overlayListeners = (ProviderSet) (overlayListenersProvider = overlaySet.build());
        // The registry over this set is the seventh argument of both snapshots.
        overlayEmitterProvider = CachingProvider.of(new NativeListenerRegistryFactory(overlayListeners));
        ValueProvider<AdMonitor> manualTracker = this.adTrackerProvider;
        MainExecutorFactory manualExecutor = MainExecutorFactoryHolder.INSTANCE;
        trackerManualTrackingListenerProvider = CachingProvider.of(new ListenerElementFactory<>(manualTracker, (ValueProvider) manualExecutor));
        ValueProvider<MetricSource> manualScheduler = this.impressionSchedulerProvider;
        // The scheduler contributes a collection through dependencyfactory3, alongside the
        // tracker's single element.
        schedulerManualTrackingListenersProvider = new SchedulerManualTrackingListenersFactory(dependencyfactory3, manualScheduler);
        ProviderSetBuilder manualSet = ProviderSet.builder(1, 1);
        ValueProvider<SetElement<AdapterOne>> trackerManualTrackingListener = trackerManualTrackingListenerProvider;
        manualSet.individualProviders.add(trackerManualTrackingListener);
        ValueProvider<Set<SetElement<AdapterOne>>> schedulerManualTrackingListeners = schedulerManualTrackingListenersProvider;
        manualSet.collectionProviders.add(schedulerManualTrackingListeners);
        ProviderSet manualTrackingListeners = (ProviderSet) (manualTrackingListenersProvider = manualSet.build());
        // The manual tracking emitter built over this set is the eighth argument of both
        // snapshots.
        manualTrackingEmitterProvider = CachingProvider.of(new ProviderSetFactory(manualTrackingListeners));
        ValueProvider<SessionDispatcher> metadataMonitor = this.eventMonitorProvider;
        ValueProvider<Executor> metadataExecutor = this.appComponent.vatKeyValue.executorProvider;
        monitorAdMetadataListenerProvider = CachingProvider.of(new ListenerElementFactory<>(metadataMonitor, metadataExecutor));
        ValueProvider<AdapterEventBridge> metadataController = this.adControllerProvider;
        MainExecutorFactory metadataUiExecutor = MainExecutorFactoryHolder.INSTANCE;
        controllerAdMetadataListenerProvider = new ListenerElementFactory<>(metadataController, (ValueProvider) metadataUiExecutor);
        ValueProvider<MetricSource> metadataScheduler = this.impressionSchedulerProvider;
        schedulerAdMetadataListenersProvider = new SchedulerAdMetadataListenersFactory(dependencyfactory3, metadataScheduler);
        // (2, 2) counts the monitor and controller elements plus the app-wide click listeners and
        // the scheduler collection.
        ProviderSetBuilder metadataSet = ProviderSet.builder(2, 2);
        ValueProvider<Set<SetElement<ActionListener>>> baseAdMetadataListeners = this.appComponent.clickListeners;
        metadataSet.collectionProviders.add(baseAdMetadataListeners);
        ValueProvider<SetElement<ActionListener>> monitorAdMetadataListener = monitorAdMetadataListenerProvider;
        metadataSet.individualProviders.add(monitorAdMetadataListener);
        ValueProvider<SetElement<ActionListener>> controllerAdMetadataListener = controllerAdMetadataListenerProvider;
        metadataSet.individualProviders.add(controllerAdMetadataListener);
        ValueProvider<Set<SetElement<ActionListener>>> schedulerAdMetadataListeners = schedulerAdMetadataListenersProvider;
        metadataSet.collectionProviders.add(schedulerAdMetadataListeners);
        ProviderSet adMetadataListeners = (ProviderSet) (adMetadataListenersProvider = metadataSet.build());
        // Stored without CachingProvider.of. Within this component, the background emitter built
        // below is its only reader.
        adMetadataEmitterProvider = new ClickEmitterFactory(adMetadataListeners);
        ValueProvider<AdMonitor> backgroundTracker = this.adTrackerProvider;
        MainExecutorFactory backgroundUiExecutor = MainExecutorFactoryHolder.INSTANCE;
        trackerBackgroundListenerProvider = CachingProvider.of(new ListenerElementFactory<>(backgroundTracker, (ValueProvider) backgroundUiExecutor));
        // (1, 0): the tracker element is the only member of the background set.
        ProviderSetBuilder backgroundSet = ProviderSet.builder(1, 0);
        ValueProvider<SetElement<AdTarget>> trackerBackgroundListener = trackerBackgroundListenerProvider;
        backgroundSet.individualProviders.add(trackerBackgroundListener);
        ProviderSet backgroundListeners = (ProviderSet) (backgroundListenersProvider = backgroundSet.build());
        ValueProvider<ClickEmitter> adMetadataEmitter = adMetadataEmitterProvider;
        MainExecutorFactory backgroundEmitterExecutor = MainExecutorFactoryHolder.INSTANCE;
        // Combines the metadata emitter, the background set and the MainExecutorFactoryHolder
        // executor. It is the ninth argument of both snapshots.
        backgroundEmitterProvider = CachingProvider.of(new QueueProvider(adMetadataEmitter, backgroundListeners, (ValueProvider) backgroundEmitterExecutor));
        ValueProvider<ViewRef> trackingReporter = this.configurationReporterProvider;
        MainExecutorFactory trackingExecutor = MainExecutorFactoryHolder.INSTANCE;
        ValueProvider<JSONObject> trackingJsonConfig = this.jsonConfigProvider;
        reporterTrackingUrlListenersProvider = CachingProvider.of(new JsonGatedSetFactory<>(trackingReporter, (ValueProvider) trackingExecutor, trackingJsonConfig));
        // (0, 2) counts the app-wide visibility listeners and the reporter collection.
        ProviderSetBuilder trackingSet = ProviderSet.builder(0, 2);
        ValueProvider<Set<SetElement<Cancellable>>> baseTrackingUrlListeners = this.appComponent.moduleVisibilityListenersProvider;
        trackingSet.collectionProviders.add(baseTrackingUrlListeners);
        ValueProvider<Set<SetElement<Cancellable>>> reporterTrackingUrlListeners = reporterTrackingUrlListenersProvider;
        trackingSet.collectionProviders.add(reporterTrackingUrlListeners);
        ProviderSet trackingUrlListeners = (ProviderSet) (trackingUrlListenersProvider = trackingSet.build());
        ValueProvider<Context> trackingContext = this.appComponent.requestContextProvider;
        ValueProvider<AdRequest2> trackingRequest = this.adRequestProvider;
        // The tracking-URL emitter takes the request context, that set and the ad request, and the
        // loader reads it.
        trackingUrlEmitterProvider = CachingProvider.of(new VideoEmitterFactory(trackingContext, trackingUrlListeners, trackingRequest));
        RendererComponent parserApp = this.appComponent;
        ValueProvider<Context> parserContext = parserApp.requestContextProvider;
        AppComponent2 parserCore = parserApp.vatKeyValue;
        // After responseParser, the parser takes the request context, version info, the ad request
        // and the click tracking client. The navigation handler below wraps it, so the parser must
        // be built first.
        ValueProvider adResponseParser = adResponseParserProvider = CachingProvider.of(ClickTrackerFactory.create(this.responseParser, parserContext, parserCore.versionInfoProvider, this.adRequestProvider, parserCore.clickTrackingClient));
        ValueProvider<Context> responseContext = this.appComponent.requestContextProvider;
        parsedResponseProvider = CachingProvider.of(new NavigationHandlerFactory(requestBuilder, responseContext, adResponseParser));
        ValueProvider<Executor> failureExecutor = this.appComponent.vatKeyValue.executorProvider;
        // Failure element built from dependencyfactory3 and the app executor, not wrapped.
        viewFailureListenerProvider = new ProvidedExecutorFactory(dependencyfactory3, failureExecutor);
        ProviderSetBuilder failureSet = ProviderSet.builder(1, 1);
        ValueProvider<Set<SetElement<RewardListener>>> baseFailureListeners = this.appComponent.moduleRewardListenersProvider;
        failureSet.collectionProviders.add(baseFailureListeners);
        ValueProvider<SetElement<RewardListener>> viewFailureListener = viewFailureListenerProvider;
        failureSet.individualProviders.add(viewFailureListener);
        ProviderSet failureListeners = (ProviderSet) (failureListenersProvider = failureSet.build());
        // The failure emitter over this set is the loader's thirteenth input.
        ValueProvider failureEmitter = failureEmitterProvider = CachingProvider.of(new RewardEmitterFactory(failureListeners));
        ValueProvider<ProvidedSet> loaderClickEmitter = this.adClickEmitterProvider;
        ValueProvider<AdSignalProvider> loaderAdEventEmitter = this.adEventEmitterProvider;
        RendererComponent loaderApp = this.appComponent;
        // The request status and load state emitters come from appComponent rather than from this
        // component.
        ValueProvider<SubscriberSet> requestStatusEmitter = loaderApp.surfaceState;
        ValueProvider<LifecycleDispatcher> loaderVideoEmitter = videoEventEmitterProvider;
        ValueProvider<EventLogger> loadStateEmitter = loaderApp.clientStateProvider;
        AppComponent2 loaderCore = loaderApp.vatKeyValue;
        // The last three inputs are vatKeyValue providers passed as raw ValueProvider.
        adLoaderProvider = CachingProvider.of(ActiveViewTrackerFactory.create(loaderClickEmitter, loaderAdEventEmitter, requestStatusEmitter, loaderVideoEmitter, loadStateEmitter, loaderCore.executorProvider, trackingUrlEmitterProvider, this.configurationReporterProvider, parsedResponseProvider, this.requestInfoProvider, adResponseParserProvider, loaderCore.deviceProfileProvider,
                failureEmitter, (ValueProvider) loaderCore.networkMonitor, (ValueProvider) loaderCore.deviceInfo, (ValueProvider) loaderCore.taskScheduler));
        ValueProvider<ContextListenerBroadcaster> relayRequestInfo = this.requestInfoProvider;
        // The paid-event chain starts from requestInfoProvider, so it depends on the completed
        // click set.
        ValueProvider requestInfoRelay = requestInfoRelayProvider = CachingProvider.of(new RequestInfoRelayFactory(relayRequestInfo));
        this.relayPaidEventListenersProvider = new RelayPaidEventListenersFactory(requestInfoRelay);
        // (0, 1): the relay collection is the only member of the paid set.
        ProviderSetBuilder paidEventSet = ProviderSet.builder(0, 1);
        ValueProvider<Set<SetElement<PaidEventListener>>> relayPaidEventListeners = this.relayPaidEventListenersProvider;
        paidEventSet.collectionProviders.add(relayPaidEventListeners);
        ProviderSet paidEventListeners = (ProviderSet) (paidEventListenersProvider = paidEventSet.build());
        ValueProvider paidEventEmitter = paidEventEmitterProvider = CachingProvider.of(new PaidEventEmitterFactory(paidEventListeners));
        ValueProvider<LifecycleDispatcher> bridgeVideoEmitter = videoEventEmitterProvider;
        // Combines the video emitter with the paid-event emitter; this is the final provider
        // assigned.
        videoPaidEventBridgeProvider = CachingProvider.of(new VideoPaidEventBridgeFactory(bridgeVideoEmitter, paidEventEmitter));
    }

    @Override
    public final AdListenerBase buildSnapshot() {
        // Takes the same nine values, in the same order, as buildFallbackSnapshot. The load state
        // emitter comes from appComponent, not from this component.
        AdListenerBase downloadinfo = new AdListenerBase(adClickEmitterProvider.get(), contextProvider.get(), adEventEmitterProvider.get(), lifecycleEmitterProvider.get(), appComponent.scheduledTask.get(), videoEventEmitterProvider.get(), overlayEmitterProvider.get(), manualTrackingEmitterProvider.get(), backgroundEmitterProvider.get());
        return downloadinfo;
    }

    @Override
    public final AdListenerBase buildFallbackSnapshot() {
        // Keep this argument order matching buildSnapshot above.
        AdListenerBase requestconfig = new AdListenerBase(adClickEmitterProvider.get(), contextProvider.get(), adEventEmitterProvider.get(), lifecycleEmitterProvider.get(), appComponent.scheduledTask.get(), videoEventEmitterProvider.get(), overlayEmitterProvider.get(), manualTrackingEmitterProvider.get(), backgroundEmitterProvider.get());
        return requestconfig;
    }

    @Override
    public final ContextListenerBroadcaster getSettings() {
        return requestInfoProvider.get();
    }

    @Override
    public final DeferredInitializer getSignals() {
        // The DeferredInitializer is read through contextProvider; see that field.
        return contextProvider.get();
    }
}
