package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.ads.client.overlay.OverlayListener;
import app.ads.client.response.ParsedResponse;
import app.ads.client.response.video.VideoEventListener;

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
    public Provider<AdRequest2> retryPolicy2;
    public Provider networkProvider;
    public Provider<SetElement<ClickListener>> queueProvider;
    public Provider<AdapterOne> contextListenerProvider2;
    public Provider<JSONObject> jsonConfigProvider;
    public Provider<AdConfiguration> adConfigurationProvider;
    public Provider<ConfigurationInfo> configurationInfoProvider;
    public Provider<ConfigurationLoader> configurationLoaderProvider;
    public Provider<ConfigurationReporter> configurationReporterProvider;
    public Provider<Set<SetElement<ClickListener>>> reporterClickListenersProvider;
    public Provider<Set<SetElement<ClickListener>>> clickListenersProvider;
    public Provider<RequestInfo> requestInfoProvider;
    public Provider<EventMonitor> eventMonitorProvider;
    public Provider<SetElement<AdEventListener>> monitorAdEventListenerProvider;
    public Provider<AdRequestParams> adRequestParamsProvider;
    public Provider<AdFormatInfo> adFormatInfoProvider;
    public Provider<AdSizeResolver> adSizeResolverProvider;
    public Provider<View> adViewProvider;
    public Provider<AdController> adControllerProvider;
    public Provider<SetElement<AdEventListener>> controllerAdEventListenerProvider;
    public Provider<AdTracker> adTrackerProvider;
    public Provider<SetElement<ImpressionListener>> trackerImpressionListenerProvider;
    public Provider<SetElement<ImpressionListener>> monitorImpressionListenerProvider;
    public Provider<SetElement<AppEventListener>> monitorAppEventListenerProvider;
    public Provider<Set<SetElement<AppEventListener>>> appEventListenersProvider;
    public Provider<AppEventEmitter> appEventEmitterProvider;
    public Provider<SetElement<ImpressionListener>> appEventImpressionListenerProvider;
    public Provider<SetElement<ImpressionListener>> controllerImpressionListenerProvider;
    public Provider<Set<SetElement<ImpressionListener>>> reporterImpressionListenersProvider;
    public Provider<Set<SetElement<ImpressionListener>>> impressionListenersProvider;
    /**
     * Holds Settings, not a Context. It is built from the impression listener set, and getSettings
     * returns it.
     */
    public Provider<Settings> contextProvider;
    public Provider<ImpressionScheduler> impressionSchedulerProvider;
    public Provider<Set<SetElement<AdEventListener>>> schedulerAdEventListenersProvider;
    public Provider<ViewabilityConfig> viewabilityConfigProvider;
    public Provider<View> containerViewProvider;
    public Provider<ViewabilityTracker> viewabilityTrackerProvider;
    public Provider<SetElement<AdEventListener>> viewabilityAdEventListenerProvider;
    public Provider<Set<SetElement<AdEventListener>>> adEventListenersProvider;
    public Provider<AdEventEmitter> adEventEmitterProvider;
    public Provider<SetElement<AdClickListener>> trackerAdClickListenerProvider;
    public Provider<SetElement<AdClickListener>> monitorAdClickListenerProvider;
    public Provider<SetElement<AdClickListener>> controllerAdClickListenerProvider;
    public Provider<Set<SetElement<AdClickListener>>> adClickListenersProvider;
    public Provider<AdClickEmitter> adClickEmitterProvider;
    public Provider<RewardTracker> rewardTrackerProvider;
    public Provider<SetElement<RewardListener>> trackerRewardListenerProvider;
    public Provider<Set<SetElement<RewardListener>>> rewardListenersProvider;
    public Provider<RewardEmitter> rewardEmitterProvider;
    public Provider<SetElement<LifecycleListener>> bufferLifecycleListenerProvider;
    public Provider<SetElement<LifecycleListener>> controllerLifecycleListenerProvider;
    public Provider<ViewMetrics> viewMetricsProvider;
    public Provider<VisibilityMonitor> visibilityMonitorProvider;
    public Provider<SetElement<LifecycleListener>> visibilityLifecycleListenerProvider;
    public Provider<SetElement<LifecycleListener>> appLifecycleListenerProvider;
    public Provider<Set<SetElement<LifecycleListener>>> lifecycleListenersProvider;
    public Provider<LifecycleEmitter> lifecycleEmitterProvider;
    public Provider<AdEventRelay> adEventRelayProvider;
    public Provider<SetElement<VideoEventListener>> relayVideoEventListenerProvider;
    public Provider<SetElement<VideoEventListener>> monitorVideoEventListenerProvider;
    public Provider<SetElement<VideoEventListener>> visibilityVideoEventListenerProvider;
    public Provider<Set<SetElement<VideoEventListener>>> videoEventListenersProvider;
    public Provider<VideoEventEmitter> videoEventEmitterProvider;
    public Provider<Set<SetElement<OverlayListener>>> overlayListenersProvider;
    public Provider<OverlayEmitter> overlayEmitterProvider;
    public Provider<SetElement<ManualTrackingListener>> trackerManualTrackingListenerProvider;
    public Provider<Set<SetElement<ManualTrackingListener>>> schedulerManualTrackingListenersProvider;
    public Provider<Set<SetElement<ManualTrackingListener>>> manualTrackingListenersProvider;
    public Provider<ManualTrackingEmitter> manualTrackingEmitterProvider;
    public Provider<SetElement<AdMetadataListener>> monitorAdMetadataListenerProvider;
    public Provider<SetElement<AdMetadataListener>> controllerAdMetadataListenerProvider;
    public Provider<Set<SetElement<AdMetadataListener>>> schedulerAdMetadataListenersProvider;
    public Provider<Set<SetElement<AdMetadataListener>>> adMetadataListenersProvider;
    public Provider<AdMetadataEmitter> adMetadataEmitterProvider;
    public Provider<SetElement<BackgroundListener>> trackerBackgroundListenerProvider;
    public Provider<Set<SetElement<BackgroundListener>>> backgroundListenersProvider;
    public Provider<BackgroundEmitter> backgroundEmitterProvider;
    public Provider<Set<SetElement<TrackingUrlListener>>> reporterTrackingUrlListenersProvider;
    public Provider<Set<SetElement<TrackingUrlListener>>> trackingUrlListenersProvider;
    public Provider<TrackingUrlEmitter> trackingUrlEmitterProvider;
    public Provider<AdResponseParser> adResponseParserProvider;
    public Provider<ParsedResponse> parsedResponseProvider;
    public Provider<SetElement<FailureListener>> viewFailureListenerProvider;
    public Provider<Set<SetElement<FailureListener>>> failureListenersProvider;
    public Provider<FailureEmitter> failureEmitterProvider;
    public Provider<AdLoader> adLoaderProvider;
    public Provider<RequestInfoRelay> requestInfoRelayProvider;
    public Provider<Set<SetElement<PaidEventListener>>> relayPaidEventListenersProvider;
    public Provider<Set<SetElement<PaidEventListener>>> paidEventListenersProvider;
    public Provider<PaidEventEmitter> paidEventEmitterProvider;
    public Provider<VideoPaidEventBridge> videoPaidEventBridgeProvider;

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
        Provider<Context> context = app.contextProvider;
        Provider<WorkerPool> workerPool = app.coreComponent.workerPoolProvider;
        // Combines the adapter-config request with the app context and worker pool. The queue
        // click listener and the buffer lifecycle listener both take this provider along with
        // requestBuffer.
        Provider network = this.networkProvider = ProviderConverters.asDaggerProvider(new ProvidedExecutorFactory(context, adRequestFactory, workerPool));
        this.queueProvider = ProviderConverters.asDaggerProvider(new ListenerFactory(this.requestBuffer, network));
        Provider<ClientInfo> clientInfo = this.appComponent.coreComponent.clientInfoProvider;
        this.contextListenerProvider2 = ProviderConverters.asDaggerProvider(new ProvidedViewFactory(clientInfo));
        Provider<AdRequest2> adRequest = this.retryPolicy2;
        // Derived from the request. The ad configuration and the click, impression and tracking
        // URL reporter listener factories all share it.
        Provider jsonConfig = this.jsonConfigProvider = ProviderConverters.asDaggerProvider(new JsonConfigFactory(adRequest));
        Provider<AdRequest2> configRequest = this.retryPolicy2;
        Provider<TimeSource> timeSource = this.appComponent.coreComponent.timeSourceProvider;
        DefaultValueFactory defaultValue = DefaultValueModule.INSTANCE;
        // Combines the request, the shared time source, the JSON config above and the module
        // default value.
        Provider adConfiguration = this.adConfigurationProvider = ProviderConverters.asDaggerProvider(new AdConfigurationFactory(configRequest, timeSource, jsonConfig, defaultValue));
        Provider<Context> applicationContext = this.appComponent.applicationContextProvider;
        this.configurationInfoProvider = ProviderConverters.asDaggerProvider(new ConfigurationInfoFactory(applicationContext, adConfiguration));
        Provider<AdConfiguration> loaderConfiguration = this.adConfigurationProvider;
        Provider<AdapterOne> loaderAdapter = this.contextListenerProvider2;
        BackgroundExecutorProvider backgroundExecutor = BackgroundExecutorModule.INSTANCE;
        // Runs on the background executor module. The reporter below runs on the core executor
        // instead.
        Provider configurationLoader = configurationLoaderProvider = ProviderConverters.asDaggerProvider(new ConfigurationLoaderFactory(loaderConfiguration, loaderAdapter, (Provider) backgroundExecutor));
        Provider<AdapterOne> reporterAdapter = this.contextListenerProvider2;
        Provider<ConfigurationInfo> configurationInfo = this.configurationInfoProvider;
        CoreComponent core = this.appComponent.coreComponent;
        // Needs configurationInfo and configurationLoader, so both must be assigned above. Its
        // output reaches the click, impression and tracking URL listener sets through the
        // Reporter* factories.
        Provider configurationReporter = this.configurationReporterProvider = ProviderConverters.asDaggerProvider(ConfigurationReporterFactory.create(reporterAdapter, configurationInfo, core.executorProvider, configurationLoader, core.configStoreProvider));
        UiExecutorProvider clickExecutor = UiExecutorModule.INSTANCE;
        Provider<JSONObject> clickJsonConfig = this.jsonConfigProvider;
        // Reporter listeners contribute a whole set, so they go into collectionProviders, not
        // individualProviders.
        this.reporterClickListenersProvider = ProviderConverters.asDaggerProvider(new ReporterClickListenersFactory(configurationReporter, (Provider) clickExecutor, clickJsonConfig));
        // One individual (queue) and three collections (base, extra, reporter). When adding or
        // removing a contributor, keep both counts equal to the adds that follow. The same rule
        // applies to every builder below.
        ProviderSetBuilder clickSet = ProviderSetFactory.builder(1, 3);
        Provider<Set<SetElement<ClickListener>>> baseClickListeners = this.appComponent.baseClickListenersProvider;
        clickSet.collectionProviders.add(baseClickListeners);
        Provider<Set<SetElement<ClickListener>>> extraClickListeners = this.appComponent.extraClickListenersProvider;
        clickSet.collectionProviders.add(extraClickListeners);
        Provider<SetElement<ClickListener>> queueClickListener = this.queueProvider;
        clickSet.individualProviders.add(queueClickListener);
        Provider<Set<SetElement<ClickListener>>> reporterClickListeners = this.reporterClickListenersProvider;
        clickSet.collectionProviders.add(reporterClickListeners);
        ProviderSetFactory clickListeners = (ProviderSetFactory) (clickListenersProvider = clickSet.build());
        // Built from the finished click listener set, so every click contributor must be added
        // before this line. getRequestInfo and the paid-event relay both read it.
        this.requestInfoProvider = ProviderConverters.asDaggerProvider(new RequestInfoFactory(clickListeners));
        // This one monitor backs every Monitor* listener below (ad event, impression, app event,
        // ad click, video, metadata). Those listeners run on the core executor, while the tracker
        // and controller listeners run on the UI executor module.
        Provider eventMonitor = this.eventMonitorProvider = ProviderConverters.asDaggerProvider(EventMonitorFactory.INSTANCE);
        Provider<Executor> adEventExecutor = this.appComponent.coreComponent.executorProvider;
        this.monitorAdEventListenerProvider = ProviderConverters.asDaggerProvider(new MonitorAdEventListenerFactory(eventMonitor, adEventExecutor));
        // Left unwrapped over adapterConfig. The controller and tracker take this provider, and
        // the size resolver takes the format info.
        adRequestParamsProvider = new AdRequestParamsFactory(adapterConfig);
        AdFormatInfoFactory adFormatInfo = (AdFormatInfoFactory) (adFormatInfoProvider = new AdFormatInfoFactory(adapterConfig));
        CoreComponent sizeCore = this.appComponent.coreComponent;
        Provider<DeviceInfo> deviceInfo = sizeCore.deviceInfoProvider;
        Provider<NetworkInfo> networkInfo = sizeCore.networkInfoProvider;
        Provider<AdRequest2> sizeRequest = this.retryPolicy2;
        // Sizes come from device info, network info, the request and the ad format.
        adSizeResolverProvider = ProviderConverters.asDaggerProvider(new AdSizeResolverFactory(deviceInfo, networkInfo, sizeRequest, adFormatInfo));
        AdViewFactory adView = (AdViewFactory) (adViewProvider = new AdViewFactory(dependencyfactory3));
        AppComponent controllerApp = this.appComponent;
        Provider<Context> controllerContext = controllerApp.applicationContextProvider;
        UiExecutorProvider controllerExecutor = UiExecutorModule.INSTANCE;
        CoreComponent controllerCore = controllerApp.coreComponent;
        // The controller is shared by the ad event, impression, ad click, lifecycle and metadata
        // listener factories. Each of them posts to the UI executor module.
        Provider adController = this.adControllerProvider = ProviderConverters.asDaggerProvider(AdControllerFactory.create(controllerContext, (Provider) controllerExecutor, controllerCore.scheduledExecutorProvider, adRequestParamsProvider, this.retryPolicy2,
                controllerApp.requestOptionsProvider, adSizeResolverProvider, adView, controllerCore.eventLoggerProvider, controllerApp.sdkOptionsProvider, controllerCore.renderingConfigProvider));
        UiExecutorProvider adEventUiExecutor = UiExecutorModule.INSTANCE;
        this.controllerAdEventListenerProvider = new ControllerAdEventListenerFactory(adController, (Provider) adEventUiExecutor);
        AppComponent trackerApp = this.appComponent;
        Provider<Context> trackerContext = trackerApp.applicationContextProvider;
        CoreComponent trackerCore = trackerApp.coreComponent;
        // The tracker backs the impression, ad click, manual tracking and background listeners.
        Provider adTracker = this.adTrackerProvider = ProviderConverters.asDaggerProvider(AdTrackerFactory.create(trackerContext, trackerCore.trackingConfigProvider, trackerCore.flagsProvider, adRequestParamsProvider, this.retryPolicy2,
                trackerCore.deviceInfoProvider));
        UiExecutorProvider impressionExecutor = UiExecutorModule.INSTANCE;
        this.trackerImpressionListenerProvider = ProviderConverters.asDaggerProvider(new TrackerImpressionListenerFactory(adTracker, (Provider) impressionExecutor));
        Provider<EventMonitor> impressionMonitor = this.eventMonitorProvider;
        Provider<Executor> impressionMonitorExecutor = this.appComponent.coreComponent.executorProvider;
        this.monitorImpressionListenerProvider = ProviderConverters.asDaggerProvider(new MonitorImpressionListenerFactory(impressionMonitor, impressionMonitorExecutor));
        Provider<EventMonitor> appEventMonitor = this.eventMonitorProvider;
        Provider<Executor> appEventExecutor = this.appComponent.coreComponent.executorProvider;
        this.monitorAppEventListenerProvider = ProviderConverters.asDaggerProvider(new MonitorAppEventListenerFactory(appEventMonitor, appEventExecutor));
        // The monitor listener plus the app-wide collection. The emitter built from this set also
        // reaches impressions through appEventImpressionListenerProvider.
        ProviderSetBuilder appEventSet = ProviderSetFactory.builder(1, 1);
        Provider<Set<SetElement<AppEventListener>>> baseAppEventListeners = this.appComponent.baseAppEventListenersProvider;
        appEventSet.collectionProviders.add(baseAppEventListeners);
        Provider<SetElement<AppEventListener>> monitorAppEventListener = this.monitorAppEventListenerProvider;
        appEventSet.individualProviders.add(monitorAppEventListener);
        ProviderSetFactory appEventListeners = (ProviderSetFactory) (appEventListenersProvider = appEventSet.build());
        Provider<AdRequest2> appEventRequest = this.retryPolicy2;
        Provider appEventEmitter = appEventEmitterProvider = ProviderConverters.asDaggerProvider(new AppEventEmitterFactory(appEventListeners, appEventRequest));
        UiExecutorProvider appEventImpressionExecutor = UiExecutorModule.INSTANCE;
        this.appEventImpressionListenerProvider = new AppEventImpressionListenerFactory(appEventEmitter, (Provider) appEventImpressionExecutor);
        Provider<AdController> impressionController = this.adControllerProvider;
        UiExecutorProvider controllerImpressionExecutor = UiExecutorModule.INSTANCE;
        this.controllerImpressionListenerProvider = new ControllerImpressionListenerFactory(impressionController, (Provider) controllerImpressionExecutor);
        Provider<ConfigurationReporter> impressionReporter = this.configurationReporterProvider;
        UiExecutorProvider reporterImpressionExecutor = UiExecutorModule.INSTANCE;
        Provider<JSONObject> impressionJsonConfig = this.jsonConfigProvider;
        this.reporterImpressionListenersProvider = ProviderConverters.asDaggerProvider(new ReporterImpressionListenersFactory(impressionReporter, (Provider) reporterImpressionExecutor, impressionJsonConfig));
        // Six individuals (base, extra, tracker, monitor, app event, controller) and three
        // collections (base, extra, reporter).
        ProviderSetBuilder impressionSet = ProviderSetFactory.builder(6, 3);
        Provider<SetElement<ImpressionListener>> baseImpressionListener = this.appComponent.baseImpressionListenerProvider;
        impressionSet.individualProviders.add(baseImpressionListener);
        Provider<SetElement<ImpressionListener>> extraImpressionListener = this.appComponent.extraImpressionListenerProvider;
        impressionSet.individualProviders.add(extraImpressionListener);
        Provider<Set<SetElement<ImpressionListener>>> baseImpressionListeners = this.appComponent.baseImpressionListenersProvider;
        impressionSet.collectionProviders.add(baseImpressionListeners);
        Provider<Set<SetElement<ImpressionListener>>> extraImpressionListeners = this.appComponent.extraImpressionListenersProvider;
        impressionSet.collectionProviders.add(extraImpressionListeners);
        Provider<SetElement<ImpressionListener>> trackerImpressionListener = this.trackerImpressionListenerProvider;
        impressionSet.individualProviders.add(trackerImpressionListener);
        Provider<SetElement<ImpressionListener>> monitorImpressionListener = this.monitorImpressionListenerProvider;
        impressionSet.individualProviders.add(monitorImpressionListener);
        Provider<SetElement<ImpressionListener>> appEventImpressionListener = this.appEventImpressionListenerProvider;
        impressionSet.individualProviders.add(appEventImpressionListener);
        Provider<SetElement<ImpressionListener>> controllerImpressionListener = this.controllerImpressionListenerProvider;
        impressionSet.individualProviders.add(controllerImpressionListener);
        Provider<Set<SetElement<ImpressionListener>>> reporterImpressionListeners = this.reporterImpressionListenersProvider;
        impressionSet.collectionProviders.add(reporterImpressionListeners);
        ProviderSetFactory impressionListeners = (ProviderSetFactory) (impressionListenersProvider = impressionSet.build());
        // Built only once impressionListeners is complete. The scheduler depends on it, and the ad
        // event, manual tracking and metadata sets depend on the scheduler, so this block must
        // stay ahead of all three.
        Provider settings = contextProvider = ProviderConverters.asDaggerProvider(new SettingsFactory(impressionListeners));
        Provider<AdRequest2> schedulerRequest = this.retryPolicy2;
        Provider<ScheduledExecutorService> scheduledExecutor = this.appComponent.coreComponent.scheduledExecutorProvider;
        UiExecutorProvider schedulerUiExecutor = UiExecutorModule.INSTANCE;
        Provider impressionScheduler = this.impressionSchedulerProvider = ProviderConverters.asDaggerProvider(new ImpressionSchedulerFactory(settings, schedulerRequest, scheduledExecutor, (Provider) schedulerUiExecutor));
        // Scheduler listeners come as a whole set, built from dependencyfactory3 and the
        // scheduler.
        this.schedulerAdEventListenersProvider = new SchedulerAdEventListenersFactory(dependencyfactory3, impressionScheduler);
        AppComponent viewabilityApp = this.appComponent;
        Provider<Context> viewabilityContext = viewabilityApp.applicationContextProvider;
        Provider<AppInfo> appInfo = viewabilityApp.appInfoProvider;
        // The viewability config and the container view both take dependencyfactory3, and the
        // tracker below takes both of them. The tracker's listener joins only the ad event set.
        this.viewabilityConfigProvider = new ViewabilityConfigFactory(dependencyfactory3, viewabilityContext, appInfo);
        ContainerViewFactory containerView = (ContainerViewFactory) (containerViewProvider = new ContainerViewFactory(dependencyfactory3));
        Provider<ViewabilityConfig> viewabilityConfig = this.viewabilityConfigProvider;
        AppComponent trackerViewApp = this.appComponent;
        Provider viewabilityTracker = this.viewabilityTrackerProvider = ProviderConverters.asDaggerProvider(ViewabilityTrackerFactory.create(viewabilityConfig, trackerViewApp.applicationContextProvider, trackerViewApp.coreComponent.displayInfoProvider, containerView, DefaultFlagFactory.INSTANCE));
        UiExecutorProvider viewabilityExecutor = UiExecutorModule.INSTANCE;
        this.viewabilityAdEventListenerProvider = new ViewabilityAdEventListenerFactory(dependencyfactory3, viewabilityTracker, (Provider) viewabilityExecutor);
        // Four individuals (base, monitor, controller, viewability) and three collections (base,
        // extra, scheduler).
        ProviderSetBuilder adEventSet = ProviderSetFactory.builder(4, 3);
        Provider<SetElement<AdEventListener>> baseAdEventListener = this.appComponent.baseAdEventListenerProvider;
        adEventSet.individualProviders.add(baseAdEventListener);
        Provider<Set<SetElement<AdEventListener>>> baseAdEventListeners = this.appComponent.baseAdEventListenersProvider;
        adEventSet.collectionProviders.add(baseAdEventListeners);
        Provider<Set<SetElement<AdEventListener>>> extraAdEventListeners = this.appComponent.extraAdEventListenersProvider;
        adEventSet.collectionProviders.add(extraAdEventListeners);
        Provider<SetElement<AdEventListener>> monitorAdEventListener = this.monitorAdEventListenerProvider;
        adEventSet.individualProviders.add(monitorAdEventListener);
        Provider<SetElement<AdEventListener>> controllerAdEventListener = this.controllerAdEventListenerProvider;
        adEventSet.individualProviders.add(controllerAdEventListener);
        Provider<Set<SetElement<AdEventListener>>> schedulerAdEventListeners = this.schedulerAdEventListenersProvider;
        adEventSet.collectionProviders.add(schedulerAdEventListeners);
        Provider<SetElement<AdEventListener>> viewabilityAdEventListener = this.viewabilityAdEventListenerProvider;
        adEventSet.individualProviders.add(viewabilityAdEventListener);
        ProviderSetFactory adEventListeners = (ProviderSetFactory) (adEventListenersProvider = adEventSet.build());
        // The relay further down and the ad loader both read this emitter, so it must be assigned
        // before either.
        this.adEventEmitterProvider = ProviderConverters.asDaggerProvider(new AdEventEmitterFactory(adEventListeners));
        Provider<AdTracker> clickTracker = this.adTrackerProvider;
        UiExecutorProvider trackerClickExecutor = UiExecutorModule.INSTANCE;
        this.trackerAdClickListenerProvider = ProviderConverters.asDaggerProvider(new TrackerAdClickListenerFactory(clickTracker, (Provider) trackerClickExecutor));
        Provider<EventMonitor> clickMonitor = this.eventMonitorProvider;
        Provider<Executor> clickMonitorExecutor = this.appComponent.coreComponent.executorProvider;
        this.monitorAdClickListenerProvider = ProviderConverters.asDaggerProvider(new MonitorAdClickListenerFactory(clickMonitor, clickMonitorExecutor));
        Provider<AdController> clickController = this.adControllerProvider;
        UiExecutorProvider controllerClickExecutor = UiExecutorModule.INSTANCE;
        this.controllerAdClickListenerProvider = new ControllerAdClickListenerFactory(clickController, (Provider) controllerClickExecutor);
        // Five individuals (base, extra, tracker, monitor, controller) and two collections (base,
        // extra).
        ProviderSetBuilder adClickSet = ProviderSetFactory.builder(5, 2);
        Provider<SetElement<AdClickListener>> baseAdClickListener = this.appComponent.baseAdClickListenerProvider;
        adClickSet.individualProviders.add(baseAdClickListener);
        Provider<SetElement<AdClickListener>> extraAdClickListener = this.appComponent.extraAdClickListenerProvider;
        adClickSet.individualProviders.add(extraAdClickListener);
        Provider<Set<SetElement<AdClickListener>>> baseAdClickListeners = this.appComponent.baseAdClickListenersProvider;
        adClickSet.collectionProviders.add(baseAdClickListeners);
        Provider<Set<SetElement<AdClickListener>>> extraAdClickListeners = this.appComponent.extraAdClickListenersProvider;
        adClickSet.collectionProviders.add(extraAdClickListeners);
        Provider<SetElement<AdClickListener>> trackerAdClickListener = this.trackerAdClickListenerProvider;
        adClickSet.individualProviders.add(trackerAdClickListener);
        Provider<SetElement<AdClickListener>> monitorAdClickListener = this.monitorAdClickListenerProvider;
        adClickSet.individualProviders.add(monitorAdClickListener);
        Provider<SetElement<AdClickListener>> controllerAdClickListener = this.controllerAdClickListenerProvider;
        adClickSet.individualProviders.add(controllerAdClickListener);
        ProviderSetFactory adClickListeners = (ProviderSetFactory) (adClickListenersProvider = adClickSet.build());
        this.adClickEmitterProvider = ProviderConverters.asDaggerProvider(new AdClickEmitterFactory(adClickListeners));
        Provider<AdRequest2> rewardRequest = this.retryPolicy2;
        Provider<NetworkInfo> rewardNetworkInfo = this.appComponent.coreComponent.networkInfoProvider;
        // Reward tracking uses the request and network info. Its listener joins only the reward
        // set.
        Provider rewardTracker = this.rewardTrackerProvider = ProviderConverters.asDaggerProvider(new RewardTrackerFactory(rewardRequest, rewardNetworkInfo));
        UiExecutorProvider rewardExecutor = UiExecutorModule.INSTANCE;
        this.trackerRewardListenerProvider = new TrackerRewardListenerFactory(rewardTracker, (Provider) rewardExecutor);
        ProviderSetBuilder rewardSet = ProviderSetFactory.builder(1, 1);
        Provider<Set<SetElement<RewardListener>>> baseRewardListeners = this.appComponent.baseRewardListenersProvider;
        rewardSet.collectionProviders.add(baseRewardListeners);
        Provider<SetElement<RewardListener>> trackerRewardListener = this.trackerRewardListenerProvider;
        rewardSet.individualProviders.add(trackerRewardListener);
        ProviderSetFactory rewardListeners = (ProviderSetFactory) (rewardListenersProvider = rewardSet.build());
        rewardEmitterProvider = ProviderConverters.asDaggerProvider(new RewardEmitterFactory(rewardListeners));
        Provider bufferNetwork = this.networkProvider;
        // Uses the same requestBuffer and network as the queue click listener, so lifecycle events
        // and clicks act on one buffer.
        this.bufferLifecycleListenerProvider = ProviderConverters.asDaggerProvider(new BufferLifecycleListenerFactory(this.requestBuffer, bufferNetwork));
        Provider<AdController> lifecycleController = this.adControllerProvider;
        UiExecutorProvider lifecycleExecutor = UiExecutorModule.INSTANCE;
        this.controllerLifecycleListenerProvider = new ControllerLifecycleListenerFactory(lifecycleController, (Provider) lifecycleExecutor);
        ViewMetricsFactory viewMetrics = (ViewMetricsFactory) (viewMetricsProvider = new ViewMetricsFactory(dependencyfactory3));
        AppComponent visibilityApp = this.appComponent;
        // This one visibility monitor serves both the lifecycle set and the video set.
        Provider visibilityMonitor = this.visibilityMonitorProvider = ProviderConverters.asDaggerProvider(VisibilityMonitorFactory.create(visibilityApp.applicationContextProvider, viewMetrics, this.retryPolicy2, visibilityApp.coreComponent.timeSourceProvider, DefaultFlagFactory.INSTANCE));
        this.visibilityLifecycleListenerProvider = new VisibilityLifecycleListenerFactory(dependencyfactory3, visibilityMonitor);
        AppComponent lifecycleApp = this.appComponent;
        this.appLifecycleListenerProvider = AppLifecycleListenerFactory.create(dependencyfactory3, lifecycleApp.contextProvider, lifecycleApp.coreComponent.timeSourceProvider, this.retryPolicy2, lifecycleApp.appInfoProvider);
        // Eight individuals (base, extra, aux, late, buffer, controller, visibility, app) and
        // three collections (base, extra, aux).
        ProviderSetBuilder lifecycleSet = ProviderSetFactory.builder(8, 3);
        Provider<SetElement<LifecycleListener>> baseLifecycleListener = this.appComponent.baseLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(baseLifecycleListener);
        Provider<SetElement<LifecycleListener>> extraLifecycleListener = this.appComponent.extraLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(extraLifecycleListener);
        Provider<SetElement<LifecycleListener>> auxLifecycleListener = this.appComponent.auxLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(auxLifecycleListener);
        Provider<Set<SetElement<LifecycleListener>>> baseLifecycleListeners = this.appComponent.baseLifecycleListenersProvider;
        lifecycleSet.collectionProviders.add(baseLifecycleListeners);
        Provider<Set<SetElement<LifecycleListener>>> extraLifecycleListeners = this.appComponent.extraLifecycleListenersProvider;
        lifecycleSet.collectionProviders.add(extraLifecycleListeners);
        Provider<Set<SetElement<LifecycleListener>>> auxLifecycleListeners = this.appComponent.auxLifecycleListenersProvider;
        lifecycleSet.collectionProviders.add(auxLifecycleListeners);
        Provider<SetElement<LifecycleListener>> lateLifecycleListener = this.appComponent.lateLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(lateLifecycleListener);
        Provider<SetElement<LifecycleListener>> bufferLifecycleListener = this.bufferLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(bufferLifecycleListener);
        Provider<SetElement<LifecycleListener>> controllerLifecycleListener = this.controllerLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(controllerLifecycleListener);
        Provider<SetElement<LifecycleListener>> visibilityLifecycleListener = this.visibilityLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(visibilityLifecycleListener);
        Provider<SetElement<LifecycleListener>> appLifecycleListener = this.appLifecycleListenerProvider;
        lifecycleSet.individualProviders.add(appLifecycleListener);
        ProviderSetFactory lifecycleListeners = (ProviderSetFactory) (this.lifecycleListenersProvider = lifecycleSet.build());
        this.lifecycleEmitterProvider = ProviderConverters.asDaggerProvider(new LifecycleEmitterFactory(lifecycleListeners));
        Provider<AdEventEmitter> relayEmitter = this.adEventEmitterProvider;
        // Video events reach the ad event emitter through this relay. That is why
        // adEventEmitterProvider must be built earlier.
        Provider adEventRelay = adEventRelayProvider = ProviderConverters.asDaggerProvider(new AdEventRelayFactory(relayEmitter));
        this.relayVideoEventListenerProvider = new RelayVideoEventListenerFactory(this.requestBuffer, adEventRelay);
        Provider<EventMonitor> videoMonitor = this.eventMonitorProvider;
        Provider<Executor> videoExecutor = this.appComponent.coreComponent.executorProvider;
        this.monitorVideoEventListenerProvider = ProviderConverters.asDaggerProvider(new MonitorVideoEventListenerFactory(videoMonitor, videoExecutor));
        Provider<VisibilityMonitor> videoVisibilityMonitor = this.visibilityMonitorProvider;
        visibilityVideoEventListenerProvider = new VisibilityVideoEventListenerFactory(dependencyfactory3, videoVisibilityMonitor);
        // Three individuals (relay, monitor, visibility) and one collection (base).
        ProviderSetBuilder videoSet = ProviderSetFactory.builder(3, 1);
        Provider<Set<SetElement<VideoEventListener>>> baseVideoEventListeners = this.appComponent.baseVideoEventListenersProvider;
        videoSet.collectionProviders.add(baseVideoEventListeners);
        Provider<SetElement<VideoEventListener>> relayVideoEventListener = this.relayVideoEventListenerProvider;
        videoSet.individualProviders.add(relayVideoEventListener);
        Provider<SetElement<VideoEventListener>> monitorVideoEventListener = this.monitorVideoEventListenerProvider;
        videoSet.individualProviders.add(monitorVideoEventListener);
        Provider<SetElement<VideoEventListener>> visibilityVideoEventListener = visibilityVideoEventListenerProvider;
        videoSet.individualProviders.add(visibilityVideoEventListener);
        ProviderSetFactory videoEventListeners = (ProviderSetFactory) (videoEventListenersProvider = videoSet.build());
        videoEventEmitterProvider = ProviderConverters.asDaggerProvider(new VideoEventEmitterFactory(videoEventListeners));
        // No individuals. Overlay listeners come only from the app-wide collection.
        ProviderSetBuilder overlaySet = ProviderSetFactory.builder(0, 1);
        Provider<Set<SetElement<OverlayListener>>> baseOverlayListeners = this.appComponent.baseOverlayListenersProvider;
        overlaySet.collectionProviders.add(baseOverlayListeners);
        ProviderSetFactory overlayListeners = (ProviderSetFactory) (overlayListenersProvider = overlaySet.build());
        overlayEmitterProvider = ProviderConverters.asDaggerProvider(new OverlayEmitterFactory(overlayListeners));
        Provider<AdTracker> manualTracker = this.adTrackerProvider;
        UiExecutorProvider manualExecutor = UiExecutorModule.INSTANCE;
        trackerManualTrackingListenerProvider = ProviderConverters.asDaggerProvider(new TrackerManualTrackingListenerFactory(manualTracker, (Provider) manualExecutor));
        Provider<ImpressionScheduler> manualScheduler = this.impressionSchedulerProvider;
        schedulerManualTrackingListenersProvider = new SchedulerManualTrackingListenersFactory(dependencyfactory3, manualScheduler);
        ProviderSetBuilder manualSet = ProviderSetFactory.builder(1, 1);
        Provider<SetElement<ManualTrackingListener>> trackerManualTrackingListener = trackerManualTrackingListenerProvider;
        manualSet.individualProviders.add(trackerManualTrackingListener);
        Provider<Set<SetElement<ManualTrackingListener>>> schedulerManualTrackingListeners = schedulerManualTrackingListenersProvider;
        manualSet.collectionProviders.add(schedulerManualTrackingListeners);
        ProviderSetFactory manualTrackingListeners = (ProviderSetFactory) (manualTrackingListenersProvider = manualSet.build());
        manualTrackingEmitterProvider = ProviderConverters.asDaggerProvider(new ManualTrackingEmitterFactory(manualTrackingListeners));
        Provider<EventMonitor> metadataMonitor = this.eventMonitorProvider;
        Provider<Executor> metadataExecutor = this.appComponent.coreComponent.executorProvider;
        monitorAdMetadataListenerProvider = ProviderConverters.asDaggerProvider(new MonitorAdMetadataListenerFactory(metadataMonitor, metadataExecutor));
        Provider<AdController> metadataController = this.adControllerProvider;
        UiExecutorProvider metadataUiExecutor = UiExecutorModule.INSTANCE;
        controllerAdMetadataListenerProvider = new ControllerAdMetadataListenerFactory(metadataController, (Provider) metadataUiExecutor);
        Provider<ImpressionScheduler> metadataScheduler = this.impressionSchedulerProvider;
        schedulerAdMetadataListenersProvider = new SchedulerAdMetadataListenersFactory(dependencyfactory3, metadataScheduler);
        // Two individuals (monitor, controller) and two collections (base, scheduler).
        ProviderSetBuilder metadataSet = ProviderSetFactory.builder(2, 2);
        Provider<Set<SetElement<AdMetadataListener>>> baseAdMetadataListeners = this.appComponent.baseAdMetadataListenersProvider;
        metadataSet.collectionProviders.add(baseAdMetadataListeners);
        Provider<SetElement<AdMetadataListener>> monitorAdMetadataListener = monitorAdMetadataListenerProvider;
        metadataSet.individualProviders.add(monitorAdMetadataListener);
        Provider<SetElement<AdMetadataListener>> controllerAdMetadataListener = controllerAdMetadataListenerProvider;
        metadataSet.individualProviders.add(controllerAdMetadataListener);
        Provider<Set<SetElement<AdMetadataListener>>> schedulerAdMetadataListeners = schedulerAdMetadataListenersProvider;
        metadataSet.collectionProviders.add(schedulerAdMetadataListeners);
        ProviderSetFactory adMetadataListeners = (ProviderSetFactory) (adMetadataListenersProvider = metadataSet.build());
        // Must precede the background emitter, which takes this emitter together with the
        // background listeners and the UI executor.
        adMetadataEmitterProvider = new AdMetadataEmitterFactory(adMetadataListeners);
        Provider<AdTracker> backgroundTracker = this.adTrackerProvider;
        UiExecutorProvider backgroundUiExecutor = UiExecutorModule.INSTANCE;
        trackerBackgroundListenerProvider = ProviderConverters.asDaggerProvider(new TrackerBackgroundListenerFactory(backgroundTracker, (Provider) backgroundUiExecutor));
        // Only the tracker listener, and zero collections.
        ProviderSetBuilder backgroundSet = ProviderSetFactory.builder(1, 0);
        Provider<SetElement<BackgroundListener>> trackerBackgroundListener = trackerBackgroundListenerProvider;
        backgroundSet.individualProviders.add(trackerBackgroundListener);
        ProviderSetFactory backgroundListeners = (ProviderSetFactory) (backgroundListenersProvider = backgroundSet.build());
        Provider<AdMetadataEmitter> adMetadataEmitter = adMetadataEmitterProvider;
        UiExecutorProvider backgroundEmitterExecutor = UiExecutorModule.INSTANCE;
        backgroundEmitterProvider = ProviderConverters.asDaggerProvider(new BackgroundEmitterFactory(adMetadataEmitter, backgroundListeners, (Provider) backgroundEmitterExecutor));
        Provider<ConfigurationReporter> trackingReporter = this.configurationReporterProvider;
        UiExecutorProvider trackingExecutor = UiExecutorModule.INSTANCE;
        Provider<JSONObject> trackingJsonConfig = this.jsonConfigProvider;
        reporterTrackingUrlListenersProvider = ProviderConverters.asDaggerProvider(new ReporterTrackingUrlListenersFactory(trackingReporter, (Provider) trackingExecutor, trackingJsonConfig));
        // Only collections: the app-wide set and the reporter's set.
        ProviderSetBuilder trackingSet = ProviderSetFactory.builder(0, 2);
        Provider<Set<SetElement<TrackingUrlListener>>> baseTrackingUrlListeners = this.appComponent.baseTrackingUrlListenersProvider;
        trackingSet.collectionProviders.add(baseTrackingUrlListeners);
        Provider<Set<SetElement<TrackingUrlListener>>> reporterTrackingUrlListeners = reporterTrackingUrlListenersProvider;
        trackingSet.collectionProviders.add(reporterTrackingUrlListeners);
        ProviderSetFactory trackingUrlListeners = (ProviderSetFactory) (trackingUrlListenersProvider = trackingSet.build());
        Provider<Context> trackingContext = this.appComponent.contextProvider;
        Provider<AdRequest2> trackingRequest = this.retryPolicy2;
        trackingUrlEmitterProvider = ProviderConverters.asDaggerProvider(new TrackingUrlEmitterFactory(trackingContext, trackingUrlListeners, trackingRequest));
        AppComponent parserApp = this.appComponent;
        Provider<Context> parserContext = parserApp.contextProvider;
        CoreComponent parserCore = parserApp.coreComponent;
        // Takes this component's own responseParser together with the shared time source, the
        // request and the parser options.
        Provider adResponseParser = adResponseParserProvider = ProviderConverters.asDaggerProvider(AdResponseParserFactory.create(this.responseParser, parserContext, parserCore.timeSourceProvider, this.retryPolicy2, parserCore.parserOptionsProvider));
        Provider<Context> responseContext = this.appComponent.contextProvider;
        // Needs the parser provider assigned on the line above.
        parsedResponseProvider = ProviderConverters.asDaggerProvider(new ParsedResponseFactory(requestBuilder, responseContext, adResponseParser));
        Provider<Executor> failureExecutor = this.appComponent.coreComponent.executorProvider;
        // The view failure listener runs on the core executor. Its only other contributor is the
        // app-wide collection.
        viewFailureListenerProvider = new ViewFailureListenerFactory(dependencyfactory3, failureExecutor);
        ProviderSetBuilder failureSet = ProviderSetFactory.builder(1, 1);
        Provider<Set<SetElement<FailureListener>>> baseFailureListeners = this.appComponent.baseFailureListenersProvider;
        failureSet.collectionProviders.add(baseFailureListeners);
        Provider<SetElement<FailureListener>> viewFailureListener = viewFailureListenerProvider;
        failureSet.individualProviders.add(viewFailureListener);
        ProviderSetFactory failureListeners = (ProviderSetFactory) (failureListenersProvider = failureSet.build());
        Provider failureEmitter = failureEmitterProvider = ProviderConverters.asDaggerProvider(new FailureEmitterFactory(failureListeners));
        Provider<AdClickEmitter> loaderClickEmitter = this.adClickEmitterProvider;
        Provider<AdEventEmitter> loaderAdEventEmitter = this.adEventEmitterProvider;
        AppComponent loaderApp = this.appComponent;
        Provider<RequestStatusEmitter> requestStatusEmitter = loaderApp.requestStatusEmitterProvider;
        Provider<VideoEventEmitter> loaderVideoEmitter = videoEventEmitterProvider;
        Provider<LoadStateEmitter> loadStateEmitter = loaderApp.loadStateEmitterProvider;
        CoreComponent loaderCore = loaderApp.coreComponent;
        // The loader gathers the click, ad event, video, tracking URL and failure emitters, the
        // reporter, the parser, the parsed response and the request info, so all of them must be
        // assigned before this line.
        adLoaderProvider = ProviderConverters.asDaggerProvider(AdLoaderFactory.create(loaderClickEmitter, loaderAdEventEmitter, requestStatusEmitter, loaderVideoEmitter, loadStateEmitter, loaderCore.executorProvider, trackingUrlEmitterProvider, this.configurationReporterProvider, parsedResponseProvider, this.requestInfoProvider, adResponseParserProvider, loaderCore.eventLoggerProvider,
                failureEmitter, loaderCore.deviceInfoProvider, loaderCore.networkInfoProvider, loaderCore.flagsProvider));
        Provider<RequestInfo> relayRequestInfo = this.requestInfoProvider;
        // Paid events have no other source. The only collection in the paid set comes from this
        // relay over request info.
        Provider requestInfoRelay = requestInfoRelayProvider = ProviderConverters.asDaggerProvider(new RequestInfoRelayFactory(relayRequestInfo));
        this.relayPaidEventListenersProvider = new RelayPaidEventListenersFactory(requestInfoRelay);
        ProviderSetBuilder paidEventSet = ProviderSetFactory.builder(0, 1);
        Provider<Set<SetElement<PaidEventListener>>> relayPaidEventListeners = this.relayPaidEventListenersProvider;
        paidEventSet.collectionProviders.add(relayPaidEventListeners);
        ProviderSetFactory paidEventListeners = (ProviderSetFactory) (paidEventListenersProvider = paidEventSet.build());
        Provider paidEventEmitter = paidEventEmitterProvider = ProviderConverters.asDaggerProvider(new PaidEventEmitterFactory(paidEventListeners));
        Provider<VideoEventEmitter> bridgeVideoEmitter = videoEventEmitterProvider;
        // Links the video emitter to the paid emitter. It is built last because it needs both.
        videoPaidEventBridgeProvider = ProviderConverters.asDaggerProvider(new VideoPaidEventBridgeFactory(bridgeVideoEmitter, paidEventEmitter));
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
