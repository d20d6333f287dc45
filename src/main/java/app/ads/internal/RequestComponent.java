package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.ads.client.overlay.OverlayListener;
import app.ads.client.response.ParsedResponse;
import app.ads.video.VideoEventListener;

/**
 * Per-request graph: wires this request's listener sets, emitters, loader and parser onto the
 * app-wide providers in appComponent and appComponent.coreComponent. Every field is assigned once,
 * in the constructor. The overrides at the bottom only call get() on these providers, so whether
 * repeated calls return the same instance depends on the factory behind each field.
 */
public final class RequestComponent extends BaseComponent {
    public final AppComponent appComponent;
    /**
     * One buffer per component. The queue click listener, the buffer lifecycle listener and the
     * relay video event listener all receive this same instance.
     */
    public final RequestBuffer requestBuffer;
    public final AdapterConfig dispatcher;
    public final DependencyFactory3 stateFactory;
    public final CounterValue queueHandler;
    public final RequestBuilder requestBuilder;
    public final EmptyHolder5 responseParser;
    /**
     * The AdRequest2 source for this request. The JSON config, ad configuration, size resolver,
     * controller, tracker, scheduler, reward, visibility, lifecycle, tracking URL and parser
     * factories all read it.
     */
    public ValueProvider<AdRequest2> retryPolicy2;
    public ValueProvider networkProvider;
    public ValueProvider<SetElement<ClickListener>> queueProvider;
    public ValueProvider<AdapterOne> contextListenerProvider2;
    public ValueProvider<JSONObject> jsonConfigProvider;
    public ValueProvider<AdConfiguration> adConfigurationProvider;
    public ValueProvider<ConfigurationInfo> configurationInfoProvider;
    public ValueProvider<ConfigurationLoader> configurationLoaderProvider;
    public ValueProvider<ConfigurationReporter> configurationReporterProvider;
    public ValueProvider<Set<SetElement<ClickListener>>> reporterClickListenersProvider;
    public ValueProvider<Set<SetElement<ClickListener>>> clickListenersProvider;
    public ValueProvider<RequestInfo> requestInfoProvider;
    public ValueProvider<EventMonitor> eventMonitorProvider;
    public ValueProvider<SetElement<AdEventListener>> monitorAdEventListenerProvider;
    public ValueProvider<AdRequestParams> adRequestParamsProvider;
    public ValueProvider<AdFormatInfo> adFormatInfoProvider;
    public ValueProvider<AdSizeResolver> adSizeResolverProvider;
    public ValueProvider<View> adViewProvider;
    public ValueProvider<AdController> adControllerProvider;
    public ValueProvider<SetElement<AdEventListener>> controllerAdEventListenerProvider;
    public ValueProvider<AdTracker> adTrackerProvider;
    public ValueProvider<SetElement<ImpressionListener>> trackerImpressionListenerProvider;
    public ValueProvider<SetElement<ImpressionListener>> monitorImpressionListenerProvider;
    public ValueProvider<SetElement<AppEventListener>> monitorAppEventListenerProvider;
    public ValueProvider<Set<SetElement<AppEventListener>>> appEventListenersProvider;
    public ValueProvider<AppEventEmitter> appEventEmitterProvider;
    public ValueProvider<SetElement<ImpressionListener>> appEventImpressionListenerProvider;
    public ValueProvider<SetElement<ImpressionListener>> controllerImpressionListenerProvider;
    public ValueProvider<Set<SetElement<ImpressionListener>>> reporterImpressionListenersProvider;
    public ValueProvider<Set<SetElement<ImpressionListener>>> impressionListenersProvider;
    /**
     * Holds Settings, not a Context. It is built from the impression listener set, and getSettings
     * returns it.
     */
    public ValueProvider<Settings> contextProvider;
    public ValueProvider<ImpressionScheduler> impressionSchedulerProvider;
    public ValueProvider<Set<SetElement<AdEventListener>>> schedulerAdEventListenersProvider;
    public ValueProvider<ViewabilityConfig> viewabilityConfigProvider;
    public ValueProvider<View> containerViewProvider;
    public ValueProvider<ViewabilityTracker> viewabilityTrackerProvider;
    public ValueProvider<SetElement<AdEventListener>> viewabilityAdEventListenerProvider;
    public ValueProvider<Set<SetElement<AdEventListener>>> adEventListenersProvider;
    public ValueProvider<AdEventEmitter> adEventEmitterProvider;
    public ValueProvider<SetElement<AdClickListener>> trackerAdClickListenerProvider;
    public ValueProvider<SetElement<AdClickListener>> monitorAdClickListenerProvider;
    public ValueProvider<SetElement<AdClickListener>> controllerAdClickListenerProvider;
    public ValueProvider<Set<SetElement<AdClickListener>>> adClickListenersProvider;
    public ValueProvider<AdClickEmitter> adClickEmitterProvider;
    public ValueProvider<RewardTracker> rewardTrackerProvider;
    public ValueProvider<SetElement<RewardListener>> trackerRewardListenerProvider;
    public ValueProvider<Set<SetElement<RewardListener>>> rewardListenersProvider;
    public ValueProvider<RewardEmitter> rewardEmitterProvider;
    public ValueProvider<SetElement<LifecycleListener>> bufferLifecycleListenerProvider;
    public ValueProvider<SetElement<LifecycleListener>> controllerLifecycleListenerProvider;
    public ValueProvider<ViewMetrics> viewMetricsProvider;
    public ValueProvider<VisibilityMonitor> visibilityMonitorProvider;
    public ValueProvider<SetElement<LifecycleListener>> visibilityLifecycleListenerProvider;
    public ValueProvider<SetElement<LifecycleListener>> appLifecycleListenerProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> lifecycleListenersProvider;
    public ValueProvider<LifecycleEmitter> lifecycleEmitterProvider;
    public ValueProvider<AdEventRelay> adEventRelayProvider;
    public ValueProvider<SetElement<VideoEventListener>> relayVideoEventListenerProvider;
    public ValueProvider<SetElement<VideoEventListener>> monitorVideoEventListenerProvider;
    public ValueProvider<SetElement<VideoEventListener>> visibilityVideoEventListenerProvider;
    public ValueProvider<Set<SetElement<VideoEventListener>>> videoEventListenersProvider;
    public ValueProvider<VideoEventEmitter> videoEventEmitterProvider;
    public ValueProvider<Set<SetElement<OverlayListener>>> overlayListenersProvider;
    public ValueProvider<OverlayEmitter> overlayEmitterProvider;
    public ValueProvider<SetElement<ManualTrackingListener>> trackerManualTrackingListenerProvider;
    public ValueProvider<Set<SetElement<ManualTrackingListener>>> schedulerManualTrackingListenersProvider;
    public ValueProvider<Set<SetElement<ManualTrackingListener>>> manualTrackingListenersProvider;
    public ValueProvider<ManualTrackingEmitter> manualTrackingEmitterProvider;
    public ValueProvider<SetElement<AdMetadataListener>> monitorAdMetadataListenerProvider;
    public ValueProvider<SetElement<AdMetadataListener>> controllerAdMetadataListenerProvider;
    public ValueProvider<Set<SetElement<AdMetadataListener>>> schedulerAdMetadataListenersProvider;
    public ValueProvider<Set<SetElement<AdMetadataListener>>> adMetadataListenersProvider;
    public ValueProvider<AdMetadataEmitter> adMetadataEmitterProvider;
    public ValueProvider<SetElement<BackgroundListener>> trackerBackgroundListenerProvider;
    public ValueProvider<Set<SetElement<BackgroundListener>>> backgroundListenersProvider;
    public ValueProvider<BackgroundEmitter> backgroundEmitterProvider;
    public ValueProvider<Set<SetElement<TrackingUrlListener>>> reporterTrackingUrlListenersProvider;
    public ValueProvider<Set<SetElement<TrackingUrlListener>>> trackingUrlListenersProvider;
    public ValueProvider<TrackingUrlEmitter> trackingUrlEmitterProvider;
    public ValueProvider<AdResponseParser> adResponseParserProvider;
    public ValueProvider<ParsedResponse> parsedResponseProvider;
    public ValueProvider<SetElement<FailureListener>> viewFailureListenerProvider;
    public ValueProvider<Set<SetElement<FailureListener>>> failureListenersProvider;
    public ValueProvider<FailureEmitter> failureEmitterProvider;
    public ValueProvider<AdLoader> adLoaderProvider;
    public ValueProvider<RequestInfoRelay> requestInfoRelayProvider;
    public ValueProvider<Set<SetElement<PaidEventListener>>> relayPaidEventListenersProvider;
    public ValueProvider<Set<SetElement<PaidEventListener>>> paidEventListenersProvider;
    public ValueProvider<PaidEventEmitter> paidEventEmitterProvider;
    public ValueProvider<VideoPaidEventBridge> videoPaidEventBridgeProvider;

    /**
     * Statements run in dependency order. Many lines read a field that an earlier line assigned,
     * so moving a line above the assignment it reads hands null to a factory. The plain fields
     * come first for the same reason.
     */
    public RequestComponent(AppComponent appcomponent, AdapterConfig adapterConfig, DependencyFactory3 dependencyfactory3, CounterValue countervalue, AdLoaderUtils adloaderutils) {
        requestBuffer = new RequestBuffer();
        appComponent = appcomponent;
        dispatcher = adapterConfig;
        stateFactory = dependencyfactory3;
        queueHandler = countervalue;
        // Created here, not injected. ParsedResponseFactory gets requestBuilder and
        // AdResponseParserFactory gets responseParser, so each component has its own pair.
        requestBuilder = new RequestBuilder();
        responseParser = new EmptyHolder5();
        // Builds the provider graph for one request; set builders take (individual, collection) counts.
        ProvidesNonNullFactory adRequestFactory = (ProvidesNonNullFactory) (this.retryPolicy2 = new ProvidesNonNullFactory(adapterConfig));
        AppComponent app = this.appComponent;
        ValueProvider<Context> context = app.contextProvider;
        ValueProvider<WorkerPool> workerPool = app.coreComponent.workerPoolProvider;
        // Combines the adapter-config request with the app context and worker pool. The queue
        // click listener and the buffer lifecycle listener both take this provider along with
        // requestBuffer.
        ValueProvider network = this.networkProvider = CachingProvider.of(new ProvidedExecutorFactory(context, adRequestFactory, workerPool));
        this.queueProvider = CachingProvider.of(new ListenerFactory(this.requestBuffer, network));
        ValueProvider<ClientInfo> clientInfo = this.appComponent.coreComponent.clientInfoProvider;
        this.contextListenerProvider2 = CachingProvider.of(new ProvidedViewFactory(clientInfo));
        ValueProvider<AdRequest2> adRequest = this.retryPolicy2;
        // Derived from the request. The ad configuration and the click, impression and tracking
        // URL reporter listener factories all share it.
        ValueProvider jsonConfig = this.jsonConfigProvider = CachingProvider.of(new JsonConfigFactory(adRequest));
        ValueProvider<AdRequest2> configRequest = this.retryPolicy2;
        ValueProvider<TimeSource> timeSource = this.appComponent.coreComponent.timeSourceProvider;
        DefaultValueFactory defaultValue = DefaultValueModule.INSTANCE;
        // Combines the request, the shared time source, the JSON config above and the module
        // default value.
        ValueProvider adConfiguration = this.adConfigurationProvider = CachingProvider.of(new AdConfigurationFactory(configRequest, timeSource, jsonConfig, defaultValue));
        ValueProvider<Context> applicationContext = this.appComponent.applicationContextProvider;
        this.configurationInfoProvider = CachingProvider.of(new ConfigurationInfoFactory(applicationContext, adConfiguration));
        ValueProvider<AdConfiguration> loaderConfiguration = this.adConfigurationProvider;
        ValueProvider<AdapterOne> loaderAdapter = this.contextListenerProvider2;
        BackgroundExecutorProvider backgroundExecutor = BackgroundExecutorModule.INSTANCE;
        // Runs on the background executor module. The reporter below runs on the core executor
        // instead.
        ValueProvider configurationLoader = configurationLoaderProvider = CachingProvider.of(new ConfigurationLoaderFactory(loaderConfiguration, loaderAdapter, (ValueProvider) backgroundExecutor));
        ValueProvider<AdapterOne> reporterAdapter = this.contextListenerProvider2;
        ValueProvider<ConfigurationInfo> configurationInfo = this.configurationInfoProvider;
        CoreComponent core = this.appComponent.coreComponent;
        // Needs configurationInfo and configurationLoader, so both must be assigned above. Its
        // output reaches the click, impression and tracking URL listener sets through the
        // Reporter* factories.
        ValueProvider configurationReporter = this.configurationReporterProvider = CachingProvider.of(ConfigurationReporterFactory.create(reporterAdapter, configurationInfo, core.executorProvider, configurationLoader, core.configStoreProvider));
        MainExecutorFactory clickExecutor = MainExecutorFactoryHolder.INSTANCE;
        ValueProvider<JSONObject> clickJsonConfig = this.jsonConfigProvider;
        // Reporter listeners contribute a whole set, so they go into collectionProviders, not
        // individualProviders.
        this.reporterClickListenersProvider = CachingProvider.of(new ReporterClickListenersFactory(configurationReporter, (ValueProvider) clickExecutor, clickJsonConfig));
        // One individual (queue) and three collections (base, extra, reporter). When adding or
        // removing a contributor, keep both counts equal to the adds that follow. The same rule
        // applies to every builder below.
        ProviderSetBuilder clickSet = ProviderSet.builder(1, 3);
        ValueProvider<Set<SetElement<ClickListener>>> baseClickListeners = this.appComponent.baseClickListenersProvider;
        clickSet.collectionProviders.add(baseClickListeners);
        ValueProvider<Set<SetElement<ClickListener>>> extraClickListeners = this.appComponent.extraClickListenersProvider;
        clickSet.collectionProviders.add(extraClickListeners);
        ValueProvider<SetElement<ClickListener>> queueClickListener = this.queueProvider;
        clickSet.individualProviders.add(queueClickListener);
        ValueProvider<Set<SetElement<ClickListener>>> reporterClickListeners = this.reporterClickListenersProvider;
        clickSet.collectionProviders.add(reporterClickListeners);
        ProviderSetFactory clickListeners = (ProviderSetFactory) (clickListenersProvider = clickSet.build());
        // Built from the finished click listener set, so every click contributor must be added
        // before this line. getRequestInfo and the paid-event relay both read it.
        this.requestInfoProvider = CachingProvider.of(new RequestInfoFactory(clickListeners));
        // This one monitor backs every Monitor* listener below (ad event, impression, app event,
        // ad click, video, metadata). Those listeners run on the core executor, while the tracker
        // and controller listeners run on the UI executor module.
        ValueProvider eventMonitor = this.eventMonitorProvider = CachingProvider.of(EventMonitorFactory.INSTANCE);
        ValueProvider<Executor> adEventExecutor = this.appComponent.coreComponent.executorProvider;
        this.monitorAdEventListenerProvider = CachingProvider.of(new MonitorAdEventListenerFactory(eventMonitor, adEventExecutor));
        // Left unwrapped over adapterConfig. The controller and tracker take this provider, and
        // the size resolver takes the format info.
        adRequestParamsProvider = new AdRequestParamsFactory(adapterConfig);
        AdFormatInfoFactory adFormatInfo = (AdFormatInfoFactory) (adFormatInfoProvider = new AdFormatInfoFactory(adapterConfig));
        CoreComponent sizeCore = this.appComponent.coreComponent;
        ValueProvider<DeviceInfo> deviceInfo = sizeCore.deviceInfoProvider;
        ValueProvider<NetworkInfo> networkInfo = sizeCore.networkInfoProvider;
        ValueProvider<AdRequest2> sizeRequest = this.retryPolicy2;
        // Sizes come from device info, network info, the request and the ad format.
        adSizeResolverProvider = CachingProvider.of(new AdSizeResolverFactory(deviceInfo, networkInfo, sizeRequest, adFormatInfo));
        AdViewFactory adView = (AdViewFactory) (adViewProvider = new AdViewFactory(dependencyfactory3));
        AppComponent controllerApp = this.appComponent;
        ValueProvider<Context> controllerContext = controllerApp.applicationContextProvider;
        MainExecutorFactory controllerExecutor = MainExecutorFactoryHolder.INSTANCE;
        CoreComponent controllerCore = controllerApp.coreComponent;
        // The controller is shared by the ad event, impression, ad click, lifecycle and metadata
        // listener factories. Each of them posts to the UI executor module.
        ValueProvider adController = this.adControllerProvider = CachingProvider.of(AdControllerFactory.create(controllerContext, (ValueProvider) controllerExecutor, controllerCore.scheduledExecutorProvider, adRequestParamsProvider, this.retryPolicy2,
                controllerApp.requestOptionsProvider, adSizeResolverProvider, adView, controllerCore.eventLoggerProvider, controllerApp.sdkOptionsProvider, controllerCore.renderingConfigProvider));
        MainExecutorFactory adEventUiExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.controllerAdEventListenerProvider = new ControllerAdEventListenerFactory(adController, (ValueProvider) adEventUiExecutor);
        AppComponent trackerApp = this.appComponent;
        ValueProvider<Context> trackerContext = trackerApp.applicationContextProvider;
        CoreComponent trackerCore = trackerApp.coreComponent;
        // The tracker backs the impression, ad click, manual tracking and background listeners.
        ValueProvider adTracker = this.adTrackerProvider = CachingProvider.of(AdTrackerFactory.create(trackerContext, trackerCore.trackingConfigProvider, trackerCore.flagsProvider, adRequestParamsProvider, this.retryPolicy2,
                trackerCore.deviceInfoProvider));
        MainExecutorFactory impressionExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.trackerImpressionListenerProvider = CachingProvider.of(new TrackerImpressionListenerFactory(adTracker, (ValueProvider) impressionExecutor));
        ValueProvider<EventMonitor> impressionMonitor = this.eventMonitorProvider;
        ValueProvider<Executor> impressionMonitorExecutor = this.appComponent.coreComponent.executorProvider;
        this.monitorImpressionListenerProvider = CachingProvider.of(new MonitorImpressionListenerFactory(impressionMonitor, impressionMonitorExecutor));
        ValueProvider<EventMonitor> appEventMonitor = this.eventMonitorProvider;
        ValueProvider<Executor> appEventExecutor = this.appComponent.coreComponent.executorProvider;
        this.monitorAppEventListenerProvider = CachingProvider.of(new MonitorAppEventListenerFactory(appEventMonitor, appEventExecutor));
        // The monitor listener plus the app-wide collection. The emitter built from this set also
        // reaches impressions through appEventImpressionListenerProvider.
        ProviderSetBuilder appEventSet = ProviderSet.builder(1, 1);
        ValueProvider<Set<SetElement<AppEventListener>>> baseAppEventListeners = this.appComponent.baseAppEventListenersProvider;
        appEventSet.collectionProviders.add(baseAppEventListeners);
        ValueProvider<SetElement<AppEventListener>> monitorAppEventListener = this.monitorAppEventListenerProvider;
        appEventSet.individualProviders.add(monitorAppEventListener);
        ProviderSetFactory appEventListeners = (ProviderSetFactory) (appEventListenersProvider = appEventSet.build());
        ValueProvider<AdRequest2> appEventRequest = this.retryPolicy2;
        ValueProvider appEventEmitter = appEventEmitterProvider = CachingProvider.of(new AppEventEmitterFactory(appEventListeners, appEventRequest));
        MainExecutorFactory appEventImpressionExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.appEventImpressionListenerProvider = new AppEventImpressionListenerFactory(appEventEmitter, (ValueProvider) appEventImpressionExecutor);
        ValueProvider<AdController> impressionController = this.adControllerProvider;
        MainExecutorFactory controllerImpressionExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.controllerImpressionListenerProvider = new ControllerImpressionListenerFactory(impressionController, (ValueProvider) controllerImpressionExecutor);
        ValueProvider<ConfigurationReporter> impressionReporter = this.configurationReporterProvider;
        MainExecutorFactory reporterImpressionExecutor = MainExecutorFactoryHolder.INSTANCE;
        ValueProvider<JSONObject> impressionJsonConfig = this.jsonConfigProvider;
        this.reporterImpressionListenersProvider = CachingProvider.of(new ReporterImpressionListenersFactory(impressionReporter, (ValueProvider) reporterImpressionExecutor, impressionJsonConfig));
        // Six individuals (base, extra, tracker, monitor, app event, controller) and three
        // collections (base, extra, reporter).
        ProviderSetBuilder impressionSet = ProviderSet.builder(6, 3);
        ValueProvider<SetElement<ImpressionListener>> baseImpressionListener = this.appComponent.baseImpressionListenerProvider;
        impressionSet.individualProviders.add(baseImpressionListener);
        ValueProvider<SetElement<ImpressionListener>> extraImpressionListener = this.appComponent.extraImpressionListenerProvider;
        impressionSet.individualProviders.add(extraImpressionListener);
        ValueProvider<Set<SetElement<ImpressionListener>>> baseImpressionListeners = this.appComponent.baseImpressionListenersProvider;
        impressionSet.collectionProviders.add(baseImpressionListeners);
        ValueProvider<Set<SetElement<ImpressionListener>>> extraImpressionListeners = this.appComponent.extraImpressionListenersProvider;
        impressionSet.collectionProviders.add(extraImpressionListeners);
        ValueProvider<SetElement<ImpressionListener>> trackerImpressionListener = this.trackerImpressionListenerProvider;
        impressionSet.individualProviders.add(trackerImpressionListener);
        ValueProvider<SetElement<ImpressionListener>> monitorImpressionListener = this.monitorImpressionListenerProvider;
        impressionSet.individualProviders.add(monitorImpressionListener);
        ValueProvider<SetElement<ImpressionListener>> appEventImpressionListener = this.appEventImpressionListenerProvider;
        impressionSet.individualProviders.add(appEventImpressionListener);
        ValueProvider<SetElement<ImpressionListener>> controllerImpressionListener = this.controllerImpressionListenerProvider;
        impressionSet.individualProviders.add(controllerImpressionListener);
        ValueProvider<Set<SetElement<ImpressionListener>>> reporterImpressionListeners = this.reporterImpressionListenersProvider;
        impressionSet.collectionProviders.add(reporterImpressionListeners);
        ProviderSetFactory impressionListeners = (ProviderSetFactory) (impressionListenersProvider = impressionSet.build());
        // Built only once impressionListeners is complete. The scheduler depends on it, and the ad
        // event, manual tracking and metadata sets depend on the scheduler, so this block must
        // stay ahead of all three.
        ValueProvider settings = contextProvider = CachingProvider.of(new SettingsFactory(impressionListeners));
        ValueProvider<AdRequest2> schedulerRequest = this.retryPolicy2;
        ValueProvider<ScheduledExecutorService> scheduledExecutor = this.appComponent.coreComponent.scheduledExecutorProvider;
        MainExecutorFactory schedulerUiExecutor = MainExecutorFactoryHolder.INSTANCE;
        ValueProvider impressionScheduler = this.impressionSchedulerProvider = CachingProvider.of(new ImpressionSchedulerFactory(settings, schedulerRequest, scheduledExecutor, (ValueProvider) schedulerUiExecutor));
        // Scheduler listeners come as a whole set, built from dependencyfactory3 and the
        // scheduler.
        this.schedulerAdEventListenersProvider = new SchedulerAdEventListenersFactory(dependencyfactory3, impressionScheduler);
        AppComponent viewabilityApp = this.appComponent;
        ValueProvider<Context> viewabilityContext = viewabilityApp.applicationContextProvider;
        ValueProvider<AppInfo> appInfo = viewabilityApp.appInfoProvider;
        // The viewability config and the container view both take dependencyfactory3, and the
        // tracker below takes both of them. The tracker's listener joins only the ad event set.
        this.viewabilityConfigProvider = new ViewabilityConfigFactory(dependencyfactory3, viewabilityContext, appInfo);
        ContainerViewFactory containerView = (ContainerViewFactory) (containerViewProvider = new ContainerViewFactory(dependencyfactory3));
        ValueProvider<ViewabilityConfig> viewabilityConfig = this.viewabilityConfigProvider;
        AppComponent trackerViewApp = this.appComponent;
        ValueProvider viewabilityTracker = this.viewabilityTrackerProvider = CachingProvider.of(ViewabilityTrackerFactory.create(viewabilityConfig, trackerViewApp.applicationContextProvider, trackerViewApp.coreComponent.displayInfoProvider, containerView, DefaultFlagFactory.INSTANCE));
        MainExecutorFactory viewabilityExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.viewabilityAdEventListenerProvider = new ViewabilityAdEventListenerFactory(dependencyfactory3, viewabilityTracker, (ValueProvider) viewabilityExecutor);
        // Four individuals (base, monitor, controller, viewability) and three collections (base,
        // extra, scheduler).
        ProviderSetBuilder adEventSet = ProviderSet.builder(4, 3);
        ValueProvider<SetElement<AdEventListener>> baseAdEventListener = this.appComponent.baseAdEventListenerProvider;
        adEventSet.individualProviders.add(baseAdEventListener);
        ValueProvider<Set<SetElement<AdEventListener>>> baseAdEventListeners = this.appComponent.baseAdEventListenersProvider;
        adEventSet.collectionProviders.add(baseAdEventListeners);
        ValueProvider<Set<SetElement<AdEventListener>>> extraAdEventListeners = this.appComponent.extraAdEventListenersProvider;
        adEventSet.collectionProviders.add(extraAdEventListeners);
        ValueProvider<SetElement<AdEventListener>> monitorAdEventListener = this.monitorAdEventListenerProvider;
        adEventSet.individualProviders.add(monitorAdEventListener);
        ValueProvider<SetElement<AdEventListener>> controllerAdEventListener = this.controllerAdEventListenerProvider;
        adEventSet.individualProviders.add(controllerAdEventListener);
        ValueProvider<Set<SetElement<AdEventListener>>> schedulerAdEventListeners = this.schedulerAdEventListenersProvider;
        adEventSet.collectionProviders.add(schedulerAdEventListeners);
        ValueProvider<SetElement<AdEventListener>> viewabilityAdEventListener = this.viewabilityAdEventListenerProvider;
        adEventSet.individualProviders.add(viewabilityAdEventListener);
        ProviderSetFactory adEventListeners = (ProviderSetFactory) (adEventListenersProvider = adEventSet.build());
        // The relay further down and the ad loader both read this emitter, so it must be assigned
        // before either.
        this.adEventEmitterProvider = CachingProvider.of(new AdEventEmitterFactory(adEventListeners));
        ValueProvider<AdTracker> clickTracker = this.adTrackerProvider;
        MainExecutorFactory trackerClickExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.trackerAdClickListenerProvider = CachingProvider.of(new TrackerAdClickListenerFactory(clickTracker, (ValueProvider) trackerClickExecutor));
        ValueProvider<EventMonitor> clickMonitor = this.eventMonitorProvider;
        ValueProvider<Executor> clickMonitorExecutor = this.appComponent.coreComponent.executorProvider;
        this.monitorAdClickListenerProvider = CachingProvider.of(new MonitorAdClickListenerFactory(clickMonitor, clickMonitorExecutor));
        ValueProvider<AdController> clickController = this.adControllerProvider;
        MainExecutorFactory controllerClickExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.controllerAdClickListenerProvider = new ControllerAdClickListenerFactory(clickController, (ValueProvider) controllerClickExecutor);
        // Five individuals (base, extra, tracker, monitor, controller) and two collections (base,
        // extra).
        ProviderSetBuilder adClickSet = ProviderSet.builder(5, 2);
        ValueProvider<SetElement<AdClickListener>> baseAdClickListener = this.appComponent.baseAdClickListenerProvider;
        adClickSet.individualProviders.add(baseAdClickListener);
        ValueProvider<SetElement<AdClickListener>> extraAdClickListener = this.appComponent.extraAdClickListenerProvider;
        adClickSet.individualProviders.add(extraAdClickListener);
        ValueProvider<Set<SetElement<AdClickListener>>> baseAdClickListeners = this.appComponent.baseAdClickListenersProvider;
        adClickSet.collectionProviders.add(baseAdClickListeners);
        ValueProvider<Set<SetElement<AdClickListener>>> extraAdClickListeners = this.appComponent.extraAdClickListenersProvider;
        adClickSet.collectionProviders.add(extraAdClickListeners);
        ValueProvider<SetElement<AdClickListener>> trackerAdClickListener = this.trackerAdClickListenerProvider;
        adClickSet.individualProviders.add(trackerAdClickListener);
        ValueProvider<SetElement<AdClickListener>> monitorAdClickListener = this.monitorAdClickListenerProvider;
        adClickSet.individualProviders.add(monitorAdClickListener);
        ValueProvider<SetElement<AdClickListener>> controllerAdClickListener = this.controllerAdClickListenerProvider;
        adClickSet.individualProviders.add(controllerAdClickListener);
        ProviderSetFactory adClickListeners = (ProviderSetFactory) (adClickListenersProvider = adClickSet.build());
        this.adClickEmitterProvider = CachingProvider.of(new AdClickEmitterFactory(adClickListeners));
        ValueProvider<AdRequest2> rewardRequest = this.retryPolicy2;
        ValueProvider<NetworkInfo> rewardNetworkInfo = this.appComponent.coreComponent.networkInfoProvider;
        // Reward tracking uses the request and network info. Its listener joins only the reward
        // set.
        ValueProvider rewardTracker = this.rewardTrackerProvider = CachingProvider.of(new RewardTrackerFactory(rewardRequest, rewardNetworkInfo));
        MainExecutorFactory rewardExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.trackerRewardListenerProvider = new TrackerRewardListenerFactory(rewardTracker, (ValueProvider) rewardExecutor);
        ProviderSetBuilder rewardSet = ProviderSet.builder(1, 1);
        ValueProvider<Set<SetElement<RewardListener>>> baseRewardListeners = this.appComponent.baseRewardListenersProvider;
        rewardSet.collectionProviders.add(baseRewardListeners);
        ValueProvider<SetElement<RewardListener>> trackerRewardListener = this.trackerRewardListenerProvider;
        rewardSet.individualProviders.add(trackerRewardListener);
        ProviderSetFactory rewardListeners = (ProviderSetFactory) (rewardListenersProvider = rewardSet.build());
        rewardEmitterProvider = CachingProvider.of(new RewardEmitterFactory(rewardListeners));
        ValueProvider bufferNetwork = this.networkProvider;
        // Uses the same requestBuffer and network as the queue click listener, so lifecycle events
        // and clicks act on one buffer.
        this.bufferLifecycleListenerProvider = CachingProvider.of(new BufferLifecycleListenerFactory(this.requestBuffer, bufferNetwork));
        ValueProvider<AdController> lifecycleController = this.adControllerProvider;
        MainExecutorFactory lifecycleExecutor = MainExecutorFactoryHolder.INSTANCE;
        this.controllerLifecycleListenerProvider = new ControllerLifecycleListenerFactory(lifecycleController, (ValueProvider) lifecycleExecutor);
        ViewMetricsFactory viewMetrics = (ViewMetricsFactory) (viewMetricsProvider = new ViewMetricsFactory(dependencyfactory3));
        AppComponent visibilityApp = this.appComponent;
        // This one visibility monitor serves both the lifecycle set and the video set.
        ValueProvider visibilityMonitor = this.visibilityMonitorProvider = CachingProvider.of(VisibilityMonitorFactory.create(visibilityApp.applicationContextProvider, viewMetrics, this.retryPolicy2, visibilityApp.coreComponent.timeSourceProvider, DefaultFlagFactory.INSTANCE));
        this.visibilityLifecycleListenerProvider = new VisibilityLifecycleListenerFactory(dependencyfactory3, visibilityMonitor);
        AppComponent lifecycleApp = this.appComponent;
        this.appLifecycleListenerProvider = AppLifecycleListenerFactory.create(dependencyfactory3, lifecycleApp.contextProvider, lifecycleApp.coreComponent.timeSourceProvider, this.retryPolicy2, lifecycleApp.appInfoProvider);
        // Eight individuals (base, extra, aux, late, buffer, controller, visibility, app) and
        // three collections (base, extra, aux).
        ProviderSetBuilder lifecycleSet = ProviderSet.builder(8, 3);
        ValueProvider<SetElement<LifecycleListener>> baseLifecycleListener = this.appComponent.baseLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(baseLifecycleListener);
        ValueProvider<SetElement<LifecycleListener>> extraLifecycleListener = this.appComponent.extraLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(extraLifecycleListener);
        ValueProvider<SetElement<LifecycleListener>> auxLifecycleListener = this.appComponent.auxLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(auxLifecycleListener);
        ValueProvider<Set<SetElement<LifecycleListener>>> baseLifecycleListeners = this.appComponent.baseLifecycleListenersProvider;
        lifecycleSet.collectionProviders.add(baseLifecycleListeners);
        ValueProvider<Set<SetElement<LifecycleListener>>> extraLifecycleListeners = this.appComponent.extraLifecycleListenersProvider;
        lifecycleSet.collectionProviders.add(extraLifecycleListeners);
        ValueProvider<Set<SetElement<LifecycleListener>>> auxLifecycleListeners = this.appComponent.auxLifecycleListenersProvider;
        lifecycleSet.collectionProviders.add(auxLifecycleListeners);
        ValueProvider<SetElement<LifecycleListener>> lateLifecycleListener = this.appComponent.lateLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(lateLifecycleListener);
        ValueProvider<SetElement<LifecycleListener>> bufferLifecycleListener = this.bufferLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(bufferLifecycleListener);
        ValueProvider<SetElement<LifecycleListener>> controllerLifecycleListener = this.controllerLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(controllerLifecycleListener);
        ValueProvider<SetElement<LifecycleListener>> visibilityLifecycleListener = this.visibilityLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(visibilityLifecycleListener);
        ValueProvider<SetElement<LifecycleListener>> appLifecycleListener = this.appLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(appLifecycleListener);
        ProviderSetFactory lifecycleListeners = (ProviderSetFactory) (this.lifecycleListenersProvider = lifecycleSet.build());
        this.lifecycleEmitterProvider = CachingProvider.of(new LifecycleEmitterFactory(lifecycleListeners));
        ValueProvider<AdEventEmitter> relayEmitter = this.adEventEmitterProvider;
        // Video events reach the ad event emitter through this relay. That is why
        // adEventEmitterProvider must be built earlier.
        ValueProvider adEventRelay = adEventRelayProvider = CachingProvider.of(new AdEventRelayFactory(relayEmitter));
        this.relayVideoEventListenerProvider = new RelayVideoEventListenerFactory(this.requestBuffer, adEventRelay);
        ValueProvider<EventMonitor> videoMonitor = this.eventMonitorProvider;
        ValueProvider<Executor> videoExecutor = this.appComponent.coreComponent.executorProvider;
        this.monitorVideoEventListenerProvider = CachingProvider.of(new MonitorVideoEventListenerFactory(videoMonitor, videoExecutor));
        ValueProvider<VisibilityMonitor> videoVisibilityMonitor = this.visibilityMonitorProvider;
        visibilityVideoEventListenerProvider = new VisibilityVideoEventListenerFactory(dependencyfactory3, videoVisibilityMonitor);
        // Three individuals (relay, monitor, visibility) and one collection (base).
        ProviderSetBuilder videoSet = ProviderSet.builder(3, 1);
        ValueProvider<Set<SetElement<VideoEventListener>>> baseVideoEventListeners = this.appComponent.baseVideoEventListenersProvider;
        videoSet.collectionProviders.add(baseVideoEventListeners);
        ValueProvider<SetElement<VideoEventListener>> relayVideoEventListener = this.relayVideoEventListenerProvider;
        videoSet.individualProviders.add(relayVideoEventListener);
        ValueProvider<SetElement<VideoEventListener>> monitorVideoEventListener = this.monitorVideoEventListenerProvider;
        videoSet.individualProviders.add(monitorVideoEventListener);
        ValueProvider<SetElement<VideoEventListener>> visibilityVideoEventListener = visibilityVideoEventListenerProvider;
        videoSet.individualProviders.add(visibilityVideoEventListener);
        ProviderSetFactory videoEventListeners = (ProviderSetFactory) (videoEventListenersProvider = videoSet.build());
        videoEventEmitterProvider = CachingProvider.of(new VideoEventEmitterFactory(videoEventListeners));
        // No individuals. Overlay listeners come only from the app-wide collection.
        ProviderSetBuilder overlaySet = ProviderSet.builder(0, 1);
        ValueProvider<Set<SetElement<OverlayListener>>> baseOverlayListeners = this.appComponent.baseOverlayListenersProvider;
        overlaySet.collectionProviders.add(baseOverlayListeners);
        ProviderSetFactory overlayListeners = (ProviderSetFactory) (overlayListenersProvider = overlaySet.build());
        overlayEmitterProvider = CachingProvider.of(new OverlayEmitterFactory(overlayListeners));
        ValueProvider<AdTracker> manualTracker = this.adTrackerProvider;
        MainExecutorFactory manualExecutor = MainExecutorFactoryHolder.INSTANCE;
        trackerManualTrackingListenerProvider = CachingProvider.of(new TrackerManualTrackingListenerFactory(manualTracker, (ValueProvider) manualExecutor));
        ValueProvider<ImpressionScheduler> manualScheduler = this.impressionSchedulerProvider;
        schedulerManualTrackingListenersProvider = new SchedulerManualTrackingListenersFactory(dependencyfactory3, manualScheduler);
        ProviderSetBuilder manualSet = ProviderSet.builder(1, 1);
        ValueProvider<SetElement<ManualTrackingListener>> trackerManualTrackingListener = trackerManualTrackingListenerProvider;
        manualSet.individualProviders.add(trackerManualTrackingListener);
        ValueProvider<Set<SetElement<ManualTrackingListener>>> schedulerManualTrackingListeners = schedulerManualTrackingListenersProvider;
        manualSet.collectionProviders.add(schedulerManualTrackingListeners);
        ProviderSetFactory manualTrackingListeners = (ProviderSetFactory) (manualTrackingListenersProvider = manualSet.build());
        manualTrackingEmitterProvider = CachingProvider.of(new ManualTrackingEmitterFactory(manualTrackingListeners));
        ValueProvider<EventMonitor> metadataMonitor = this.eventMonitorProvider;
        ValueProvider<Executor> metadataExecutor = this.appComponent.coreComponent.executorProvider;
        monitorAdMetadataListenerProvider = CachingProvider.of(new MonitorAdMetadataListenerFactory(metadataMonitor, metadataExecutor));
        ValueProvider<AdController> metadataController = this.adControllerProvider;
        MainExecutorFactory metadataUiExecutor = MainExecutorFactoryHolder.INSTANCE;
        controllerAdMetadataListenerProvider = new ControllerAdMetadataListenerFactory(metadataController, (ValueProvider) metadataUiExecutor);
        ValueProvider<ImpressionScheduler> metadataScheduler = this.impressionSchedulerProvider;
        schedulerAdMetadataListenersProvider = new SchedulerAdMetadataListenersFactory(dependencyfactory3, metadataScheduler);
        // Two individuals (monitor, controller) and two collections (base, scheduler).
        ProviderSetBuilder metadataSet = ProviderSet.builder(2, 2);
        ValueProvider<Set<SetElement<AdMetadataListener>>> baseAdMetadataListeners = this.appComponent.baseAdMetadataListenersProvider;
        metadataSet.collectionProviders.add(baseAdMetadataListeners);
        ValueProvider<SetElement<AdMetadataListener>> monitorAdMetadataListener = monitorAdMetadataListenerProvider;
        metadataSet.individualProviders.add(monitorAdMetadataListener);
        ValueProvider<SetElement<AdMetadataListener>> controllerAdMetadataListener = controllerAdMetadataListenerProvider;
        metadataSet.individualProviders.add(controllerAdMetadataListener);
        ValueProvider<Set<SetElement<AdMetadataListener>>> schedulerAdMetadataListeners = schedulerAdMetadataListenersProvider;
        metadataSet.collectionProviders.add(schedulerAdMetadataListeners);
        ProviderSetFactory adMetadataListeners = (ProviderSetFactory) (adMetadataListenersProvider = metadataSet.build());
        // Must precede the background emitter, which takes this emitter together with the
        // background listeners and the UI executor.
        adMetadataEmitterProvider = new AdMetadataEmitterFactory(adMetadataListeners);
        ValueProvider<AdTracker> backgroundTracker = this.adTrackerProvider;
        MainExecutorFactory backgroundUiExecutor = MainExecutorFactoryHolder.INSTANCE;
        trackerBackgroundListenerProvider = CachingProvider.of(new TrackerBackgroundListenerFactory(backgroundTracker, (ValueProvider) backgroundUiExecutor));
        // Only the tracker listener, and zero collections.
        ProviderSetBuilder backgroundSet = ProviderSet.builder(1, 0);
        ValueProvider<SetElement<BackgroundListener>> trackerBackgroundListener = trackerBackgroundListenerProvider;
        backgroundSet.individualProviders.add(trackerBackgroundListener);
        ProviderSetFactory backgroundListeners = (ProviderSetFactory) (backgroundListenersProvider = backgroundSet.build());
        ValueProvider<AdMetadataEmitter> adMetadataEmitter = adMetadataEmitterProvider;
        MainExecutorFactory backgroundEmitterExecutor = MainExecutorFactoryHolder.INSTANCE;
        backgroundEmitterProvider = CachingProvider.of(new BackgroundEmitterFactory(adMetadataEmitter, backgroundListeners, (ValueProvider) backgroundEmitterExecutor));
        ValueProvider<ConfigurationReporter> trackingReporter = this.configurationReporterProvider;
        MainExecutorFactory trackingExecutor = MainExecutorFactoryHolder.INSTANCE;
        ValueProvider<JSONObject> trackingJsonConfig = this.jsonConfigProvider;
        reporterTrackingUrlListenersProvider = CachingProvider.of(new ReporterTrackingUrlListenersFactory(trackingReporter, (ValueProvider) trackingExecutor, trackingJsonConfig));
        // Only collections: the app-wide set and the reporter's set.
        ProviderSetBuilder trackingSet = ProviderSet.builder(0, 2);
        ValueProvider<Set<SetElement<TrackingUrlListener>>> baseTrackingUrlListeners = this.appComponent.baseTrackingUrlListenersProvider;
        trackingSet.collectionProviders.add(baseTrackingUrlListeners);
        ValueProvider<Set<SetElement<TrackingUrlListener>>> reporterTrackingUrlListeners = reporterTrackingUrlListenersProvider;
        trackingSet.collectionProviders.add(reporterTrackingUrlListeners);
        ProviderSetFactory trackingUrlListeners = (ProviderSetFactory) (trackingUrlListenersProvider = trackingSet.build());
        ValueProvider<Context> trackingContext = this.appComponent.contextProvider;
        ValueProvider<AdRequest2> trackingRequest = this.retryPolicy2;
        trackingUrlEmitterProvider = CachingProvider.of(new TrackingUrlEmitterFactory(trackingContext, trackingUrlListeners, trackingRequest));
        AppComponent parserApp = this.appComponent;
        ValueProvider<Context> parserContext = parserApp.contextProvider;
        CoreComponent parserCore = parserApp.coreComponent;
        // Takes this component's own responseParser together with the shared time source, the
        // request and the parser options.
        ValueProvider adResponseParser = adResponseParserProvider = CachingProvider.of(AdResponseParserFactory.create(this.responseParser, parserContext, parserCore.timeSourceProvider, this.retryPolicy2, parserCore.parserOptionsProvider));
        ValueProvider<Context> responseContext = this.appComponent.contextProvider;
        // Needs the parser provider assigned on the line above.
        parsedResponseProvider = CachingProvider.of(new ParsedResponseFactory(requestBuilder, responseContext, adResponseParser));
        ValueProvider<Executor> failureExecutor = this.appComponent.coreComponent.executorProvider;
        // The view failure listener runs on the core executor. Its only other contributor is the
        // app-wide collection.
        viewFailureListenerProvider = new ViewFailureListenerFactory(dependencyfactory3, failureExecutor);
        ProviderSetBuilder failureSet = ProviderSet.builder(1, 1);
        ValueProvider<Set<SetElement<FailureListener>>> baseFailureListeners = this.appComponent.baseFailureListenersProvider;
        failureSet.collectionProviders.add(baseFailureListeners);
        ValueProvider<SetElement<FailureListener>> viewFailureListener = viewFailureListenerProvider;
        failureSet.individualProviders.add(viewFailureListener);
        ProviderSetFactory failureListeners = (ProviderSetFactory) (failureListenersProvider = failureSet.build());
        ValueProvider failureEmitter = failureEmitterProvider = CachingProvider.of(new FailureEmitterFactory(failureListeners));
        ValueProvider<AdClickEmitter> loaderClickEmitter = this.adClickEmitterProvider;
        ValueProvider<AdEventEmitter> loaderAdEventEmitter = this.adEventEmitterProvider;
        AppComponent loaderApp = this.appComponent;
        ValueProvider<RequestStatusEmitter> requestStatusEmitter = loaderApp.requestStatusEmitterProvider;
        ValueProvider<VideoEventEmitter> loaderVideoEmitter = videoEventEmitterProvider;
        ValueProvider<LoadStateEmitter> loadStateEmitter = loaderApp.loadStateEmitterProvider;
        CoreComponent loaderCore = loaderApp.coreComponent;
        // The loader gathers the click, ad event, video, tracking URL and failure emitters, the
        // reporter, the parser, the parsed response and the request info, so all of them must be
        // assigned before this line.
        adLoaderProvider = CachingProvider.of(AdLoaderFactory.create(loaderClickEmitter, loaderAdEventEmitter, requestStatusEmitter, loaderVideoEmitter, loadStateEmitter, loaderCore.executorProvider, trackingUrlEmitterProvider, this.configurationReporterProvider, parsedResponseProvider, this.requestInfoProvider, adResponseParserProvider, loaderCore.eventLoggerProvider,
                failureEmitter, loaderCore.deviceInfoProvider, loaderCore.networkInfoProvider, loaderCore.flagsProvider));
        ValueProvider<RequestInfo> relayRequestInfo = this.requestInfoProvider;
        // Paid events have no other source. The only collection in the paid set comes from this
        // relay over request info.
        ValueProvider requestInfoRelay = requestInfoRelayProvider = CachingProvider.of(new RequestInfoRelayFactory(relayRequestInfo));
        this.relayPaidEventListenersProvider = new RelayPaidEventListenersFactory(requestInfoRelay);
        ProviderSetBuilder paidEventSet = ProviderSet.builder(0, 1);
        ValueProvider<Set<SetElement<PaidEventListener>>> relayPaidEventListeners = this.relayPaidEventListenersProvider;
        paidEventSet.collectionProviders.add(relayPaidEventListeners);
        ProviderSetFactory paidEventListeners = (ProviderSetFactory) (paidEventListenersProvider = paidEventSet.build());
        ValueProvider paidEventEmitter = paidEventEmitterProvider = CachingProvider.of(new PaidEventEmitterFactory(paidEventListeners));
        ValueProvider<VideoEventEmitter> bridgeVideoEmitter = videoEventEmitterProvider;
        // Links the video emitter to the paid emitter. It is built last because it needs both.
        videoPaidEventBridgeProvider = CachingProvider.of(new VideoPaidEventBridgeFactory(bridgeVideoEmitter, paidEventEmitter));
    }

    @Override
    public final DownloadInfo createDownloadInfo() {
        // Takes the same nine values, in the same order, as createRequestConfig. The load state
        // emitter comes from appComponent, not from this component.
        DownloadInfo downloadinfo = new DownloadInfo(adClickEmitterProvider.get(), contextProvider.get(), adEventEmitterProvider.get(), lifecycleEmitterProvider.get(), appComponent.loadStateEmitterProvider.get(), videoEventEmitterProvider.get(), overlayEmitterProvider.get(), manualTrackingEmitterProvider.get(), backgroundEmitterProvider.get());
        return downloadinfo;
    }

    @Override
    public final RequestConfig createRequestConfig() {
        // Keep this argument order matching DownloadInfo above.
        RequestConfig requestconfig = new RequestConfig(adClickEmitterProvider.get(), contextProvider.get(), adEventEmitterProvider.get(), lifecycleEmitterProvider.get(), appComponent.loadStateEmitterProvider.get(), videoEventEmitterProvider.get(), overlayEmitterProvider.get(), manualTrackingEmitterProvider.get(), backgroundEmitterProvider.get());
        return requestconfig;
    }

    @Override
    public final RequestInfo getRequestInfo() {
        return requestInfoProvider.get();
    }

    @Override
    public final Settings getSettings() {
        // Settings are read through contextProvider; see that field.
        return contextProvider.get();
    }
}
