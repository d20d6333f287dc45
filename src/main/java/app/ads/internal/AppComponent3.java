/*
 * Builds, in its constructor, a graph of ValueProvider fields from a parent component and several
 * modules, where each provider receives the providers assigned before it. It then serves that
 * graph to per-ad components and loaders. Thirty-one signal sources are gathered into one set that
 * feeds a future combiner. Listener sets for load, click, open, close, impression, video and other
 * events are assembled from module factories and metrics recorders. getAdSource reads many of
 * these providers but also builds an equivalent signal pipeline inline, so the two paths must be
 * kept in step. loadAd and load hand this component to each new AdComponentImpl, while
 * loadNotifier, context, clientSettings and applicationInfo supply shared pieces to those paths.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.internal.settings.AdSettingsStore;
import app.ads.client.ui.view.ViewListener;
import app.ads.core.events.EventHandler;
import app.ads.util.Clock;
import app.ads.support.ModuleSupport;
import app.ads.util.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Wires the providers used to load and render an ad.
 */
public final class AppComponent3 extends BaseRequestHandler implements AdRequestPipeline, LoaderFactory {

    /**
     * Parent component supplying app-wide providers such as time source, executors, version info,
     * storage and signal sources. getAdSource also reads its coreModule and identifierModule
     * fields directly.
     */
    public final AppComponent2 parentComponent;
    /**
     * Request-level module. Besides feeding many factories, its extras and slotId fields are read
     * directly by getAdSource, and each session lookup in this class passes it to
     * AdSettingsProvider.provideValue.
     */
    public final RequestModule configHolder;
    /**
     * Passed to each TypedProvider and to the timeout listener in loadNotifier, in both cases
     * together with the current request details.
     */
    public final AdSourceModule listeners;
    /**
     * Handed to each SetProvider7, together with the metrics recorder and the background executor
     * holder.
     */
    public final SingletonSets settings;
    public final ContextModule context2;
    /**
     * Not read by the constructor; getAdSource passes this field straight into the ad loader.
     */
    public final ComponentPair adConfig;
    /**
     * Kept as a field, which getAdSource reads for the targeting source, and also exposed to the
     * constructor's graph through adRequestProvider.
     */
    public final AdConfig adRequest;
    /**
     * Read directly by getAdSource for AdRequestSignals, and exposed to the constructor's graph
     * through providerHolderProvider.
     */
    public final AdRequestParams providerHolder;
    /**
     * Source of the module listener sets, the event notifier and the server client.
     * getStatusTracker returns its resultHolder field.
     */
    public final ListenerRegistry executorSource;
    /**
     * The provider fields below are public and not final, and the constructor assigns each one. A
     * provider built from another field keeps the reference that field held at that moment, so
     * assigning a field again later does not reach providers already built from it.
     */
    public ValueProvider<String> configIdProvider;
    public ValueProvider<ServiceHolder3> adContextHolderProvider;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<CallbackListener> contextInfoProvider;
    public ValueProvider<ScreenInfo> contextTrackerProvider;
    public ValueProvider<SetElement<ResultListener>> trackerListenerProvider;
    public ValueProvider<String> contextStringProvider;
    public ValueProvider<String> generatedIdProvider;
    public ValueProvider<AdListener4> pipelineProvider;
    public ValueProvider<AdConfig> adRequestProvider;
    public ValueProvider<AdLoadStatusListener> requestTrackerProvider;
    public ValueProvider<SetElement<ResultListener>> requestTrackerListenerProvider;
    public ValueProvider<ViewabilityTracker> eventLoggerProvider;
    public ValueProvider<ViewabilityReporter> eventReporterProvider;
    public ValueProvider<SetElement<ResultListener>> eventReporterListenerProvider;
    public ValueProvider<EventBus> metricsRecorderProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> metricsEventListenersProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> adEventListenersProvider;
    public ValueProvider<ConfigValueTriple> signalsStageProvider;
    public ValueProvider<ConfigValueTriple> rendererStageProvider;
    /**
     * Holds two entries, keyed SIGNALS and RENDERER.
     */
    public ValueProvider<Map<MappingKey, ConfigValueTriple>> stageMapProvider;
    public ValueProvider<ResultDispatcher3> stageRunnerProvider;
    public ValueProvider<Set<SetElement<LoadCallbacks>>> stageStartupListenersProvider;
    /**
     * Raw-typed set with one individual provider, the viewability rule holder; the filtered
     * viewability monitor consumes it.
     */
    public ValueProvider filterSetProvider;
    public ValueProvider<ViewabilityMonitor> filteredLoggerProvider;
    public ValueProvider<SetElement<LoadCallbacks>> filteredLoggerListenerProvider;
    public ValueProvider<Set<SetElement<LoadCallbacks>>> metricsStartupListenersProvider;
    public ValueProvider<SynchronizedCounters> adCacheProvider;
    public ValueProvider<TimingLogger> adCacheMonitorProvider;
    public ValueProvider<SetElement<LoadCallbacks>> adCacheListenerProvider;
    public ValueProvider<Set<SetElement<LoadCallbacks>>> startupListenersProvider;
    public ValueProvider startupListenerSetProvider;
    public ValueProvider<ScheduledLoader> startupCoordinatorProvider;
    public ValueProvider<Context> appContextProvider;
    public ValueProvider<ApplicationInfo> applicationInfoProvider;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<ListenableFuture<String>> pendingStringProvider;
    public ValueProvider<AdSettingsStore> clientSettingsProvider;
    public ValueProvider<AdSession2> sessionProvider;
    public ValueProvider<RequestTracker> requestInfoProvider;
    public ValueProvider<AdSourceType> requestDetailsProvider;
    public ValueProvider<String> requestKeyProvider;
    public ValueProvider<BundleSupplier> requestSignalSourceProvider;
    public ValueProvider<LayoutSignalSource> cachedSignalSourceProvider;
    public ValueProvider<WrappedValueProvider> sessionSignalSourceProvider;
    public ValueProvider<Set<String>> tagSetProvider;
    public ValueProvider<ConfigAsyncSupplier> contextSignalSourceProvider;
    public ValueProvider<ConditionalBundleLoader> keyedSignalSourceProvider;
    public ValueProvider<ContextAsyncSupplier> deviceSignalSourceProvider;
    public ValueProvider tagSignalSourceProvider;
    public ValueProvider<Bundle> bundleProvider;
    public ValueProvider<BundledProvider> extrasSignalSourceProvider;
    public ValueProvider<TaskProvider> displaySignalSourceProvider;
    public ValueProvider<PackageSignalSource> appInfoSignalSourceProvider;
    public ValueProvider<SlotSignalSource> adUnitSignalSourceProvider;
    public ValueProvider<TargetingSignalSource> requestParamsSignalSourceProvider;
    public ValueProvider<VersionSignalSource> sessionInfoSignalSourceProvider;
    public ValueProvider<AdLoadProvider> resourceSignalSourceProvider;
    public ValueProvider<PendingResult<String>> pendingIdProvider;
    public ValueProvider<FutureStringSignalSource> pendingValueSignalSourceProvider;
    public ValueProvider<AdEntry> environmentSignalSourceProvider;
    public ValueProvider<IntentResolverFactory> systemSignalSourceProvider;
    public ValueProvider<BasicSignalSource> staticSignalSourceProvider;
    public ValueProvider<ClientSignalSource> storageSignalSourceProvider;
    public ValueProvider<ProviderTask> defaultSignalSourceProvider;
    public ValueProvider<SettingsSignalSource> configurationSignalSourceProvider;
    public ValueProvider<BundleFutureProvider> flagsSignalSourceProvider;
    public ValueProvider<LocationFetchTask> scheduledSignalSourceProvider;
    public ValueProvider<ConnectionTracker> credentialReaderProvider;
    public ValueProvider<NetworkSignalSource> timedSignalSourceProvider;
    public ValueProvider<ArCoreAvailabilityTask> delayedSignalSourceProvider;
    public ValueProvider<StateSignalSource> packageSignalSourceProvider;
    public ValueProvider<AdRequestParams> providerHolderProvider;
    public ValueProvider<AdRequestSignals> holderSignalSourceProvider;
    public ValueProvider<StringValueTask> idSignalSourceProvider;
    public ValueProvider<CachedAdProvider> serviceSignalSourceProvider;
    /**
     * Thirty-one entries in a fixed order. getAdSource mirrors that order with six named sources
     * followed by a 25-slot array.
     */
    public ValueProvider<Set<AsyncSupplier<? extends BundleWriter<Bundle>>>> signalSourcesProvider;
    public ValueProvider<FutureCombiner<Bundle>> signalCollectorProvider;
    public ValueProvider<NativeAdInfo> requestBuilderProvider;
    public ValueProvider<CacheKeyGenerator> preloadSettingsProvider;
    public ValueProvider<CacheLookup> preloadSchedulerProvider;
    public ValueProvider<NetworkStateReporter> preloadManagerProvider;
    public ValueProvider<RefreshScheduler> preloadControllerProvider;
    public ValueProvider<SetElement<ResultListener>> preloadEventListenerProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> adEventListenerSetProvider;
    public ValueProvider<ProvidedSet> eventNotifierProvider;
    public ValueProvider<SetElement<AdLoadListener>> requestTrackerLoadListenerProvider;
    public ValueProvider<AdLoader2> loadReporterProvider;
    public ValueProvider<SetElement<AdLoadListener>> loadReporterListenerProvider;
    public ValueProvider<SetElement<AdLoadListener>> eventReporterLoadListenerProvider;
    public ValueProvider storedStateProvider;
    public ValueProvider<SetElement<AdLoadListener>> storedStateListenerProvider;
    public ValueProvider<CacheStore> requestClientProvider;
    public ValueProvider<UrlOptOutSetting> contentUrlSettingProvider;
    public ValueProvider<ServerTransport> renderConfigProvider;
    public ValueProvider<RenderQueue> renderTrackerProvider;
    public ValueProvider<ServerClient> renderCoordinatorProvider;
    public ValueProvider<RequestOptions> renderOptionsProvider;
    public ValueProvider<AdServerRequester> renderSessionProvider;
    public ValueProvider<BaseRequestHandler> componentProvider;
    public ValueProvider<TouchEventTracker> resourceLoaderProvider;
    public ValueProvider<DelayedScheduler> viewConfigProvider;
    public ValueProvider<SessionFactory> viewHostProvider;
    public ValueProvider<AdResponseProvider> firstPartyRendererProvider;
    /**
     * One entry, keyed by the first-party app-open interstitial renderer name.
     */
    public ValueProvider<Map<String, AdLoaderSource<InterstitialAd>>> rendererMapProvider;
    public ValueProvider<AdLoaderMap<InterstitialAd>> rendererRegistryProvider;
    public ValueProvider<SetElement<ActionListener>> requestTrackerDisplayListenerProvider;
    public ValueProvider<Set<SetElement<ActionListener>>> displayListenersProvider;
    public ValueProvider<ClickEmitter> displayNotifierProvider;
    public ValueProvider<ConfigStore> deviceStatusProvider;
    public ValueProvider<AssetLoader> requestRunnerProvider;
    public ValueProvider<AdRequestLoaderImpl> networkRequestTaskProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> metricsClickListenersProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> clickListenersProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> openListenerProvider;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> metricsOpenListenersProvider;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> openListenersProvider;
    public ValueProvider<SetElement<ResultListener>> closeListenerProvider;
    public ValueProvider<SetElement<ResultListener>> requestTrackerCloseListenerProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> metricsCloseListenersProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> closeListenersProvider;
    public ValueProvider<Set<SetElement<MetadataListener>>> metadataListenersProvider;
    public ValueProvider<SetElement<Dismissable>> impressionListenerProvider;
    public ValueProvider<SetElement<Dismissable>> requestTrackerImpressionListenerProvider;
    public ValueProvider<Set<SetElement<Dismissable>>> metricsImpressionListenersProvider;
    public ValueProvider<Set<SetElement<Dismissable>>> impressionListenersProvider;
    public ValueProvider<Set<SetElement<AppEventListener>>> appEventListenersProvider;
    public ValueProvider<SetElement<ReadyCallback>> loadedListenerProvider;
    public ValueProvider<SetElement<ReadyCallback>> requestTrackerLoadedListenerProvider;
    public ValueProvider<SetElement<ReadyCallback>> eventReporterLoadedListenerProvider;
    public ValueProvider<Set<SetElement<ReadyCallback>>> metricsLoadedListenersProvider;
    public ValueProvider<Set<SetElement<ReadyCallback>>> loadedListenersProvider;
    public ValueProvider<Set<SetElement<ReadyCallback>>> extraLoadedListenersProvider;
    public ValueProvider<SetElement<ReadyCallback>> preloadLoadedListenerProvider;
    public ValueProvider<Set<SetElement<EventHandler>>> metricsVideoListenersProvider;
    public ValueProvider<Set<SetElement<EventHandler>>> videoListenersProvider;
    public ValueProvider<Set<SetElement<EventHandler>>> videoListenerSetProvider;
    public ValueProvider<EventHandlerHub> videoNotifierProvider;
    public ValueProvider<Set<SetElement<ViewListener>>> viewListenersProvider;
    public ValueProvider<Set<SetElement<PaidEventListener>>> paidEventListenersProvider;
    public ValueProvider<Set<SetElement<AdLeftApplicationListener>>> leftApplicationListenersProvider;
    public ValueProvider<Set<SetElement<EventCallback>>> fullScreenListenersProvider;
    public ValueProvider<Set<SetElement<EventCallback>>> fullScreenListenerSetProvider;
    public ValueProvider<SubscriberSet> fullScreenNotifierProvider;
    public ValueProvider<Set<SetElement<RewardListener>>> rewardListenersProvider;
    public ValueProvider<Set<SetElement<ExpirationListener>>> expirationListenersProvider;

    /**
     * Assigns the provider fields in dependency order. Java reads a field's current value when it
     * is passed, so moving an assignment below the line that first passes that field would hand
     * the factory null. appModule and reportingModule are each read in a single place, and the
     * other module arguments are either kept as fields or captured by factories.
     */
    public AppComponent3(
            AppComponent2 parentComponent,
            AdSourceModule listeners,
            ContextEventModule appModule,
            EmptyHolder2 reportingModule,
            SingletonSets settings,
            ListenerRegistry executorSource,
            RequestModule configHolder,
            ContextModule context2,
            ComponentPair adConfig,
            AdConfig adRequest,
            AdRequestParams providerHolder,
            Object scopeToken) {
        this.parentComponent = parentComponent;
        this.configHolder = configHolder;
        this.listeners = listeners;
        this.settings = settings;
        this.context2 = context2;
        this.adConfig = adConfig;
        this.adRequest = adRequest;
        this.providerHolder = providerHolder;
        this.executorSource = executorSource;
        // Slot-id provider over configHolder, read by the context holder and by the ad-unit signal
        // source; getAdSource reads configHolder.slotId directly instead.
        this.configIdProvider = new SlotIdFactory(configHolder);
        // Context holder that five consumers start from: contextProvider, contextInfoProvider,
        // clientSettingsProvider, and the context() and clientSettings() methods.
        this.adContextHolderProvider = CachingProvider.of(
                new ContextPackageProvider(context2, this.parentComponent.environmentSourceProvider, this.configIdProvider));
        // Feeds most signal sources. It is distinct from this.appContextProvider and from
        // parentComponent.appContextProvider, and different factories take each of the three.
        this.contextProvider = new ContextProvider7(context2, this.adContextHolderProvider);
        this.contextInfoProvider = new SchedulerProvidesFactory(context2, this.adContextHolderProvider);
        this.contextTrackerProvider = CachingProvider.of(
                new ScreenInfoFactory(this.contextProvider, this.contextInfoProvider));
        // The only place appModule is read. It turns the screen info into the first individual
        // entry of the ad event listener set.
        this.trackerListenerProvider = new ContextLoadListenerFactory(appModule, this.contextTrackerProvider);
        this.contextStringProvider = new PackageNameFactory(this.contextProvider);
        // One id provider read by pipelineProvider, by idSignalSourceProvider, and twice by
        // getAdSource, once for NativeAdInfo and once for sources[23].
        this.generatedIdProvider = CachingProvider.of(RequestIdFactory.INSTANCE);
        // The pipeline takes the parent's app context, not this component's. The request tracker,
        // the stage runner and the renderer host all build on it.
        this.pipelineProvider = CachingProvider.of(GassComponentFactory.create(this.parentComponent.appContextProvider,
                this.contextStringProvider, this.parentComponent.versionInfoProvider, SingletonHolder4.INSTANCE,
                this.generatedIdProvider));
        // Exposes the constructor's adRequest to CompositeFactory2 and
        // TargetingSignalSourceFactory.
        this.adRequestProvider = InstanceProvider.ofNullable(adRequest);
        // Reused by seven consumers: the ad-event, load, display, close, impression and loaded
        // listener elements, plus getConfig.
        this.requestTrackerProvider = CachingProvider.of(
                new CompositeFactory2(this.pipelineProvider, this.adRequestProvider));
        // Pairs the tracker with the background executor holder as a SetElement. The same
        // ListenerElementFactory pattern repeats below for each listener kind, and each repetition
        // is a separate provider even when it wraps the same source.
        this.requestTrackerListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Feeds both the viewability reporter and the filtered monitor, so those two are built
        // over this one tracker provider.
        this.eventLoggerProvider = CachingProvider.of(
                new ViewabilityTrackerFactory(this.parentComponent.viewabilityServiceProvider, this.contextInfoProvider));
        this.eventReporterProvider = CachingProvider.of(
                new ViewabilityReporterFactory(this.eventLoggerProvider, this.parentComponent.viewabilityServiceProvider));
        this.eventReporterListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.eventReporterProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Metrics recorder shared by eight SetProvider7 instances and by the dispatcher listeners
        // that loadNotifier adds.
        this.metricsRecorderProvider = CachingProvider.of(new EventDispatcherFactory(
                this.parentComponent.eventSinkProvider, this.parentComponent.eventConfigProvider));
        this.metricsEventListenersProvider = new SetProvider7(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        // First of the module listener sets drawn from executorSource. Each listener kind gets its
        // own factory over the same registry.
        this.adEventListenersProvider = new ModuleLoadListenersFactory(executorSource);
        this.signalsStageProvider = CachingProvider.of(ConfigHolder4.instance);
        this.rendererStageProvider = CachingProvider.of(new NetworkRequestFactory());
        // Sized for the two stages put below. The renderer entry goes into the builder's map
        // directly, so its key and provider are checked for null by hand just before.
        ProviderMapBuilder stageMapBuilder = ProviderMap.builder(2);
        stageMapBuilder.put(MappingKey.SIGNALS, this.signalsStageProvider);
        Preconditions.checkNotNull(MappingKey.RENDERER, "key");
        Preconditions.checkNotNull(this.rendererStageProvider, "provider");
        stageMapBuilder.map.put(MappingKey.RENDERER, this.rendererStageProvider);
        this.stageMapProvider = stageMapBuilder.build();
        // Combines the pipeline with the two-entry stage map. SignalSetFactory then turns the
        // result into the collection of startup listeners, paired with the background executor
        // holder.
        this.stageRunnerProvider = new ViewabilityFactory(this.pipelineProvider, this.stageMapProvider);
        this.stageStartupListenersProvider = CachingProvider.of(
                new SignalSetFactory(BackgroundExecutorFactoryHolder.INSTANCE, this.stageRunnerProvider));
        // builder(1, 0) matches one individual provider and no collection provider added below.
        // Each ProviderSet builder in this constructor passes counts that match its individual
        // adds and collection adds, in that order.
        ProviderSetBuilder filterSetBuilder = ProviderSet.builder(1, 0);
        filterSetBuilder.individualProviders.add(ViewabilityRuleFactoryHolder.INSTANCE);
        this.filterSetProvider = filterSetBuilder.build();
        // Passes the viewability tracker, the one-rule filter set and the parent's time source to
        // the monitor factory.
        this.filteredLoggerProvider = CachingProvider.of(new ViewabilityMonitorFactory(this.eventLoggerProvider,
                this.filterSetProvider, this.parentComponent.timeSourceProvider));
        this.filteredLoggerListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.filteredLoggerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // A second SetProvider7 with the same three inputs as metricsEventListenersProvider. It is
        // a separate provider instance, not a reference to that one.
        this.metricsStartupListenersProvider = new SetProvider7(settings,
                this.metricsRecorderProvider, BackgroundExecutorFactoryHolder.INSTANCE);
        // One response cache shared by the cache monitor, the preload manager, the network request
        // task and the load pipeline built in getAdSource.
        this.adCacheProvider = CachingProvider.of(ResponseCacheFactory.INSTANCE);
        this.adCacheMonitorProvider = new ConfigProviderFactory(this.adCacheProvider);
        this.adCacheListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.adCacheMonitorProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Two collection providers (stage startup and metrics startup listeners) and two
        // individual ones (filtered monitor and cache monitor), matching builder(2, 2).
        ProviderSetBuilder startupListenersBuilder = ProviderSet.builder(2, 2);
        startupListenersBuilder.collectionProviders.add(this.stageStartupListenersProvider);
        startupListenersBuilder.individualProviders.add(this.filteredLoggerListenerProvider);
        startupListenersBuilder.collectionProviders.add(this.metricsStartupListenersProvider);
        startupListenersBuilder.individualProviders.add(this.adCacheListenerProvider);
        this.startupListenersProvider = startupListenersBuilder.build();
        // Wraps the four-part startup listener set into the registry the coordinator receives.
        this.startupListenerSetProvider = new StageListenerRegistryFactory(this.startupListenersProvider);
        // Built from the background executor holder, the parent's scheduled executor and the
        // startup listener registry. pendingStringProvider and requestBuilderProvider take it, and
        // getAdSource reads it three times.
        this.startupCoordinatorProvider = CachingProvider.of(new ProviderFactory2(
                BackgroundExecutorFactoryHolder.INSTANCE, this.parentComponent.scheduledExecutorProvider,
                this.startupListenerSetProvider));
        // This component's app context, derived from configHolder and contextProvider. Application
        // info, package info, the pending string, the device and network signal sources, the
        // server requester, the renderer host, the first-party renderer and device status all take
        // this one rather than the parent's.
        this.appContextProvider = CachingProvider.of(new RequestContextFactory(configHolder, this.contextProvider));
        // Not wrapped in CachingProvider.of. applicationInfo() reads the same value through the
        // factory's static helper.
        this.applicationInfoProvider = new ApplicationInfoFactory(this.appContextProvider);
        // Needs both the app context and the application info, so it must be assigned after both
        // of them.
        this.packageInfoProvider = CachingProvider.of(
                new PackageInfoProvider(this.appContextProvider, this.applicationInfoProvider));
        // Built from the startup coordinator and the app context. getAdSource hands it to
        // NativeAdInfo through CachingProvider.lazy instead of resolving it.
        this.pendingStringProvider = CachingProvider.of(
                new CookieManagerFactory(this.startupCoordinatorProvider, this.appContextProvider));
        // Shares the context holder with contextProvider. clientSettings() unwraps the same holder
        // with ProvidedValueFactory.unwrapNonNull.
        this.clientSettingsProvider = new ProvidedValueFactory(context2, this.adContextHolderProvider);
        // AdModule serves as the session provider here. adLoader and session() call
        // AdSettingsProvider.provideValue(configHolder) directly instead of going through this field.
        this.sessionProvider = new AdSettingsProvider(configHolder);
        // Combines the parent's time source, the context info and the session. The request details
        // below build on it, using the time source again.
        this.requestInfoProvider = CachingProvider.of(new RequestIdProvider(this.parentComponent.timeSourceProvider,
                this.contextInfoProvider, this.sessionProvider));
        // Feeds requestKeyProvider, the request signal source and each TypedProvider. loadNotifier
        // also reads it on every call.
        this.requestDetailsProvider = CachingProvider.of(
                new LoadTimeoutTrackerFactory(this.parentComponent.timeSourceProvider, this.requestInfoProvider));
        // The same key is computed in adLoader with LoadLabelFactory.provideKey on the request
        // details.
        this.requestKeyProvider = new LoadLabelFactory(configHolder, this.requestDetailsProvider);
        // First of the signal sources. getAdSource builds the matching BundleSupplier from the
        // same five kinds of input.
        this.requestSignalSourceProvider = AdInfoFactory.create(this.requestKeyProvider,
                this.parentComponent.versionNameProvider, this.requestDetailsProvider, this.contextTrackerProvider,
                this.sessionProvider);
        // Takes the parent's stored signal source, which the signal set also holds directly as its
        // own entry.
        this.cachedSignalSourceProvider = new LayoutFactory(this.parentComponent.storedSignalSourceProvider,
                this.sessionProvider, this.contextProvider, this.parentComponent.settingsStoreProvider);
        this.sessionSignalSourceProvider = new WrapperFactory2(this.sessionProvider);
        // A one-element set built from SignalKeyFactoryHolder. adLoader rebuilds the same content as a
        // SingleItemSet of SignalKeyFactory.provide().
        ProviderSetBuilder tagSetBuilder = ProviderSet.builder(1, 0);
        tagSetBuilder.individualProviders.add(SignalKeyFactoryHolder.INSTANCE);
        this.tagSetProvider = tagSetBuilder.build();
        // Reads the one-element tag set, as tagSignalSourceProvider does. getAdSource instead
        // gives each of its two matching objects a separate singleton.
        this.contextSignalSourceProvider = new ConfigAsyncSupplierFactory(this.parentComponent.taskExecutorProvider,
                this.contextProvider, this.tagSetProvider);
        // Takes the request key, so it depends on the request details through requestKeyProvider.
        this.keyedSignalSourceProvider = new CustomRenderedAdFactory(this.requestKeyProvider,
                this.parentComponent.taskExecutorProvider, this.parentComponent.connectivityInfoProvider);
        // Pairs this component's app context with the background executor holder.
        this.deviceSignalSourceProvider = new RequestContextSignalSourceFactory(this.appContextProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.tagSignalSourceProvider = new StringSetProvider(this.tagSetProvider);
        // Reads configHolder's extras; getAdSource passes configHolder.extras directly to
        // BundledProvider.
        this.bundleProvider = new ProviderGetter(configHolder);
        this.extrasSignalSourceProvider = new SignalBundleProvider(BackgroundExecutorFactoryHolder.INSTANCE,
                this.bundleProvider);
        this.displaySignalSourceProvider = new ContextNetworkFactory(this.contextProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.appInfoSignalSourceProvider = new PackageSignalSourceFactory(this.applicationInfoProvider,
                this.packageInfoProvider);
        // Pairs the parent's app context, not this component's, with the slot id.
        this.adUnitSignalSourceProvider = new SlotSignalSourceFactory(this.parentComponent.appContextProvider,
                this.configIdProvider);
        // Besides the request tracker, the only consumer of adRequestProvider.
        this.requestParamsSignalSourceProvider = new TargetingSignalSourceFactory(this.adRequestProvider);
        this.sessionInfoSignalSourceProvider = new VersionSignalSourceFactory(
                BackgroundExecutorFactoryHolder.INSTANCE, this.sessionProvider, this.parentComponent.versionInfoProvider);
        this.resourceSignalSourceProvider = new AdLoadProviderFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.contextProvider);
        // The pending id feeds pendingValueSignalSourceProvider here and sources[8] in
        // getAdSource.
        this.pendingIdProvider = CachingProvider.of(new ContextStringFutureFactory(this.parentComponent.deviceProfileProvider,
                this.contextProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.pendingValueSignalSourceProvider = new FutureStringSignalSourceFactory(this.pendingIdProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.environmentSignalSourceProvider = new ServiceProvider(
                BackgroundExecutorFactoryHolder.INSTANCE, this.contextProvider, this.parentComponent.versionInfoProvider);
        this.systemSignalSourceProvider = new ContextAwareProvider(BackgroundExecutorFactoryHolder.INSTANCE,
                this.contextProvider);
        this.staticSignalSourceProvider = new BasicSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE);
        this.storageSignalSourceProvider = new RequestHandlerProvider(this.parentComponent.clientInfoProvider,
                BackgroundExecutorFactoryHolder.INSTANCE, this.contextProvider);
        this.defaultSignalSourceProvider = new ExecutorSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE);
        this.configurationSignalSourceProvider = new AsyncResultFactoryProvider(
                BackgroundExecutorFactoryHolder.INSTANCE, this.parentComponent.sdkSettingsProvider);
        this.flagsSignalSourceProvider = new BundleFutureProviderFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.parentComponent.settingsStoreProvider);
        // Takes parentComponent.identifierClientProvider. getAdSource instead reads the identifier
        // module through ModuleProvider.provideNonNullValue.
        this.scheduledSignalSourceProvider = LocationFetchTaskFactory.create(this.parentComponent.identifierClientProvider,
                this.parentComponent.scheduledExecutorProvider, this.clientSettingsProvider,
                this.applicationInfoProvider, this.sessionProvider);
        // Connection tracker that only the network signal source takes, both here and in
        // getAdSource.
        this.credentialReaderProvider = CachingProvider.of(
                new ConnectionTrackerFactory(this.parentComponent.connectivityInfoProvider));
        // Takes the scheduled executor, the signal key holder, network info, the app context, the
        // session and the connection tracker, in the same order as sources[19].
        this.timedSignalSourceProvider = NetworkSignalSourceFactory.create(BackgroundExecutorFactoryHolder.INSTANCE,
                this.parentComponent.scheduledExecutorProvider, SignalKeyFactoryHolder.INSTANCE,
                this.parentComponent.networkInfoProvider, this.appContextProvider, this.sessionProvider,
                this.credentialReaderProvider);
        this.delayedSignalSourceProvider = new ArCoreAvailabilityTaskFactory(this.contextProvider,
                this.parentComponent.scheduledExecutorProvider, BackgroundExecutorFactoryHolder.INSTANCE);
        this.packageSignalSourceProvider = new StateSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.contextProvider);
        // Exposes the constructor's providerHolder to AdRequestSignalsFactory. adLoader passes
        // the field itself.
        this.providerHolderProvider = InstanceProvider.ofNullable(providerHolder);
        // Wraps providerHolderProvider. getAdSource builds AdRequestSignals from the
        // providerHolder field instead.
        this.holderSignalSourceProvider = new AdRequestSignalsFactory(this.providerHolderProvider);
        this.idSignalSourceProvider = new StringValueTaskFactory(this.generatedIdProvider);
        this.serviceSignalSourceProvider = new AdObjectProvider(BackgroundExecutorFactoryHolder.INSTANCE,
                this.parentComponent.preferenceStoreProvider, this.sessionProvider, SignalKeyFactoryHolder.INSTANCE);
        // Thirty-one individual providers whose order matches getAdSource's six named sources
        // followed by sources[0] to sources[24]. For example, the seventh add,
        // tagSignalSourceProvider, corresponds to sources[0], and the last add,
        // serviceSignalSourceProvider, corresponds to sources[24].
        ProviderSetBuilder signalSourcesBuilder = ProviderSet.builder(31, 0);
        signalSourcesBuilder.individualProviders.add(this.requestSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.cachedSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.sessionSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.contextSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.keyedSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.deviceSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.tagSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.extrasSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.displaySignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.appInfoSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.adUnitSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.requestParamsSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.sessionInfoSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.resourceSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.pendingValueSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.environmentSignalSourceProvider);
        // Parent-owned providers go into the set as they are, without a local factory. getAdSource
        // mirrors them at sources[10] and sources[12] by calling get on the same parent providers.
        signalSourcesBuilder.individualProviders.add(this.parentComponent.storedSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.systemSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.parentComponent.remoteSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.staticSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.storageSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.defaultSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.configurationSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.flagsSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.scheduledSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.timedSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.delayedSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.packageSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.holderSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.idSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.serviceSignalSourceProvider);
        this.signalSourcesProvider = signalSourcesBuilder.build();
        // Hands the whole set to the collector factory together with the background executor
        // holder. requestBuilderProvider is its only consumer in this constructor.
        this.signalCollectorProvider = new ExecutorSetFactory<>(BackgroundExecutorFactoryHolder.INSTANCE,
                this.signalSourcesProvider);
        // Argument order here and in the NativeAdInfo built by adLoader is: coordinator, SDK
        // info, application info, package string, default list, package info, pending string,
        // client settings, generated id, collector.
        this.requestBuilderProvider = NativeAdInfoProvider.create(this.startupCoordinatorProvider,
                this.parentComponent.versionInfoProvider, this.applicationInfoProvider, this.contextStringProvider,
                StringListFactory.INSTANCE, this.packageInfoProvider, this.pendingStringProvider,
                this.clientSettingsProvider, this.generatedIdProvider, this.signalCollectorProvider);
        // Start of the preload chain: key generator, then a lookup on the parent's background
        // executor, then a manager over context, request builder, cache and lookup, then the
        // coordinator.
        this.preloadSettingsProvider = new CacheKeyGeneratorFactory(this.contextProvider);
        this.preloadSchedulerProvider = new CacheLookupFactory(this.preloadSettingsProvider,
                this.parentComponent.backgroundExecutorProvider);
        // Takes requestBuilderProvider, so the preload manager depends on the whole signal graph
        // assembled above.
        this.preloadManagerProvider = new ContextProvider6(this.contextProvider, this.requestBuilderProvider,
                this.adCacheProvider, (ValueProvider) this.preloadSchedulerProvider);
        this.preloadControllerProvider = CachingProvider.of(new CacheCoordinatorFactory(this.preloadManagerProvider));
        // The preload coordinator is wrapped twice: here as an ad-event listener element, and
        // later as preloadLoadedListenerProvider.
        this.preloadEventListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.preloadControllerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Four individual and two collection providers, matching builder(4, 2). The preload
        // element is the last individual added.
        ProviderSetBuilder adEventListenersBuilder = ProviderSet.builder(4, 2);
        adEventListenersBuilder.individualProviders.add(this.trackerListenerProvider);
        adEventListenersBuilder.individualProviders.add(this.requestTrackerListenerProvider);
        adEventListenersBuilder.individualProviders.add(this.eventReporterListenerProvider);
        adEventListenersBuilder.collectionProviders.add(this.metricsEventListenersProvider);
        adEventListenersBuilder.collectionProviders.add(this.adEventListenersProvider);
        adEventListenersBuilder.individualProviders.add(this.preloadEventListenerProvider);
        this.adEventListenerSetProvider = adEventListenersBuilder.build();
        // The notifier that createRequest returns and that getAdSource passes to the server
        // loader.
        this.eventNotifierProvider = CachingProvider.of(
                new CachedSetProvider(executorSource, this.adEventListenerSetProvider));
        this.requestTrackerLoadListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Built from context, session, version info, client settings and the parent's reporting
        // config.
        this.loadReporterProvider = CachingProvider.of(ContextHolderFactory.create(this.contextProvider,
                this.sessionProvider, this.parentComponent.versionInfoProvider, this.clientSettingsProvider,
                this.parentComponent.reportingConfigProvider));
        // The only place reportingModule is read. It adapts the reporter into the element that
        // loadNotifier adds third.
        this.loadReporterListenerProvider = CachingProvider.of(
                new InfoRenderListenerFactory(reportingModule, this.loadReporterProvider));
        this.eventReporterLoadListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.eventReporterProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Raw-typed. storedStateListenerProvider wraps it, and loadNotifier adds that element
        // last.
        this.storedStateProvider = new ClientStateFactory(this.contextProvider,
                this.parentComponent.clientInfoProvider);
        this.storedStateListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.storedStateProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Used by requestRunnerProvider and, through CachingProviders.lazy, by the AssetLoader
        // and StorageLoader built in adLoader.
        this.requestClientProvider = CacheStoreFactory.create(this.parentComponent.appContextProvider,
                this.parentComponent.executorProvider, StorageDefaultsFactory.INSTANCE,
                this.parentComponent.storageConfigProvider, this.parentComponent.storageLimitsProvider,
                this.parentComponent.storageMetricsProvider);
        // Built from client settings. getAdSource places it in the browser settings map under
        // "contentUrlOptedOutSetting".
        this.contentUrlSettingProvider = CachingProvider.of(
                new UrlOptOutSettingFactory(this.clientSettingsProvider));
        // Transport built from the parent's request sender, response parser and transport
        // settings.
        this.renderConfigProvider = new ServerTransportFactory(this.parentComponent.requestSenderProvider,
                this.parentComponent.responseParserProvider, this.parentComponent.transportSettingsProvider);
        // One render queue shared by the server client, the server loader and the ad loader built
        // in getAdSource.
        this.renderTrackerProvider = CachingProvider.of(RenderQueueFactory.INSTANCE);
        // Takes executorSource, the parent's time source, the transport and the render queue.
        this.renderCoordinatorProvider = CachingProvider.of(new ServerClientFactory(executorSource,
                this.parentComponent.timeSourceProvider, this.renderConfigProvider, this.renderTrackerProvider));
        this.renderOptionsProvider = new RequestOptionsFactory(configHolder);
        // Combines the server client, version info, request key, version name, app context,
        // request options from configHolder, time source and device profile. getAdSource passes it
        // to the server loader.
        this.renderSessionProvider = CachingProvider.of(AdServerRequesterFactory.create(this.renderCoordinatorProvider,
                this.parentComponent.versionInfoProvider, this.requestKeyProvider, this.parentComponent.versionNameProvider,
                this.appContextProvider, this.renderOptionsProvider, this.parentComponent.timeSourceProvider,
                this.parentComponent.deviceProfileProvider));
        // Hands this component itself to ContextDepsProvider. Fields assigned after this
        // line are still null here, so anything reached through it must only be used after the
        // constructor returns.
        this.componentProvider = InstanceProvider.of(this);
        // Default factory supplying the renderer host's resource loader.
        this.resourceLoaderProvider = CachingProvider.of(new DefaultFactory());
        this.viewConfigProvider = new RenderSettingsFactory(this.parentComponent.renderSettingsProvider);
        // NullCheckedProvider3 is created here as the host's first input. The host also takes the
        // pipeline and the render settings from the parent.
        this.viewHostProvider = CachingProvider.of(RendererHostFactory.create(new NullCheckedProvider3(),
                this.appContextProvider, this.parentComponent.deviceProfileProvider, this.resourceLoaderProvider,
                this.parentComponent.versionInfoProvider, this.parentComponent.hostConfigProvider, this.pipelineProvider,
                this.viewConfigProvider, HostOptionsFactory.INSTANCE));
        // The interstitial's first-party renderer; this component (as AdRequestPipeline) builds its
        // per-ad components.
        this.firstPartyRendererProvider = new ContextDepsProvider(this.appContextProvider, this.parentComponent.versionInfoProvider,
                this.sessionProvider, this.parentComponent.executorProvider, (ValueProvider) this.componentProvider, this.viewHostProvider);
        // Sized for one entry. This key string is the only renderer registered for the interstitial in
        // this component, so renaming it changes the key the registry is built from.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(1);
        Preconditions.checkNotNull("FirstPartyRendererAppOpenInterstitial", "key");
        Preconditions.checkNotNull(this.firstPartyRendererProvider, "provider");
        rendererMapBuilder.map.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRendererProvider);
        this.rendererMapProvider = rendererMapBuilder.build();
        // Registry over the one-entry renderer map. getAdSource hands it to the server loader.
        this.rendererRegistryProvider = CachingProvider.of(new AdLoaderFactory3<>(this.rendererMapProvider));
        this.requestTrackerDisplayListenerProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // One individual provider, the request tracker's display element, matching builder(1, 0).
        ProviderSetBuilder displayListenersBuilder = ProviderSet.builder(1, 0);
        displayListenersBuilder.individualProviders.add(this.requestTrackerDisplayListenerProvider);
        this.displayListenersProvider = displayListenersBuilder.build();
        this.displayNotifierProvider = CachingProvider.of(new ClickEmitterFactory(this.displayListenersProvider));
        // Device status from this component's app context. getAdSource instead calls
        // NetworkStateFactory.provide on the same context value.
        this.deviceStatusProvider = new NetworkStateFactory(this.appContextProvider);
        // Takes the main executor, the background executor, the device status and the request
        // client. adLoader builds an equal AssetLoader inline with the same argument order.
        this.requestRunnerProvider = new SessionProvider(BackgroundExecutorFactoryHolder.INSTANCE,
                BackgroundExecutorFactoryHolder.INSTANCE, this.deviceStatusProvider, this.requestClientProvider);
        // Built from the session, the request runner, the background and scheduled executors and
        // the shared response cache. getAdSource maps this provider under "Network".
        this.networkRequestTaskProvider = ServiceFactory.create(this.sessionProvider,
                this.requestRunnerProvider, BackgroundExecutorFactoryHolder.INSTANCE,
                this.parentComponent.scheduledExecutorProvider, this.adCacheProvider);
        // Third SetProvider7 with the same inputs. Each listener kind below that has a metrics set
        // gets its own instance.
        this.metricsClickListenersProvider = new SetProvider7(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.clickListenersProvider = new ModuleImpressionListenersFactory(executorSource);
        // TypedProvider is built four times with listeners and request details: for the open,
        // close, impression and loaded elements. Only the loaded one is wrapped in
        // CachingProvider.of.
        this.openListenerProvider = new TypedProvider(listeners, this.requestDetailsProvider);
        this.metricsOpenListenersProvider = new SetProvider7(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.openListenersProvider = new ModuleClickListenersFactory(executorSource);
        this.closeListenerProvider = new TypedProvider(listeners, this.requestDetailsProvider);
        this.requestTrackerCloseListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsCloseListenersProvider = new SetProvider7(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.closeListenersProvider = new ModuleOpenListenersFactory(executorSource);
        // Metadata listener set, taken straight from executorSource with no metrics counterpart.
        this.metadataListenersProvider = new SetProviderFromField(executorSource);
        this.impressionListenerProvider = new TypedProvider(listeners, this.requestDetailsProvider);
        this.requestTrackerImpressionListenerProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsImpressionListenersProvider = new SetProvider7(settings,
                this.metricsRecorderProvider, BackgroundExecutorFactoryHolder.INSTANCE);
        this.impressionListenersProvider = new ModuleCloseListenersFactory(executorSource);
        this.appEventListenersProvider = new ModuleAppEventListenersFactory(executorSource);
        this.loadedListenerProvider = CachingProvider.of(
                new TypedProvider(listeners, this.requestDetailsProvider));
        this.requestTrackerLoadedListenerProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.eventReporterLoadedListenerProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.eventReporterProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsLoadedListenersProvider = new SetProvider7(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        // Two separate module listener sets for the ready-callback type, each from its own factory
        // over executorSource.
        this.loadedListenersProvider = new ModuleFailureListenersFactory(executorSource);
        this.extraLoadedListenersProvider = new ModuleErrorListenersFactory(executorSource);
        this.preloadLoadedListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.preloadControllerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsVideoListenersProvider = new SetProvider7(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.videoListenersProvider = new ModuleEventHandlersFactory(executorSource);
        // No individual providers and two collections, metrics handlers and module handlers,
        // matching builder(0, 2).
        ProviderSetBuilder videoListenersBuilder = ProviderSet.builder(0, 2);
        videoListenersBuilder.collectionProviders.add(this.metricsVideoListenersProvider);
        videoListenersBuilder.collectionProviders.add(this.videoListenersProvider);
        this.videoListenerSetProvider = videoListenersBuilder.build();
        // Hub built over the merged video set.
        this.videoNotifierProvider = CachingProvider.of(new EventHandlerHubFactory(this.videoListenerSetProvider));
        this.viewListenersProvider = new ViewListenersFactory(executorSource);
        this.paidEventListenersProvider = new PaidEventListenersFactory(executorSource);
        this.leftApplicationListenersProvider = new LeftApplicationListenersFactory(executorSource);
        this.fullScreenListenersProvider = new ModuleCallbacksFactory(executorSource);
        // A single collection provider, matching builder(0, 1).
        ProviderSetBuilder fullScreenListenersBuilder = ProviderSet.builder(0, 1);
        fullScreenListenersBuilder.collectionProviders.add(this.fullScreenListenersProvider);
        this.fullScreenListenerSetProvider = fullScreenListenersBuilder.build();
        // Notifier built over the one-collection full-screen set.
        this.fullScreenNotifierProvider = CachingProvider.of(
                new SubscriberSetProvider(this.fullScreenListenerSetProvider));
        // Reward and expiration listener sets come straight from executorSource, with no metrics
        // counterpart.
        this.rewardListenersProvider = new SetProvider5(executorSource);
        this.expirationListenersProvider = new ExpirationListenersFactory(executorSource);
    }

    /** Builds the per-ad component of an ad a mediation renderer loads. */
    @Override
    public final LoadedAdapter loadAd(AdapterConfig config, DependencyFactory3 module) {
        // Each call creates a new AdComponentImpl with this component as its first argument. load
        // builds the same object, so the two methods differ only in their declared return type.
        return new AdComponentImpl(this, config, module);
    }

    /** Builds the per-ad component of an ad an RTB or first-party renderer loads. */
    @Override
    public final LoadOperation load(AdapterConfig config, DependencyFactory3 module) {
        // Same construction as loadAd: a new component per call, with this component, the config
        // and the module.
        return new AdComponentImpl(this, config, module);
    }

    @Override
    public final ResultHolder getStatusTracker() {
        // Reads the registry's field on every call, so the value returned is whatever
        // executorSource holds at that moment.
        return executorSource.resultHolder;
    }

    @Override
    public final RequestAdLoader<AppOpenAdShower> getAdSource() {
        // loadNotifier() builds a new notifier on each call, so this request task and the
        // NetworkRoute below each get their own RenderListenerGroup.
        HttpErrorHandler requestTask = ModuleSupport.createLoadPipeline(loadNotifier(), AdSettingsProvider.provideValue(configHolder),
                new AssetLoader(BackgroundExecutorFactory.executor(), ExecutorProvider.provide(),
                        NetworkStateFactory.provide(appContextProvider.get()),
                        CachingProvider.lazy(requestClientProvider)),
                ExecutorProvider.provide(), parentComponent.scheduledExecutorProvider.get(),
                adCacheProvider.get());
        // Built from context(), the core module's version info, the session and an executor from
        // ExecutorProvider.
        RequestDecorator environment = new RequestDecorator(context(),
                ModuleValueProvider.provideValue(parentComponent.coreModule), AdSettingsProvider.provideValue(configHolder),
                ExecutorProvider.provide());
        // The session handed to the ad loader. Across this method, ten calls read the session from
        // configHolder this same way.
        AdSession2 loaderSession = AdSettingsProvider.provideValue(configHolder);
        ScheduledLoader startupCoordinator = startupCoordinatorProvider.get();
        // ImmutableMap.of throws NullPointerException on a null value and IllegalArgumentException
        // on a repeated key. contentUrlSettingProvider must therefore yield non-null, and the four
        // keys must stay distinct. The other three values are created here on each call.
        BrowserSettings settingsBundle = new BrowserSettings(ImmutableMap.<String, MapListener>of(
                "setCookie", new CookieSetter(appContextProvider.get()),
                "setRenderInBrowser", new RenderInBrowserListener(parentComponent.sdkSettingsProvider.get()),
                "contentUrlOptedOutSetting", contentUrlSettingProvider.get(),
                "contentVerticalOptedOutSetting", new ConsentListener(clientSettings())));
        // Combines the startup coordinator, server client, event notifier, server requester,
        // server settings, renderer registry, executors and render queue.
        ServerLoader renderPipeline = ModuleSupport.createServerLoader(startupCoordinatorProvider.get(),
                renderCoordinatorProvider.get(), eventNotifierProvider.get(), renderSessionProvider.get(),
                parentComponent.serverSettingsProvider.get(), rendererRegistryProvider.get(),
                ExecutorProvider.provide(), parentComponent.scheduledExecutorProvider.get(),
                renderTrackerProvider.get());
        // The click emitter over the one-element display listener set.
        ClickEmitter displayNotifier = displayNotifierProvider.get();
        // The storage context comes from the parent core module's context, not from context(). The
        // request client is again passed lazily.
        StorageLoader requestValidator = new StorageLoader(ExecutorProvider.provide(),
                new StorageContext(ContextFactory.provideContext(parentComponent.coreModule)),
                CachingProvider.lazy(requestClientProvider));
        // From here, the NativeAdInfo inputs are read in argument order. builderCoordinator is a
        // separate get on the same provider as startupCoordinator.
        ScheduledLoader builderCoordinator = startupCoordinatorProvider.get();
        VersionInfo2 sdkInfo = ModuleValueProvider.provideValue(parentComponent.coreModule);
        ApplicationInfo applicationInfo = applicationInfo();
        // The package string comes from context(). The constructor's contextStringProvider derives
        // it from contextProvider instead.
        String packageName = context().getPackageName();
        // A null package name is rejected here, before it reaches NativeAdInfo.
        Preconditions.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        // StringListSource.provide sits where the constructor passes StringListFactory.INSTANCE.
        List<String> defaultList = StringListSource.provide();
        PackageInfo packageInfo = packageInfoProvider.get();
        // Kept as a lazy wrapper, matching the provider the constructor passes.
        LazyValue pendingString = CachingProvider.lazy(pendingStringProvider);
        AdSettingsStore clientSettings = clientSettings();
        String generatedId = generatedIdProvider.get();
        ListeningExecutorService collectorExecutor = ExecutorProvider.provide();
        // Built inline with the same inputs as AdInfoFactory.create in the
        // constructor.
        BundleSupplier requestSignalSource = new BundleSupplier(
                LoadLabelFactory.provide(requestDetailsProvider.get()), parentComponent.versionNameProvider.get(),
                requestDetailsProvider.get(), contextTrackerProvider.get(), AdSettingsProvider.provideValue(configHolder));
        // Gets the parent's stored signal source and settings store, as the constructor's
        // LayoutFactory does.
        LayoutSignalSource cachedSignalSource = new LayoutSignalSource(
                parentComponent.storedSignalSourceProvider.get(), AdSettingsProvider.provideValue(configHolder), context(),
                parentComponent.settingsStoreProvider.get());
        // Wraps the session, mirroring WrapperFactory2 over sessionProvider.
        WrappedValueProvider sessionSignalSource = new WrappedValueProvider(AdSettingsProvider.provideValue(configHolder));
        // The tag set here has the same single SignalKeyFactory.provide() entry as tagSetProvider.
        ConfigAsyncSupplier contextSignalSource = new ConfigAsyncSupplier(parentComponent.taskExecutorProvider.get(),
                context(), Collections.singleton(SignalKeyFactory.provide()));
        // requestDetailsProvider is read again here, as it is for requestSignalSource, so both
        // keys come from the same provider.
        ConditionalBundleLoader keyedSignalSource = new ConditionalBundleLoader(
                LoadLabelFactory.provide(requestDetailsProvider.get()), parentComponent.taskExecutorProvider.get(),
                parentComponent.connectivityInfoProvider.get());
        // Uses this component's app context with an executor from ExecutorProvider, where the
        // constructor passes BackgroundExecutorFactoryHolder.INSTANCE.
        ContextAsyncSupplier deviceSignalSource = new ContextAsyncSupplier(appContextProvider.get(),
                ExecutorProvider.provide());
        // Twenty-five slots plus the six named sources give 31, the size of signalSourcesProvider.
        // A slot left null would make ImmutableSet.of throw NullPointerException.
        AsyncSupplier[] sources = new AsyncSupplier[25];
        // Gets its own singleton tag set rather than sharing one with contextSignalSource.
        sources[0] = new StringSetHolder(Collections.singleton(SignalKeyFactory.provide()));
        // Reads configHolder.extras directly instead of going through bundleProvider.
        sources[1] = new BundledProvider(ExecutorProvider.provide(), configHolder.extras);
        sources[2] = new TaskProvider(context(), ExecutorProvider.provide());
        sources[3] = new PackageSignalSource(applicationInfo(), packageInfoProvider.get());
        // Pairs the parent core module's context with configHolder.slotId, mirroring the parent
        // app context and configIdProvider in the constructor.
        sources[4] = new SlotSignalSource(ContextFactory.provideContext(parentComponent.coreModule),
                configHolder.slotId);
        // Takes the adRequest field as it stands.
        sources[5] = new TargetingSignalSource(adRequest);
        sources[6] = new VersionSignalSource(ExecutorProvider.provide(),
                AdSettingsProvider.provideValue(configHolder), ModuleValueProvider.provideValue(parentComponent.coreModule));
        sources[7] = new AdLoadProvider(ExecutorProvider.provide(), context());
        sources[8] = new FutureStringSignalSource(pendingIdProvider.get(), ExecutorProvider.provide());
        sources[9] = new AdEntry(ExecutorProvider.provide(), context(),
                ModuleValueProvider.provideValue(parentComponent.coreModule));
        // The parent's stored source, which cachedSignalSource also receives.
        sources[10] = parentComponent.storedSignalSourceProvider.get();
        sources[11] = new IntentResolverFactory(ExecutorProvider.provide(), context());
        sources[12] = parentComponent.remoteSignalSourceProvider.get();
        sources[13] = new BasicSignalSource(ExecutorProvider.provide());
        sources[14] = new ClientSignalSource(parentComponent.clientInfoProvider.get(),
                ExecutorProvider.provide(), context());
        sources[15] = new ProviderTask(ExecutorProvider.provide());
        sources[16] = new SettingsSignalSource(ExecutorProvider.provide(),
                parentComponent.sdkSettingsProvider.get());
        sources[17] = new BundleFutureProvider(ExecutorProvider.provide(),
                parentComponent.settingsStoreProvider.get());
        // Reads the identifier module with provideNonNullValue, and the application info through
        // applicationInfo().
        sources[18] = new LocationFetchTask(ModuleProvider.provideNonNullValue(parentComponent.identifierModule),
                parentComponent.scheduledExecutorProvider.get(), clientSettings(), applicationInfo(),
                AdSettingsProvider.provideValue(configHolder));
        sources[19] = new NetworkSignalSource(ExecutorProvider.provide(),
                parentComponent.scheduledExecutorProvider.get(), SignalKeyFactory.provide(),
                parentComponent.networkInfoProvider.get(), appContextProvider.get(),
                AdSettingsProvider.provideValue(configHolder), credentialReaderProvider.get());
        sources[20] = new ArCoreAvailabilityTask(context(), parentComponent.scheduledExecutorProvider.get(),
                ExecutorProvider.provide());
        sources[21] = new StateSignalSource(ExecutorProvider.provide(), context());
        // Built from the providerHolder field rather than providerHolderProvider.
        sources[22] = new AdRequestSignals(providerHolder);
        // The second read of generatedIdProvider in this method; the first went to NativeAdInfo.
        sources[23] = new StringValueTask(generatedIdProvider.get());
        sources[24] = new CachedAdProvider(ExecutorProvider.provide(),
                parentComponent.preferenceStoreProvider.get(), AdSettingsProvider.provideValue(configHolder),
                SignalKeyFactory.provide());
        // ImmutableSet.of takes six fixed arguments and the array as varargs. An element equal to
        // an earlier one is dropped, so the combiner receives at most 31 sources, in add order.
        FutureCombiner signalCollector = new FutureCombiner(collectorExecutor, ImmutableSet.of(requestSignalSource,
                cachedSignalSource, sessionSignalSource, contextSignalSource, keyedSignalSource, deviceSignalSource,
                sources));
        // Arguments follow the same order as NativeAdInfoProvider.create in the constructor.
        NativeAdInfo requestBuilder = new NativeAdInfo(builderCoordinator, sdkInfo, applicationInfo, packageName,
                defaultList, packageInfo, pendingString, clientSettings, generatedId, signalCollector);
        // Executor handed to the ad loader, separate from the one used by the collector.
        ListeningExecutorService loaderExecutor = ExecutorProvider.provide();
        // The map value is networkRequestTaskProvider itself, not a resolved AdRequestLoaderImpl.
        ImmutableMap taskMap = ImmutableMap.of("Network", networkRequestTaskProvider);
        // Passes the adConfig field and reads the render queue a second time in this method.
        // NetworkRoute gets its own loadNotifier().
        return ModuleSupport.createAdLoader(requestTask, environment, loaderSession, startupCoordinator, settingsBundle,
                renderPipeline, displayNotifier, this.adConfig, requestValidator, requestBuilder, loaderExecutor,
                new NetworkRoute(taskMap, ExecutorProvider.provide(), loadNotifier()),
                renderTrackerProvider.get());
    }

    public final Context context() {
        // Resolves the shared context holder and extracts the Context with ContextProvider7's
        // static helper. This is the same holder contextProvider is built on.
        return ContextProvider7.provideContext(adContextHolderProvider.get());
    }

    @Override
    public final AdSession2 getClock() {
        // Returns the session read from configHolder, the same way getAdSource obtains it.
        return AdSettingsProvider.provideValue(configHolder);
    }

    public final AdSettingsStore clientSettings() {
        // Unwraps client settings from the same holder that context() uses.
        return ProvidedValueFactory.unwrapNonNull(adContextHolderProvider.get());
    }

    public final ApplicationInfo applicationInfo() {
        // Reads application info from this component's app context, not the parent's.
        return ApplicationInfoFactory.provideApplicationInfo(appContextProvider.get());
    }

    /** The request's cache-event hub (Listener3): the request's session event source hears it. */
    @Override
    public final ListenerSet getConfig() {
        // Each call builds a new one-element ListenerSet around the request tracker and an
        // executor from ExecutorProvider.provide.
        return new ListenerSet(Collections.singleton(new SetElement<Listener3>(this.requestTrackerProvider.get(), ExecutorProvider.provide())));
    }

    @Override
    public final ProvidedSet createRequest() {
        // Returns the notifier built over executorSource and the ad event set of four individual
        // and two collection providers.
        return eventNotifierProvider.get();
    }

    /**
     * Returns a new RenderListenerGroup with a new list on every call. The first listener is also built
     * fresh each time from listeners and the current request details. The list keeps the order of
     * the adds: client listener, request tracker, load reporter, event reporter, metrics
     * listeners, then stored state. A capacity of 6 is only the initial size.
     */
    public final RenderListenerGroup loadNotifier() {
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(6);
        // Passes listeners and the current request details to ModuleSupport, so the element
        // reflects those details at call time.
        builder.add(ModuleSupport.createTimeoutRenderListener(listeners, requestDetailsProvider.get()));
        // The next three elements come from provider fields, each pairing its source with a
        // listener adapter.
        builder.add(requestTrackerLoadListenerProvider.get());
        builder.add(loadReporterListenerProvider.get());
        builder.add(eventReporterLoadListenerProvider.get());
        // Adds every dispatcher listener that ModuleSupport builds from the metrics recorder, so
        // the final count depends on that call.
        builder.addAll(ModuleSupport.createDispatcherRenderListeners(metricsRecorderProvider.get(),
                ExecutorProvider.provide()));
        // Stored-state element, built from context and the parent's client info.
        builder.add(storedStateListenerProvider.get());
        // ImmutableSet.Builder keeps the first of two equal elements, so a listener added twice
        // appears once, at its first position.
        ImmutableSet listenerList = builder.build();
        return new RenderListenerGroup(listenerList);
    }
}
