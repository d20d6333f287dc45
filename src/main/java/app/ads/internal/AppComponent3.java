package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads.client.fullscreen.FullScreenListener;
import app.ads.client.paid.PaidEventListener;
import app.ads.client.ui.settings.ClientSettings;
import app.ads.client.ui.view.ViewListener;
import app.ads.client.video.VideoListener;
import app.ads.common.Clock;
import app.ads.common.SdkUtils;

/**
 * Wires the providers used to load and render an ad.
 */
public final class AppComponent3 extends ComponentBase {

    public final AppComponent2 parentComponent;
    public final ConfigHolder configHolder;
    public final ListenerRegistry listeners;
    public final SettingsHolder settings;
    public final ComponentPair context2;
    public final AdConfig adConfig;
    public final AdRequestParams adRequest;
    public final ProviderHolder providerHolder;
    public final ExecutorSource executorSource;
    public ValueProvider<String> configIdProvider;
    public ValueProvider<AdContextHolder> adContextHolderProvider;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<ContextInfo> contextInfoProvider;
    public ValueProvider<ContextTracker> contextTrackerProvider;
    public ValueProvider<SetElement<AdEventListener>> trackerListenerProvider;
    public ValueProvider<String> contextStringProvider;
    public ValueProvider<String> generatedIdProvider;
    public ValueProvider<AdPipeline> pipelineProvider;
    public ValueProvider<AdRequestParams> adRequestProvider;
    public ValueProvider<RequestTracker> requestTrackerProvider;
    public ValueProvider<SetElement<AdEventListener>> requestTrackerListenerProvider;
    public ValueProvider<EventLogger> eventLoggerProvider;
    public ValueProvider<EventReporter> eventReporterProvider;
    public ValueProvider<SetElement<AdEventListener>> eventReporterListenerProvider;
    public ValueProvider<MetricsRecorder> metricsRecorderProvider;
    public ValueProvider<Set<SetElement<AdEventListener>>> metricsEventListenersProvider;
    public ValueProvider<Set<SetElement<AdEventListener>>> adEventListenersProvider;
    public ValueProvider<StageConfig> signalsStageProvider;
    public ValueProvider<StageConfig> rendererStageProvider;
    public ValueProvider<Map<PipelineStage, StageConfig>> stageMapProvider;
    public ValueProvider<StageRunner> stageRunnerProvider;
    public ValueProvider<Set<SetElement<StartupListener>>> stageStartupListenersProvider;
    public ValueProvider filterSetProvider;
    public ValueProvider<FilteredLogger> filteredLoggerProvider;
    public ValueProvider<SetElement<StartupListener>> filteredLoggerListenerProvider;
    public ValueProvider<Set<SetElement<StartupListener>>> metricsStartupListenersProvider;
    public ValueProvider<AdCache> adCacheProvider;
    public ValueProvider<AdCacheMonitor> adCacheMonitorProvider;
    public ValueProvider<SetElement<StartupListener>> adCacheListenerProvider;
    public ValueProvider<Set<SetElement<StartupListener>>> startupListenersProvider;
    public ValueProvider startupListenerSetProvider;
    public ValueProvider<StartupCoordinator> startupCoordinatorProvider;
    public ValueProvider<Context> appContextProvider;
    public ValueProvider<ApplicationInfo> applicationInfoProvider;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<PendingValue<String>> pendingStringProvider;
    public ValueProvider<ClientSettings> clientSettingsProvider;
    public ValueProvider<AdSession2> sessionProvider;
    public ValueProvider<RequestInfo> requestInfoProvider;
    public ValueProvider<RequestDetails> requestDetailsProvider;
    public ValueProvider<String> requestKeyProvider;
    public ValueProvider<RequestSignalSource> requestSignalSourceProvider;
    public ValueProvider<CachedSignalSource> cachedSignalSourceProvider;
    public ValueProvider<SessionSignalSource> sessionSignalSourceProvider;
    public ValueProvider<Set<String>> tagSetProvider;
    public ValueProvider<ContextSignalSource> contextSignalSourceProvider;
    public ValueProvider<KeyedSignalSource> keyedSignalSourceProvider;
    public ValueProvider<DeviceSignalSource> deviceSignalSourceProvider;
    public ValueProvider tagSignalSourceProvider;
    public ValueProvider<Bundle> bundleProvider;
    public ValueProvider<ExtrasSignalSource> extrasSignalSourceProvider;
    public ValueProvider<DisplaySignalSource> displaySignalSourceProvider;
    public ValueProvider<AppInfoSignalSource> appInfoSignalSourceProvider;
    public ValueProvider<AdUnitSignalSource> adUnitSignalSourceProvider;
    public ValueProvider<RequestParamsSignalSource> requestParamsSignalSourceProvider;
    public ValueProvider<SessionInfoSignalSource> sessionInfoSignalSourceProvider;
    public ValueProvider<ResourceSignalSource> resourceSignalSourceProvider;
    public ValueProvider<PendingValue<String>> pendingIdProvider;
    public ValueProvider<PendingValueSignalSource> pendingValueSignalSourceProvider;
    public ValueProvider<EnvironmentSignalSource> environmentSignalSourceProvider;
    public ValueProvider<SystemSignalSource> systemSignalSourceProvider;
    public ValueProvider<StaticSignalSource> staticSignalSourceProvider;
    public ValueProvider<StorageSignalSource> storageSignalSourceProvider;
    public ValueProvider<DefaultSignalSource> defaultSignalSourceProvider;
    public ValueProvider<ConfigurationSignalSource> configurationSignalSourceProvider;
    public ValueProvider<FlagsSignalSource> flagsSignalSourceProvider;
    public ValueProvider<ScheduledSignalSource> scheduledSignalSourceProvider;
    public ValueProvider<CredentialReader> credentialReaderProvider;
    public ValueProvider<TimedSignalSource> timedSignalSourceProvider;
    public ValueProvider<DelayedSignalSource> delayedSignalSourceProvider;
    public ValueProvider<PackageSignalSource> packageSignalSourceProvider;
    public ValueProvider<ProviderHolder> providerHolderProvider;
    public ValueProvider<HolderSignalSource> holderSignalSourceProvider;
    public ValueProvider<IdSignalSource> idSignalSourceProvider;
    public ValueProvider<ServiceSignalSource> serviceSignalSourceProvider;
    public ValueProvider<Set<AsyncSupplier<? extends BundleWriter<Bundle>>>> signalSourcesProvider;
    public ValueProvider<SignalCollector<Bundle>> signalCollectorProvider;
    public ValueProvider<RequestBuilder> requestBuilderProvider;
    public ValueProvider<PreloadSettings> preloadSettingsProvider;
    public ValueProvider<PreloadScheduler> preloadSchedulerProvider;
    public ValueProvider<PreloadManager> preloadManagerProvider;
    public ValueProvider<PreloadController> preloadControllerProvider;
    public ValueProvider<SetElement<AdEventListener>> preloadEventListenerProvider;
    public ValueProvider<Set<SetElement<AdEventListener>>> adEventListenerSetProvider;
    public ValueProvider<EventNotifier> eventNotifierProvider;
    public ValueProvider<SetElement<AdLoadListener>> requestTrackerLoadListenerProvider;
    public ValueProvider<LoadReporter> loadReporterProvider;
    public ValueProvider<SetElement<AdLoadListener>> loadReporterListenerProvider;
    public ValueProvider<SetElement<AdLoadListener>> eventReporterLoadListenerProvider;
    public ValueProvider storedStateProvider;
    public ValueProvider<SetElement<AdLoadListener>> storedStateListenerProvider;
    public ValueProvider<RequestClient> requestClientProvider;
    public ValueProvider<ContentUrlOptOutSetting> contentUrlSettingProvider;
    public ValueProvider<RenderConfig> renderConfigProvider;
    public ValueProvider<RenderTracker> renderTrackerProvider;
    public ValueProvider<RenderCoordinator> renderCoordinatorProvider;
    public ValueProvider<RenderOptions> renderOptionsProvider;
    public ValueProvider<RenderSession> renderSessionProvider;
    public ValueProvider<ComponentBase> componentProvider;
    public ValueProvider<ResourceLoader> resourceLoaderProvider;
    public ValueProvider<ViewConfig> viewConfigProvider;
    public ValueProvider<ViewHost> viewHostProvider;
    public ValueProvider<FirstPartyRenderer> firstPartyRendererProvider;
    public ValueProvider<Map<String, AdRenderer<AppOpenAd>>> rendererMapProvider;
    public ValueProvider<RendererRegistry<AppOpenAd>> rendererRegistryProvider;
    public ValueProvider<SetElement<DisplayListener>> requestTrackerDisplayListenerProvider;
    public ValueProvider<Set<SetElement<DisplayListener>>> displayListenersProvider;
    public ValueProvider<DisplayNotifier> displayNotifierProvider;
    public ValueProvider<DeviceStatus> deviceStatusProvider;
    public ValueProvider<RequestRunner> requestRunnerProvider;
    public ValueProvider<NetworkRequestTask> networkRequestTaskProvider;
    public ValueProvider<Set<SetElement<AdClickListener>>> metricsClickListenersProvider;
    public ValueProvider<Set<SetElement<AdClickListener>>> clickListenersProvider;
    public ValueProvider<SetElement<AdOpenListener>> openListenerProvider;
    public ValueProvider<Set<SetElement<AdOpenListener>>> metricsOpenListenersProvider;
    public ValueProvider<Set<SetElement<AdOpenListener>>> openListenersProvider;
    public ValueProvider<SetElement<AdCloseListener>> closeListenerProvider;
    public ValueProvider<SetElement<AdCloseListener>> requestTrackerCloseListenerProvider;
    public ValueProvider<Set<SetElement<AdCloseListener>>> metricsCloseListenersProvider;
    public ValueProvider<Set<SetElement<AdCloseListener>>> closeListenersProvider;
    public ValueProvider<Set<SetElement<AdMetadataListener>>> metadataListenersProvider;
    public ValueProvider<SetElement<AdImpressionListener>> impressionListenerProvider;
    public ValueProvider<SetElement<AdImpressionListener>> requestTrackerImpressionListenerProvider;
    public ValueProvider<Set<SetElement<AdImpressionListener>>> metricsImpressionListenersProvider;
    public ValueProvider<Set<SetElement<AdImpressionListener>>> impressionListenersProvider;
    public ValueProvider<Set<SetElement<AppEventListener>>> appEventListenersProvider;
    public ValueProvider<SetElement<AdLoadedListener>> loadedListenerProvider;
    public ValueProvider<SetElement<AdLoadedListener>> requestTrackerLoadedListenerProvider;
    public ValueProvider<SetElement<AdLoadedListener>> eventReporterLoadedListenerProvider;
    public ValueProvider<Set<SetElement<AdLoadedListener>>> metricsLoadedListenersProvider;
    public ValueProvider<Set<SetElement<AdLoadedListener>>> loadedListenersProvider;
    public ValueProvider<Set<SetElement<AdLoadedListener>>> extraLoadedListenersProvider;
    public ValueProvider<SetElement<AdLoadedListener>> preloadLoadedListenerProvider;
    public ValueProvider<Set<SetElement<VideoListener>>> metricsVideoListenersProvider;
    public ValueProvider<Set<SetElement<VideoListener>>> videoListenersProvider;
    public ValueProvider<Set<SetElement<VideoListener>>> videoListenerSetProvider;
    public ValueProvider<VideoNotifier> videoNotifierProvider;
    public ValueProvider<Set<SetElement<ViewListener>>> viewListenersProvider;
    public ValueProvider<Set<SetElement<PaidEventListener>>> paidEventListenersProvider;
    public ValueProvider<Set<SetElement<AdLeftApplicationListener>>> leftApplicationListenersProvider;
    public ValueProvider<Set<SetElement<FullScreenListener>>> fullScreenListenersProvider;
    public ValueProvider<Set<SetElement<FullScreenListener>>> fullScreenListenerSetProvider;
    public ValueProvider<FullScreenNotifier> fullScreenNotifierProvider;
    public ValueProvider<Set<SetElement<RewardListener>>> rewardListenersProvider;
    public ValueProvider<Set<SetElement<ExpirationListener>>> expirationListenersProvider;

    /**
     * Assigns every field in dependency order. Each factory receives the provider fields passed to
     * it at this moment, and a field read before its own assignment line is still null, so that
     * null is what the factory would get. When reordering or adding a line, keep each provider
     * after everything it references. For example, adContextHolderProvider must follow
     * configIdProvider, and stageRunnerProvider must follow stageMapProvider.
     */
    public AppComponent3(
            AppComponent2 parentComponent,
            ListenerRegistry listeners,
            AppModule appModule,
            ReportingModule reportingModule,
            SettingsHolder settings,
            ExecutorSource executorSource,
            ConfigHolder configHolder,
            ComponentPair context2,
            AdConfig adConfig,
            AdRequestParams adRequest,
            ProviderHolder providerHolder,
            ScopeToken scopeToken) {
        this.parentComponent = parentComponent;
        this.configHolder = configHolder;
        this.listeners = listeners;
        this.settings = settings;
        this.context2 = context2;
        this.adConfig = adConfig;
        this.adRequest = adRequest;
        this.providerHolder = providerHolder;
        this.executorSource = executorSource;
        // Must come before adContextHolderProvider and adUnitSignalSourceProvider, which both
        // receive it.
        this.configIdProvider = new ConfigIdFactory(configHolder);
        // contextProvider, contextInfoProvider, clientSettingsProvider, context() and
        // clientSettings() all read from this one holder.
        this.adContextHolderProvider = CachingProvider.of(
                new AdContextHolderFactory(context2, this.parentComponent.sharedStateProvider, this.configIdProvider));
        this.contextProvider = new ContextFactory(context2, this.adContextHolderProvider);
        this.contextInfoProvider = new ContextInfoFactory(context2, this.adContextHolderProvider);
        this.contextTrackerProvider = CachingProvider.of(
                new ContextTrackerFactory(this.contextProvider, this.contextInfoProvider));
        this.trackerListenerProvider = new TrackerListenerFactory(appModule, this.contextTrackerProvider);
        this.contextStringProvider = new ContextStringFactory(this.contextProvider);
        // Shared by the pipeline, the id signal source, the request builder and adLoader.
        this.generatedIdProvider = CachingProvider.of(GeneratedIdFactory.INSTANCE);
        this.pipelineProvider = CachingProvider.of(AdPipelineFactory.create(this.parentComponent.contextProvider,
                this.contextStringProvider, this.parentComponent.sdkInfoProvider, PipelineConfigFactory.INSTANCE,
                this.generatedIdProvider));
        // Exposes the constructor's adRequest to RequestTrackerFactory and
        // RequestParamsSignalSourceFactory.
        this.adRequestProvider = InstanceProvider.of(adRequest);
        this.requestTrackerProvider = CachingProvider.of(
                new RequestTrackerFactory(this.pipelineProvider, this.adRequestProvider));
        this.requestTrackerListenerProvider = CachingProvider.of(
                new RequestTrackerListenerFactory(this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.eventLoggerProvider = CachingProvider.of(
                new EventLoggerFactory(this.parentComponent.loggingSinkProvider, this.contextInfoProvider));
        this.eventReporterProvider = CachingProvider.of(
                new EventReporterFactory(this.eventLoggerProvider, this.parentComponent.loggingSinkProvider));
        this.eventReporterListenerProvider = CachingProvider.of(
                new EventReporterListenerFactory(this.eventReporterProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsRecorderProvider = CachingProvider.of(new MetricsRecorderFactory(
                this.parentComponent.metricsStoreProvider, this.parentComponent.stopwatchProvider));
        this.metricsEventListenersProvider = new MetricsEventListenersFactory(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.adEventListenersProvider = new AdEventListenersFactory(executorSource);
        this.signalsStageProvider = CachingProvider.of(SignalsStageFactory.INSTANCE);
        this.rendererStageProvider = CachingProvider.of(RendererStageFactory.INSTANCE);
        // Sized for the two stage entries put below. A third stage needs a larger size and its own
        // put before build().
        ProviderMapBuilder stageMapBuilder = ProviderMap.builder(2);
        // Each stage key maps to exactly one provider. The map must be complete before build(),
        // because stageRunnerProvider receives the built map provider.
        stageMapBuilder.put(PipelineStage.SIGNALS, this.signalsStageProvider);
        SdkUtils.checkNotNull(PipelineStage.RENDERER, "key");
        SdkUtils.checkNotNull(this.rendererStageProvider, "provider");
        stageMapBuilder.map.put(PipelineStage.RENDERER, this.rendererStageProvider);
        this.stageMapProvider = stageMapBuilder.build();
        this.stageRunnerProvider = new StageRunnerFactory(this.pipelineProvider, this.stageMapProvider);
        this.stageStartupListenersProvider = CachingProvider.of(
                new StageStartupListenersFactory(BackgroundExecutorFactoryHolder.INSTANCE, this.stageRunnerProvider));
        // For every SetProvider.builder in this constructor, the first argument equals the number
        // of individualProviders adds and the second equals the number of collectionProviders
        // adds. This one is (1, 0) for a single filter. Keep both numbers in step when entries
        // change.
        ProviderSetBuilder filterSetBuilder = ProviderSet.builder(1, 0);
        filterSetBuilder.individualProviders.add(DefaultFilterFactoryHolder.INSTANCE);
        this.filterSetProvider = filterSetBuilder.build();
        this.filteredLoggerProvider = CachingProvider.of(new FilteredLoggerFactory(this.eventLoggerProvider,
                this.filterSetProvider, this.parentComponent.clockProvider));
        this.filteredLoggerListenerProvider = CachingProvider.of(
                new FilteredLoggerListenerFactory(this.filteredLoggerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsStartupListenersProvider = new MetricsStartupListenersFactory(settings,
                this.metricsRecorderProvider, BackgroundExecutorFactoryHolder.INSTANCE);
        this.adCacheProvider = CachingProvider.of(AdCacheFactory.INSTANCE);
        this.adCacheMonitorProvider = new AdCacheMonitorFactory(this.adCacheProvider);
        this.adCacheListenerProvider = CachingProvider.of(
                new AdCacheListenerFactory(this.adCacheMonitorProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Two collection providers and two single-entry providers, matching (2, 2). The
        // coordinator sees the union of the stage listeners, the filtered logger, the metrics
        // listeners and the ad cache listener.
        ProviderSetBuilder startupListenersBuilder = ProviderSet.builder(2, 2);
        startupListenersBuilder.collectionProviders.add(this.stageStartupListenersProvider);
        startupListenersBuilder.individualProviders.add(this.filteredLoggerListenerProvider);
        startupListenersBuilder.collectionProviders.add(this.metricsStartupListenersProvider);
        startupListenersBuilder.individualProviders.add(this.adCacheListenerProvider);
        this.startupListenersProvider = startupListenersBuilder.build();
        // startupCoordinatorProvider receives this wrapper, not startupListenersProvider directly.
        this.startupListenerSetProvider = new StartupListenerSetFactory(this.startupListenersProvider);
        this.startupCoordinatorProvider = CachingProvider.of(new StartupCoordinatorFactory(
                BackgroundExecutorFactoryHolder.INSTANCE, this.parentComponent.scheduledExecutorProvider,
                this.startupListenerSetProvider));
        // Depends on contextProvider. applicationInfoProvider, packageInfoProvider and several
        // signal sources depend on it in turn.
        this.appContextProvider = CachingProvider.of(new AppContextFactory(configHolder, this.contextProvider));
        this.applicationInfoProvider = new ApplicationInfoFactory(this.appContextProvider);
        this.packageInfoProvider = CachingProvider.of(
                new PackageInfoFactory(this.appContextProvider, this.applicationInfoProvider));
        // Needs startupCoordinatorProvider, so it must stay after that assignment.
        this.pendingStringProvider = CachingProvider.of(
                new PendingStringFactory(this.startupCoordinatorProvider, this.appContextProvider));
        this.clientSettingsProvider = new ClientSettingsFactory(context2, this.adContextHolderProvider);
        // AdModule serves as the session provider here. adLoader and session() call
        // AdModule.provideSession(configHolder) directly instead of going through this field.
        this.sessionProvider = new AdModule(configHolder);
        this.requestInfoProvider = CachingProvider.of(new RequestInfoFactory(this.parentComponent.clockProvider,
                this.contextInfoProvider, this.sessionProvider));
        this.requestDetailsProvider = CachingProvider.of(
                new RequestDetailsFactory(this.parentComponent.clockProvider, this.requestInfoProvider));
        // The same key is computed in adLoader with RequestKeyFactory.provideKey on the request
        // details.
        this.requestKeyProvider = new RequestKeyFactory(configHolder, this.requestDetailsProvider);
        this.requestSignalSourceProvider = RequestSignalSourceFactory.create(this.requestKeyProvider,
                this.parentComponent.instanceIdProvider, this.requestDetailsProvider, this.contextTrackerProvider,
                this.sessionProvider);
        this.cachedSignalSourceProvider = new CachedSignalSourceFactory(this.parentComponent.storedSignalSourceProvider,
                this.sessionProvider, this.contextProvider, this.parentComponent.flagStoreProvider);
        this.sessionSignalSourceProvider = new SessionSignalSourceFactory(this.sessionProvider);
        // A one-element set built from TagFactoryHolder. adLoader rebuilds the same content as a
        // SingleItemSet of TagFactory.tag().
        ProviderSetBuilder tagSetBuilder = ProviderSet.builder(1, 0);
        tagSetBuilder.individualProviders.add(TagFactoryHolder.INSTANCE);
        this.tagSetProvider = tagSetBuilder.build();
        this.contextSignalSourceProvider = new ContextSignalSourceFactory(this.parentComponent.executorProvider,
                this.contextProvider, this.tagSetProvider);
        this.keyedSignalSourceProvider = new KeyedSignalSourceFactory(this.requestKeyProvider,
                this.parentComponent.executorProvider, this.parentComponent.serviceStateProvider);
        this.deviceSignalSourceProvider = new DeviceSignalSourceFactory(this.appContextProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.tagSignalSourceProvider = new TagSignalSourceFactory(this.tagSetProvider);
        this.bundleProvider = new ExtrasFactory(configHolder);
        this.extrasSignalSourceProvider = new ExtrasSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.bundleProvider);
        this.displaySignalSourceProvider = new DisplaySignalSourceFactory(this.contextProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.appInfoSignalSourceProvider = new AppInfoSignalSourceFactory(this.applicationInfoProvider,
                this.packageInfoProvider);
        this.adUnitSignalSourceProvider = new AdUnitSignalSourceFactory(this.parentComponent.contextProvider,
                this.configIdProvider);
        this.requestParamsSignalSourceProvider = new RequestParamsSignalSourceFactory(this.adRequestProvider);
        this.sessionInfoSignalSourceProvider = new SessionInfoSignalSourceFactory(
                BackgroundExecutorFactoryHolder.INSTANCE, this.sessionProvider, this.parentComponent.sdkInfoProvider);
        this.resourceSignalSourceProvider = new ResourceSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.contextProvider);
        this.pendingIdProvider = CachingProvider.of(new PendingIdFactory(this.parentComponent.idClientProvider,
                this.contextProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.pendingValueSignalSourceProvider = new PendingValueSignalSourceFactory(this.pendingIdProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.environmentSignalSourceProvider = new EnvironmentSignalSourceFactory(
                BackgroundExecutorFactoryHolder.INSTANCE, this.contextProvider, this.parentComponent.sdkInfoProvider);
        this.systemSignalSourceProvider = new SystemSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.contextProvider);
        this.staticSignalSourceProvider = new StaticSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE);
        this.storageSignalSourceProvider = new StorageSignalSourceFactory(this.parentComponent.storageAccessProvider,
                BackgroundExecutorFactoryHolder.INSTANCE, this.contextProvider);
        this.defaultSignalSourceProvider = new DefaultSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE);
        this.configurationSignalSourceProvider = new ConfigurationSignalSourceFactory(
                BackgroundExecutorFactoryHolder.INSTANCE, this.parentComponent.configStoreProvider);
        this.flagsSignalSourceProvider = new FlagsSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.parentComponent.flagStoreProvider);
        this.scheduledSignalSourceProvider = ScheduledSignalSourceFactory.create(this.parentComponent.platformProvider,
                this.parentComponent.scheduledExecutorProvider, this.clientSettingsProvider,
                this.applicationInfoProvider, this.sessionProvider);
        this.credentialReaderProvider = CachingProvider.of(
                new CredentialReaderFactory(this.parentComponent.serviceStateProvider));
        this.timedSignalSourceProvider = TimedSignalSourceFactory.create(BackgroundExecutorFactoryHolder.INSTANCE,
                this.parentComponent.scheduledExecutorProvider, TagFactoryHolder.INSTANCE,
                this.parentComponent.credentialStoreProvider, this.appContextProvider, this.sessionProvider,
                this.credentialReaderProvider);
        this.delayedSignalSourceProvider = new DelayedSignalSourceFactory(this.contextProvider,
                this.parentComponent.scheduledExecutorProvider, BackgroundExecutorFactoryHolder.INSTANCE);
        this.packageSignalSourceProvider = new PackageSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.contextProvider);
        // Exposes the constructor's providerHolder to HolderSignalSourceFactory. adLoader passes
        // the field itself.
        this.providerHolderProvider = InstanceProvider.of(providerHolder);
        this.holderSignalSourceProvider = new HolderSignalSourceFactory(this.providerHolderProvider);
        this.idSignalSourceProvider = new IdSignalSourceFactory(this.generatedIdProvider);
        this.serviceSignalSourceProvider = new ServiceSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.parentComponent.serviceConnectorProvider, this.sessionProvider, TagFactoryHolder.INSTANCE);
        // Holds exactly 31 single sources, matching the first argument. adLoader builds the same
        // sources by hand: six named locals plus the 25 array slots, also 31, in the same order.
        // Adding, removing or moving a source here needs the same change there, or the two
        // collectors will gather different signals.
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
        signalSourcesBuilder.individualProviders.add(this.parentComponent.storedSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.systemSignalSourceProvider);
        signalSourcesBuilder.individualProviders.add(this.parentComponent.configSignalSourceProvider);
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
        // Feeds requestBuilderProvider, which the preload manager uses. adLoader builds its own
        // collector from the same sources instead.
        this.signalCollectorProvider = new SignalCollectorFactory<>(BackgroundExecutorFactoryHolder.INSTANCE,
                this.signalSourcesProvider);
        // Argument order here and in the RequestBuilder built by adLoader is: coordinator, SDK
        // info, application info, package string, default list, package info, pending string,
        // client settings, generated id, collector.
        this.requestBuilderProvider = RequestBuilderFactory.create(this.startupCoordinatorProvider,
                this.parentComponent.sdkInfoProvider, this.applicationInfoProvider, this.contextStringProvider,
                ListProviderHolder.INSTANCE, this.packageInfoProvider, this.pendingStringProvider,
                this.clientSettingsProvider, this.generatedIdProvider, this.signalCollectorProvider);
        this.preloadSettingsProvider = new PreloadSettingsFactory(this.contextProvider);
        this.preloadSchedulerProvider = new PreloadSchedulerFactory(this.preloadSettingsProvider,
                this.parentComponent.secondaryExecutorProvider);
        this.preloadManagerProvider = new PreloadManagerFactory(this.contextProvider, this.requestBuilderProvider,
                this.adCacheProvider, this.preloadSchedulerProvider);
        this.preloadControllerProvider = CachingProvider.of(new PreloadControllerFactory(this.preloadManagerProvider));
        this.preloadEventListenerProvider = CachingProvider.of(
                new PreloadEventListenerFactory(this.preloadControllerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Four single entries and two collections, matching (4, 2). Every ad event goes to all of
        // them through eventNotifierProvider.
        ProviderSetBuilder adEventListenersBuilder = ProviderSet.builder(4, 2);
        adEventListenersBuilder.individualProviders.add(this.trackerListenerProvider);
        adEventListenersBuilder.individualProviders.add(this.requestTrackerListenerProvider);
        adEventListenersBuilder.individualProviders.add(this.eventReporterListenerProvider);
        adEventListenersBuilder.collectionProviders.add(this.metricsEventListenersProvider);
        adEventListenersBuilder.collectionProviders.add(this.adEventListenersProvider);
        adEventListenersBuilder.individualProviders.add(this.preloadEventListenerProvider);
        this.adEventListenerSetProvider = adEventListenersBuilder.build();
        // eventNotifier() returns what this provider gives, and adLoader passes it into the render
        // pipeline.
        this.eventNotifierProvider = CachingProvider.of(
                new EventNotifierFactory(executorSource, this.adEventListenerSetProvider));
        this.requestTrackerLoadListenerProvider = CachingProvider.of(
                new RequestTrackerLoadListenerFactory(this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.loadReporterProvider = CachingProvider.of(LoadReporterFactory.create(this.contextProvider,
                this.sessionProvider, this.parentComponent.sdkInfoProvider, this.clientSettingsProvider,
                this.parentComponent.reportingProvider));
        this.loadReporterListenerProvider = CachingProvider.of(
                new LoadReporterListenerFactory(reportingModule, this.loadReporterProvider));
        this.eventReporterLoadListenerProvider = CachingProvider.of(
                new EventReporterLoadListenerFactory(this.eventReporterProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.storedStateProvider = new StoredStateFactory(this.contextProvider,
                this.parentComponent.storageAccessProvider);
        this.storedStateListenerProvider = CachingProvider.of(
                new StoredStateListenerFactory(this.storedStateProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Used by requestRunnerProvider and, through CachingProviders.lazy, by the RequestRunner
        // and RequestValidator built in adLoader.
        this.requestClientProvider = RequestClientFactory.create(this.parentComponent.contextProvider,
                this.parentComponent.callbackExecutorProvider, ClientOptionsFactory.INSTANCE,
                this.parentComponent.networkOptionsProvider, this.parentComponent.networkCacheProvider,
                this.parentComponent.networkLoggerProvider);
        this.contentUrlSettingProvider = CachingProvider.of(
                new ContentUrlOptOutSettingFactory(this.clientSettingsProvider));
        this.renderConfigProvider = new RenderConfigFactory(this.parentComponent.policyStoreProvider,
                this.parentComponent.adapterRegistryProvider, this.parentComponent.logConfigProvider);
        this.renderTrackerProvider = CachingProvider.of(RenderTrackerFactory.INSTANCE);
        this.renderCoordinatorProvider = CachingProvider.of(new RenderCoordinatorFactory(executorSource,
                this.parentComponent.clockProvider, this.renderConfigProvider, this.renderTrackerProvider));
        this.renderOptionsProvider = new RenderOptionsFactory(configHolder);
        this.renderSessionProvider = CachingProvider.of(RenderSessionFactory.create(this.renderCoordinatorProvider,
                this.parentComponent.sdkInfoProvider, this.requestKeyProvider, this.parentComponent.instanceIdProvider,
                this.appContextProvider, this.renderOptionsProvider, this.parentComponent.clockProvider,
                this.parentComponent.idClientProvider));
        // Hands this component itself to FirstPartyRendererFactory. Fields assigned after this
        // line are still null here, so anything reached through it must only be used after the
        // constructor returns.
        this.componentProvider = InstanceProvider.of(this);
        this.resourceLoaderProvider = CachingProvider.of(ResourceLoaderFactory.INSTANCE);
        this.viewConfigProvider = new ViewConfigFactory(this.parentComponent.viewConfigProvider);
        this.viewHostProvider = CachingProvider.of(ViewHostFactory.create(ViewHostOptionsFactoryHolder.INSTANCE,
                this.appContextProvider, this.parentComponent.idClientProvider, this.resourceLoaderProvider,
                this.parentComponent.sdkInfoProvider, this.parentComponent.hostConfigProvider, this.pipelineProvider,
                this.viewConfigProvider, ViewHostDefaultsFactory.INSTANCE));
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.componentProvider, this.appContextProvider,
                this.parentComponent.callbackExecutorProvider, this.viewHostProvider, this.sessionProvider,
                this.parentComponent.sdkInfoProvider);
        // Sized for one entry. This key string is the only renderer registered for AppOpenAd in
        // this component, so renaming it changes the key the registry is built from.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(1);
        SdkUtils.checkNotNull("FirstPartyRendererAppOpenInterstitial", "key");
        SdkUtils.checkNotNull(this.firstPartyRendererProvider, "provider");
        rendererMapBuilder.map.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRendererProvider);
        this.rendererMapProvider = rendererMapBuilder.build();
        this.rendererRegistryProvider = CachingProvider.of(new RendererRegistryFactory<>(this.rendererMapProvider));
        this.requestTrackerDisplayListenerProvider = CachingProvider.of(new RequestTrackerDisplayListenerFactory(
                this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // The only display listener is the request tracker's, matching (1, 0).
        ProviderSetBuilder displayListenersBuilder = ProviderSet.builder(1, 0);
        displayListenersBuilder.individualProviders.add(this.requestTrackerDisplayListenerProvider);
        this.displayListenersProvider = displayListenersBuilder.build();
        this.displayNotifierProvider = CachingProvider.of(new DisplayNotifierFactory(this.displayListenersProvider));
        this.deviceStatusProvider = new DeviceStatusFactory(this.appContextProvider);
        // Takes the main executor, the background executor, the device status and the request
        // client. adLoader builds an equal RequestRunner inline with the same argument order.
        this.requestRunnerProvider = new RequestRunnerFactory(MainExecutorFactoryHolder.INSTANCE,
                BackgroundExecutorFactoryHolder.INSTANCE, this.deviceStatusProvider, this.requestClientProvider);
        // networkRequestTaskProvider is the value stored under "Network" in adLoader's task map.
        this.networkRequestTaskProvider = NetworkRequestTaskFactory.create(this.sessionProvider,
                this.requestRunnerProvider, BackgroundExecutorFactoryHolder.INSTANCE,
                this.parentComponent.scheduledExecutorProvider, this.adCacheProvider);
        this.metricsClickListenersProvider = new MetricsClickListenersFactory(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.clickListenersProvider = new ClickListenersFactory(executorSource);
        this.openListenerProvider = new OpenListenerFactory(listeners, this.requestDetailsProvider);
        this.metricsOpenListenersProvider = new MetricsOpenListenersFactory(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.openListenersProvider = new OpenListenersFactory(executorSource);
        this.closeListenerProvider = new CloseListenerFactory(listeners, this.requestDetailsProvider);
        this.requestTrackerCloseListenerProvider = CachingProvider.of(
                new RequestTrackerCloseListenerFactory(this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsCloseListenersProvider = new MetricsCloseListenersFactory(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.closeListenersProvider = new CloseListenersFactory(executorSource);
        this.metadataListenersProvider = new MetadataListenersFactory(executorSource);
        this.impressionListenerProvider = new ImpressionListenerFactory(listeners, this.requestDetailsProvider);
        this.requestTrackerImpressionListenerProvider = CachingProvider.of(new RequestTrackerImpressionListenerFactory(
                this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsImpressionListenersProvider = new MetricsImpressionListenersFactory(settings,
                this.metricsRecorderProvider, BackgroundExecutorFactoryHolder.INSTANCE);
        this.impressionListenersProvider = new ImpressionListenersFactory(executorSource);
        this.appEventListenersProvider = new AppEventListenersFactory(executorSource);
        this.loadedListenerProvider = CachingProvider.of(
                new LoadedListenerFactory(listeners, this.requestDetailsProvider));
        this.requestTrackerLoadedListenerProvider = CachingProvider.of(new RequestTrackerLoadedListenerFactory(
                this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.eventReporterLoadedListenerProvider = CachingProvider.of(new EventReporterLoadedListenerFactory(
                this.eventReporterProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsLoadedListenersProvider = new MetricsLoadedListenersFactory(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.loadedListenersProvider = new LoadedListenersFactory(executorSource);
        this.extraLoadedListenersProvider = new ExtraLoadedListenersFactory(executorSource);
        this.preloadLoadedListenerProvider = CachingProvider.of(
                new PreloadLoadedListenerFactory(this.preloadControllerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsVideoListenersProvider = new MetricsVideoListenersFactory(settings, this.metricsRecorderProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.videoListenersProvider = new VideoListenersFactory(executorSource);
        // No single entries and two collections, matching (0, 2).
        ProviderSetBuilder videoListenersBuilder = ProviderSet.builder(0, 2);
        videoListenersBuilder.collectionProviders.add(this.metricsVideoListenersProvider);
        videoListenersBuilder.collectionProviders.add(this.videoListenersProvider);
        this.videoListenerSetProvider = videoListenersBuilder.build();
        this.videoNotifierProvider = CachingProvider.of(new VideoNotifierFactory(this.videoListenerSetProvider));
        this.viewListenersProvider = new ViewListenersFactory(executorSource);
        this.paidEventListenersProvider = new PaidEventListenersFactory(executorSource);
        this.leftApplicationListenersProvider = new LeftApplicationListenersFactory(executorSource);
        this.fullScreenListenersProvider = new FullScreenListenersFactory(executorSource);
        // No single entries and one collection, matching (0, 1).
        ProviderSetBuilder fullScreenListenersBuilder = ProviderSet.builder(0, 1);
        fullScreenListenersBuilder.collectionProviders.add(this.fullScreenListenersProvider);
        this.fullScreenListenerSetProvider = fullScreenListenersBuilder.build();
        this.fullScreenNotifierProvider = CachingProvider.of(
                new FullScreenNotifierFactory(this.fullScreenListenerSetProvider));
        this.rewardListenersProvider = new RewardListenersFactory(executorSource);
        this.expirationListenersProvider = new ExpirationListenersFactory(executorSource);
    }

    /**
     * Exposes the loader info held by the executorSource passed to the constructor.
     */
    @Override
    public final LoaderInfo loaderInfo() {
        return executorSource.loaderInfo;
    }

    /**
     * Builds a new loader on each call. Most parts are built inline here, mirroring the providers
     * wired in the constructor, while shared pieces such as the startup coordinator, caches and
     * notifiers come from provider get() calls.
     */
    @Override
    public final AdLoader<AppOpenAd> adLoader() {
        // loadNotifier() builds a new notifier on each call, so this request task and the
        // TaskRouter below each get their own LoadNotifier.
        AdRequestTask requestTask = SdkUtils.createAdRequestTask(loadNotifier(), AdModule.provideSession(configHolder),
                new RequestRunner(MainExecutorFactory.executor(), BackgroundExecutorFactory.executor(),
                        DeviceStatusFactory.provide(appContextProvider.get()),
                        CachingProvider.lazy(requestClientProvider)),
                BackgroundExecutorFactory.executor(), parentComponent.scheduledExecutorProvider.get(),
                adCacheProvider.get());
        RequestEnvironment environment = new RequestEnvironment(context(),
                SdkInfoFactory.provide(parentComponent.sdkModule), AdModule.provideSession(configHolder),
                BackgroundExecutorFactory.executor());
        AdSession2 loaderSession = AdModule.provideSession(configHolder);
        StartupCoordinator startupCoordinator = startupCoordinatorProvider.get();
        // A fixed map of four entries. The keys are exact strings, and renaming one changes the
        // key the bundle holds for that setting.
        SettingsBundle settingsBundle = new SettingsBundle(FixedMap.of(
                "setCookie", new CookieSetting(appContextProvider.get()),
                "setRenderInBrowser", new BrowserRenderSetting(parentComponent.configStoreProvider.get()),
                "contentUrlOptedOutSetting", contentUrlSettingProvider.get(),
                "contentVerticalOptedOutSetting", new ContentVerticalOptOutSetting(clientSettings())));
        // Gets the coordinator, notifiers, session, registry and render tracker from their
        // providers rather than building them here.
        RenderPipeline renderPipeline = SdkUtils.createRenderPipeline(startupCoordinatorProvider.get(),
                renderCoordinatorProvider.get(), eventNotifierProvider.get(), renderSessionProvider.get(),
                parentComponent.renderSettingsProvider.get(), rendererRegistryProvider.get(),
                BackgroundExecutorFactory.executor(), parentComponent.scheduledExecutorProvider.get(),
                renderTrackerProvider.get());
        DisplayNotifier displayNotifier = displayNotifierProvider.get();
        RequestValidator requestValidator = new RequestValidator(BackgroundExecutorFactory.executor(),
                new ContextWatcher(SdkContextFactory.provideContext(parentComponent.sdkModule)),
                CachingProvider.lazy(requestClientProvider));
        StartupCoordinator builderCoordinator = startupCoordinatorProvider.get();
        SdkInfo sdkInfo = SdkInfoFactory.provide(parentComponent.sdkModule);
        ApplicationInfo applicationInfo = applicationInfo();
        // Stands in for contextStringProvider as the package-name argument of the request builder.
        String packageName = context().getPackageName();
        // A null package name is rejected here, before it reaches RequestBuilder.
        SdkUtils.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        List<String> defaultList = ListSource.defaultList();
        PackageInfo packageInfo = packageInfoProvider.get();
        // Passed as a lazy wrapper around pendingStringProvider rather than as a value taken with
        // get() here.
        LazyValue pendingString = CachingProvider.lazy(pendingStringProvider);
        ClientSettings clientSettings = clientSettings();
        String generatedId = generatedIdProvider.get();
        ListeningExecutorService collectorExecutor = BackgroundExecutorFactory.executor();
        // Built inline with the same inputs as RequestSignalSourceFactory.create in the
        // constructor.
        RequestSignalSource requestSignalSource = new RequestSignalSource(
                RequestKeyFactory.provideKey(requestDetailsProvider.get()), parentComponent.instanceIdProvider.get(),
                requestDetailsProvider.get(), contextTrackerProvider.get(), AdModule.provideSession(configHolder));
        CachedSignalSource cachedSignalSource = new CachedSignalSource(
                parentComponent.storedSignalSourceProvider.get(), AdModule.provideSession(configHolder), context(),
                parentComponent.flagStoreProvider.get());
        SessionSignalSource sessionSignalSource = new SessionSignalSource(AdModule.provideSession(configHolder));
        // The tag set here has the same single TagFactory.tag() entry as tagSetProvider.
        ContextSignalSource contextSignalSource = new ContextSignalSource(parentComponent.executorProvider.get(),
                context(), new SingleItemSet<>(TagFactory.tag()));
        KeyedSignalSource keyedSignalSource = new KeyedSignalSource(
                RequestKeyFactory.provideKey(requestDetailsProvider.get()), parentComponent.executorProvider.get(),
                parentComponent.serviceStateProvider.get());
        DeviceSignalSource deviceSignalSource = new DeviceSignalSource(appContextProvider.get(),
                BackgroundExecutorFactory.executor());
        // There are 25 slots for indexes 0 to 24. Together with the six named sources before it,
        // this array continues the order used at signalSourcesBuilder, starting at the tag source.
        // Any slot left unassigned stays null and is passed to the collector that way, so the size
        // must match the assignments.
        AsyncSupplier[] sources = new AsyncSupplier[25];
        sources[0] = new TagSignalSource(new SingleItemSet<>(TagFactory.tag()));
        sources[1] = new ExtrasSignalSource(BackgroundExecutorFactory.executor(), configHolder.extras);
        sources[2] = new DisplaySignalSource(context(), BackgroundExecutorFactory.executor());
        sources[3] = new AppInfoSignalSource(applicationInfo(), packageInfoProvider.get());
        sources[4] = new AdUnitSignalSource(SdkContextFactory.provideContext(parentComponent.sdkModule),
                configHolder.adUnit);
        sources[5] = new RequestParamsSignalSource(adRequest);
        sources[6] = new SessionInfoSignalSource(BackgroundExecutorFactory.executor(),
                AdModule.provideSession(configHolder), SdkInfoFactory.provide(parentComponent.sdkModule));
        sources[7] = new ResourceSignalSource(BackgroundExecutorFactory.executor(), context());
        sources[8] = new PendingValueSignalSource(pendingIdProvider.get(), BackgroundExecutorFactory.executor());
        sources[9] = new EnvironmentSignalSource(BackgroundExecutorFactory.executor(), context(),
                SdkInfoFactory.provide(parentComponent.sdkModule));
        sources[10] = parentComponent.storedSignalSourceProvider.get();
        sources[11] = new SystemSignalSource(BackgroundExecutorFactory.executor(), context());
        sources[12] = parentComponent.configSignalSourceProvider.get();
        sources[13] = new StaticSignalSource(BackgroundExecutorFactory.executor());
        sources[14] = new StorageSignalSource(parentComponent.storageAccessProvider.get(),
                BackgroundExecutorFactory.executor(), context());
        sources[15] = new DefaultSignalSource(BackgroundExecutorFactory.executor());
        sources[16] = new ConfigurationSignalSource(BackgroundExecutorFactory.executor(),
                parentComponent.configStoreProvider.get());
        sources[17] = new FlagsSignalSource(BackgroundExecutorFactory.executor(),
                parentComponent.flagStoreProvider.get());
        sources[18] = new ScheduledSignalSource(PlatformClientFactory.provide(parentComponent.platformModule),
                parentComponent.scheduledExecutorProvider.get(), clientSettings(), applicationInfo(),
                AdModule.provideSession(configHolder));
        sources[19] = new TimedSignalSource(BackgroundExecutorFactory.executor(),
                parentComponent.scheduledExecutorProvider.get(), TagFactory.tag(),
                parentComponent.credentialStoreProvider.get(), appContextProvider.get(),
                AdModule.provideSession(configHolder), credentialReaderProvider.get());
        sources[20] = new DelayedSignalSource(context(), parentComponent.scheduledExecutorProvider.get(),
                BackgroundExecutorFactory.executor());
        sources[21] = new PackageSignalSource(BackgroundExecutorFactory.executor(), context());
        // Uses the constructor's providerHolder directly.
        sources[22] = new HolderSignalSource(providerHolder);
        sources[23] = new IdSignalSource(generatedIdProvider.get());
        sources[24] = new ServiceSignalSource(BackgroundExecutorFactory.executor(),
                parentComponent.serviceConnectorProvider.get(), AdModule.provideSession(configHolder),
                TagFactory.tag());
        // The six named sources come first, then the array. Together they keep the order of the
        // provider-built set: request, cached, session, context, keyed, device, then tag onward.
        SignalCollector signalCollector = new SignalCollector<>(collectorExecutor, FixedList.of(requestSignalSource,
                cachedSignalSource, sessionSignalSource, contextSignalSource, keyedSignalSource, deviceSignalSource,
                sources));
        // Arguments follow the same order as RequestBuilderFactory.create in the constructor.
        RequestBuilder requestBuilder = new RequestBuilder(builderCoordinator, sdkInfo, applicationInfo, packageName,
                defaultList, packageInfo, pendingString, clientSettings, generatedId, signalCollector);
        ListeningExecutorService loaderExecutor = BackgroundExecutorFactory.executor();
        // The value stored is the provider itself, not a task instance, under the single key
        // "Network".
        FixedMap taskMap = FixedMap.singleton("Network", networkRequestTaskProvider);
        // The second loadNotifier() call gives the router a notifier separate from the request
        // task's.
        return SdkUtils.createAdLoader(requestTask, environment, loaderSession, startupCoordinator, settingsBundle,
                renderPipeline, displayNotifier, this.adConfig, requestValidator, requestBuilder, loaderExecutor,
                new TaskRouter(taskMap, BackgroundExecutorFactory.executor(), loadNotifier()),
                renderTrackerProvider.get());
    }

    /**
     * Reads the context from the same holder that contextProvider uses.
     */
    public final Context context() {
        return ContextFactory.provideContext(adContextHolderProvider.get());
    }

    /**
     * Session comes straight from configHolder through AdModule, not from sessionProvider.
     */
    @Override
    public final AdSession2 session() {
        return AdModule.provideSession(configHolder);
    }

    /**
     * Reads from the same holder as context(), so both follow adContextHolderProvider.
     */
    public final ClientSettings clientSettings() {
        return ClientSettingsFactory.provideSettings(adContextHolderProvider.get());
    }

    /**
     * Derived from the app context, not from context().
     */
    public final ApplicationInfo applicationInfo() {
        return ApplicationInfoFactory.provideApplicationInfo(appContextProvider.get());
    }

    @Override
    public final EventNotifier eventNotifier() {
        return eventNotifierProvider.get();
    }

    /**
     * Returns a new LoadNotifier with a new list on every call. The first listener is also built
     * fresh each time from listeners and the current request details. The list keeps the order of
     * the adds: client listener, request tracker, load reporter, event reporter, metrics
     * listeners, then stored state. A capacity of 6 is only the initial size.
     */
    public final LoadNotifier loadNotifier() {
        FixedListBuilder builder = FixedList.builderWithCapacity(6);
        builder.add(SdkUtils.createLoadListener(listeners, requestDetailsProvider.get()));
        builder.add(requestTrackerLoadListenerProvider.get());
        builder.add(loadReporterListenerProvider.get());
        builder.add(eventReporterLoadListenerProvider.get());
        // Adds every metrics load listener returned, however many there are, in place between the
        // event reporter and stored state entries.
        builder.addAll(SdkUtils.createMetricsLoadListeners(metricsRecorderProvider.get(),
                BackgroundExecutorFactory.executor()));
        builder.add(storedStateListenerProvider.get());
        FixedList listenerList = builder.build();
        return new LoadNotifier(listenerList);
    }
}
