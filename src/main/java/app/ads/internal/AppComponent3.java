package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads.client.fullscreen.FullScreenListener;
import app.ads.client.paid.PaidEventListener;
import ads.internal.settings.AdSettingsStore;
import app.ads.client.ui.view.ViewListener;
import app.ads.client.video.VideoListener;
import app.ads.util.Clock;
import app.ads.support.ModuleSupport;
import app.ads.util.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Wires the providers used to load and render an ad.
 */
public final class AppComponent3 extends BaseRequestHandler {

    public final AppComponent2 parentComponent;
    public final RequestModule configHolder;
    public final AdSourceModule listeners;
    public final SingletonSets settings;
    public final ContextModule context2;
    public final ComponentPair adConfig;
    public final AdConfig adRequest;
    public final AdRequestParams providerHolder;
    public final ListenerRegistry executorSource;
    public ValueProvider<String> configIdProvider;
    public ValueProvider<ServiceHolder3> adContextHolderProvider;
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
    public ValueProvider<ScheduledLoader> startupCoordinatorProvider;
    public ValueProvider<Context> appContextProvider;
    public ValueProvider<ApplicationInfo> applicationInfoProvider;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<PendingValue<String>> pendingStringProvider;
    public ValueProvider<AdSettingsStore> clientSettingsProvider;
    public ValueProvider<AdSession2> sessionProvider;
    public ValueProvider<RequestInfo> requestInfoProvider;
    public ValueProvider<RequestDetails> requestDetailsProvider;
    public ValueProvider<String> requestKeyProvider;
    public ValueProvider<BundleSupplier> requestSignalSourceProvider;
    public ValueProvider<LayoutSignalSource> cachedSignalSourceProvider;
    public ValueProvider<WrappedValueProvider> sessionSignalSourceProvider;
    public ValueProvider<Set<String>> tagSetProvider;
    public ValueProvider<ConfigAsyncSupplier> contextSignalSourceProvider;
    public ValueProvider<LabelSignalSource> keyedSignalSourceProvider;
    public ValueProvider<RequestContextSignalSource> deviceSignalSourceProvider;
    public ValueProvider tagSignalSourceProvider;
    public ValueProvider<Bundle> bundleProvider;
    public ValueProvider<BundledProvider> extrasSignalSourceProvider;
    public ValueProvider<AppContextSignalSource> displaySignalSourceProvider;
    public ValueProvider<PackageSignalSource> appInfoSignalSourceProvider;
    public ValueProvider<SlotSignalSource> adUnitSignalSourceProvider;
    public ValueProvider<TargetingSignalSource> requestParamsSignalSourceProvider;
    public ValueProvider<VersionSignalSource> sessionInfoSignalSourceProvider;
    public ValueProvider<ContextStateSignalSource> resourceSignalSourceProvider;
    public ValueProvider<PendingValue<String>> pendingIdProvider;
    public ValueProvider<FutureStringSignalSource> pendingValueSignalSourceProvider;
    public ValueProvider<AdEntry> environmentSignalSourceProvider;
    public ValueProvider<ContextDetailSignalSource> systemSignalSourceProvider;
    public ValueProvider<BasicSignalSource> staticSignalSourceProvider;
    public ValueProvider<ClientSignalSource> storageSignalSourceProvider;
    public ValueProvider<ExecutorSignalSource> defaultSignalSourceProvider;
    public ValueProvider<SettingsSignalSource> configurationSignalSourceProvider;
    public ValueProvider<BundleFutureProvider> flagsSignalSourceProvider;
    public ValueProvider<LocationFetchTask> scheduledSignalSourceProvider;
    public ValueProvider<CredentialReader> credentialReaderProvider;
    public ValueProvider<NetworkSignalSource> timedSignalSourceProvider;
    public ValueProvider<ArCoreAvailabilityTask> delayedSignalSourceProvider;
    public ValueProvider<StateSignalSource> packageSignalSourceProvider;
    public ValueProvider<AdRequestParams> providerHolderProvider;
    public ValueProvider<AdRequestSignals> holderSignalSourceProvider;
    public ValueProvider<StringValueTask> idSignalSourceProvider;
    public ValueProvider<PreferenceSignalSource> serviceSignalSourceProvider;
    public ValueProvider<Set<AsyncSupplier<? extends BundleWriter<Bundle>>>> signalSourcesProvider;
    public ValueProvider<FutureCombiner<Bundle>> signalCollectorProvider;
    public ValueProvider<NativeAdInfo> requestBuilderProvider;
    public ValueProvider<PreloadSettings> preloadSettingsProvider;
    public ValueProvider<PreloadScheduler> preloadSchedulerProvider;
    public ValueProvider<PreloadManager> preloadManagerProvider;
    public ValueProvider<PreloadController> preloadControllerProvider;
    public ValueProvider<SetElement<AdEventListener>> preloadEventListenerProvider;
    public ValueProvider<Set<SetElement<AdEventListener>>> adEventListenerSetProvider;
    public ValueProvider<LoadEventHub> eventNotifierProvider;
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
    public ValueProvider<BaseRequestHandler> componentProvider;
    public ValueProvider<ResourceLoader> resourceLoaderProvider;
    public ValueProvider<ViewConfig> viewConfigProvider;
    public ValueProvider<ViewHost> viewHostProvider;
    public ValueProvider<FirstPartyRenderer> firstPartyRendererProvider;
    public ValueProvider<Map<String, AdRenderer<AppOpenAd>>> rendererMapProvider;
    public ValueProvider<AdLoaderMap<AppOpenAd>> rendererRegistryProvider;
    public ValueProvider<SetElement<DisplayListener>> requestTrackerDisplayListenerProvider;
    public ValueProvider<Set<SetElement<DisplayListener>>> displayListenersProvider;
    public ValueProvider<InteractionHub> displayNotifierProvider;
    public ValueProvider<DeviceStatus> deviceStatusProvider;
    public ValueProvider<AssetLoader> requestRunnerProvider;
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
        // Must come before adContextHolderProvider and adUnitSignalSourceProvider, which both
        // receive it.
        this.configIdProvider = new ConfigIdFactory(configHolder);
        // contextProvider, contextInfoProvider, clientSettingsProvider, context() and
        // clientSettings() all read from this one holder.
        this.adContextHolderProvider = CachingProvider.of(
                new ContextPackageProvider(context2, this.parentComponent.environmentSourceProvider, this.configIdProvider));
        this.contextProvider = new ContextProvider7(context2, this.adContextHolderProvider);
        this.contextInfoProvider = new ContextInfoFactory(context2, this.adContextHolderProvider);
        this.contextTrackerProvider = CachingProvider.of(
                new ContextTrackerFactory(this.contextProvider, this.contextInfoProvider));
        this.trackerListenerProvider = new TrackerListenerFactory(appModule, this.contextTrackerProvider);
        this.contextStringProvider = new ContextStringFactory(this.contextProvider);
        // Shared by the pipeline, the id signal source, the request builder and adLoader.
        this.generatedIdProvider = CachingProvider.of(GeneratedIdFactory.INSTANCE);
        this.pipelineProvider = CachingProvider.of(AdPipelineFactory.create(this.parentComponent.appContextProvider,
                this.contextStringProvider, this.parentComponent.versionInfoProvider, PipelineConfigFactory.INSTANCE,
                this.generatedIdProvider));
        // Exposes the constructor's adRequest to RequestTrackerFactory and
        // TargetingSignalSourceFactory.
        this.adRequestProvider = InstanceProvider.of(adRequest);
        this.requestTrackerProvider = CachingProvider.of(
                new RequestTrackerFactory(this.pipelineProvider, this.adRequestProvider));
        this.requestTrackerListenerProvider = CachingProvider.of(
                new RequestTrackerListenerFactory(this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.eventLoggerProvider = CachingProvider.of(
                new EventLoggerFactory(this.parentComponent.viewabilityServiceProvider, this.contextInfoProvider));
        this.eventReporterProvider = CachingProvider.of(
                new EventReporterFactory(this.eventLoggerProvider, this.parentComponent.viewabilityServiceProvider));
        this.eventReporterListenerProvider = CachingProvider.of(
                new EventReporterListenerFactory(this.eventReporterProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.metricsRecorderProvider = CachingProvider.of(new MetricsRecorderFactory(
                this.parentComponent.eventSinkProvider, this.parentComponent.eventConfigProvider));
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
        Preconditions.checkNotNull(PipelineStage.RENDERER, "key");
        Preconditions.checkNotNull(this.rendererStageProvider, "provider");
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
                this.filterSetProvider, this.parentComponent.timeSourceProvider));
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
        this.startupListenerSetProvider = new StageListenerRegistryFactory(this.startupListenersProvider);
        this.startupCoordinatorProvider = CachingProvider.of(new ProviderFactory2(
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
        this.clientSettingsProvider = new ProvidedValueFactory(context2, this.adContextHolderProvider);
        // AdModule serves as the session provider here. adLoader and session() call
        // AdSettingsProvider.provideValue(configHolder) directly instead of going through this field.
        this.sessionProvider = new AdSettingsProvider(configHolder);
        this.requestInfoProvider = CachingProvider.of(new RequestIdProvider(this.parentComponent.timeSourceProvider,
                this.contextInfoProvider, this.sessionProvider));
        this.requestDetailsProvider = CachingProvider.of(
                new LoadTimeoutTrackerFactory(this.parentComponent.timeSourceProvider, this.requestInfoProvider));
        // The same key is computed in adLoader with LoadLabelFactory.provideKey on the request
        // details.
        this.requestKeyProvider = new LoadLabelFactory(configHolder, this.requestDetailsProvider);
        this.requestSignalSourceProvider = AdInfoFactory.create(this.requestKeyProvider,
                this.parentComponent.versionNameProvider, this.requestDetailsProvider, this.contextTrackerProvider,
                this.sessionProvider);
        this.cachedSignalSourceProvider = new LayoutFactory(this.parentComponent.storedSignalSourceProvider,
                this.sessionProvider, this.contextProvider, this.parentComponent.settingsStoreProvider);
        this.sessionSignalSourceProvider = new WrapperFactory2(this.sessionProvider);
        // A one-element set built from SignalKeyFactoryHolder. adLoader rebuilds the same content as a
        // SingleItemSet of SignalKeyFactory.provide().
        ProviderSetBuilder tagSetBuilder = ProviderSet.builder(1, 0);
        tagSetBuilder.individualProviders.add(SignalKeyFactoryHolder.INSTANCE);
        this.tagSetProvider = tagSetBuilder.build();
        this.contextSignalSourceProvider = new ConfigAsyncSupplierFactory(this.parentComponent.taskExecutorProvider,
                this.contextProvider, this.tagSetProvider);
        this.keyedSignalSourceProvider = new LabelSignalSourceFactory(this.requestKeyProvider,
                this.parentComponent.taskExecutorProvider, this.parentComponent.connectivityInfoProvider);
        this.deviceSignalSourceProvider = new RequestContextSignalSourceFactory(this.appContextProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.tagSignalSourceProvider = new StringSetProvider(this.tagSetProvider);
        this.bundleProvider = new ProviderGetter(configHolder);
        this.extrasSignalSourceProvider = new SignalBundleProvider(BackgroundExecutorFactoryHolder.INSTANCE,
                this.bundleProvider);
        this.displaySignalSourceProvider = new AppContextSignalSourceFactory(this.contextProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.appInfoSignalSourceProvider = new PackageSignalSourceFactory(this.applicationInfoProvider,
                this.packageInfoProvider);
        this.adUnitSignalSourceProvider = new SlotSignalSourceFactory(this.parentComponent.appContextProvider,
                this.configIdProvider);
        this.requestParamsSignalSourceProvider = new TargetingSignalSourceFactory(this.adRequestProvider);
        this.sessionInfoSignalSourceProvider = new VersionSignalSourceFactory(
                BackgroundExecutorFactoryHolder.INSTANCE, this.sessionProvider, this.parentComponent.versionInfoProvider);
        this.resourceSignalSourceProvider = new ContextStateSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.contextProvider);
        this.pendingIdProvider = CachingProvider.of(new ContextStringFutureFactory(this.parentComponent.deviceProfileProvider,
                this.contextProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.pendingValueSignalSourceProvider = new FutureStringSignalSourceFactory(this.pendingIdProvider,
                BackgroundExecutorFactoryHolder.INSTANCE);
        this.environmentSignalSourceProvider = new ServiceProvider(
                BackgroundExecutorFactoryHolder.INSTANCE, this.contextProvider, this.parentComponent.versionInfoProvider);
        this.systemSignalSourceProvider = new ContextDetailSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.contextProvider);
        this.staticSignalSourceProvider = new BasicSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE);
        this.storageSignalSourceProvider = new ClientSignalSourceFactory(this.parentComponent.clientInfoProvider,
                BackgroundExecutorFactoryHolder.INSTANCE, this.contextProvider);
        this.defaultSignalSourceProvider = new ExecutorSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE);
        this.configurationSignalSourceProvider = new SettingsSignalSourceFactory(
                BackgroundExecutorFactoryHolder.INSTANCE, this.parentComponent.sdkSettingsProvider);
        this.flagsSignalSourceProvider = new BundleFutureProviderFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.parentComponent.settingsStoreProvider);
        this.scheduledSignalSourceProvider = LocationFetchTaskFactory.create(this.parentComponent.identifierClientProvider,
                this.parentComponent.scheduledExecutorProvider, this.clientSettingsProvider,
                this.applicationInfoProvider, this.sessionProvider);
        this.credentialReaderProvider = CachingProvider.of(
                new ConnectionTrackerFactory(this.parentComponent.connectivityInfoProvider));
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
        this.providerHolderProvider = InstanceProvider.of(providerHolder);
        this.holderSignalSourceProvider = new AdRequestSignalsFactory(this.providerHolderProvider);
        this.idSignalSourceProvider = new StringValueTaskFactory(this.generatedIdProvider);
        this.serviceSignalSourceProvider = new PreferenceSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE,
                this.parentComponent.preferenceStoreProvider, this.sessionProvider, SignalKeyFactoryHolder.INSTANCE);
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
        // Feeds requestBuilderProvider, which the preload manager uses. adLoader builds its own
        // collector from the same sources instead.
        this.signalCollectorProvider = new ExecutorSetFactory<>(BackgroundExecutorFactoryHolder.INSTANCE,
                this.signalSourcesProvider);
        // Argument order here and in the NativeAdInfo built by adLoader is: coordinator, SDK
        // info, application info, package string, default list, package info, pending string,
        // client settings, generated id, collector.
        this.requestBuilderProvider = NativeAdInfoProvider.create(this.startupCoordinatorProvider,
                this.parentComponent.versionInfoProvider, this.applicationInfoProvider, this.contextStringProvider,
                StringListFactory.INSTANCE, this.packageInfoProvider, this.pendingStringProvider,
                this.clientSettingsProvider, this.generatedIdProvider, this.signalCollectorProvider);
        this.preloadSettingsProvider = new PreloadSettingsFactory(this.contextProvider);
        this.preloadSchedulerProvider = new PreloadSchedulerFactory(this.preloadSettingsProvider,
                this.parentComponent.backgroundExecutorProvider);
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
                this.sessionProvider, this.parentComponent.versionInfoProvider, this.clientSettingsProvider,
                this.parentComponent.reportingConfigProvider));
        this.loadReporterListenerProvider = CachingProvider.of(
                new LoadReporterListenerFactory(reportingModule, this.loadReporterProvider));
        this.eventReporterLoadListenerProvider = CachingProvider.of(
                new EventReporterLoadListenerFactory(this.eventReporterProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        this.storedStateProvider = new StoredStateFactory(this.contextProvider,
                this.parentComponent.clientInfoProvider);
        this.storedStateListenerProvider = CachingProvider.of(
                new StoredStateListenerFactory(this.storedStateProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // Used by requestRunnerProvider and, through CachingProviders.lazy, by the AssetLoader
        // and StorageLoader built in adLoader.
        this.requestClientProvider = RequestClientFactory.create(this.parentComponent.appContextProvider,
                this.parentComponent.executorProvider, ClientOptionsFactory.INSTANCE,
                this.parentComponent.storageConfigProvider, this.parentComponent.storageLimitsProvider,
                this.parentComponent.storageMetricsProvider);
        this.contentUrlSettingProvider = CachingProvider.of(
                new ContentUrlOptOutSettingFactory(this.clientSettingsProvider));
        this.renderConfigProvider = new RenderConfigFactory(this.parentComponent.requestSenderProvider,
                this.parentComponent.responseParserProvider, this.parentComponent.transportSettingsProvider);
        this.renderTrackerProvider = CachingProvider.of(RenderTrackerFactory.INSTANCE);
        this.renderCoordinatorProvider = CachingProvider.of(new RenderCoordinatorFactory(executorSource,
                this.parentComponent.timeSourceProvider, this.renderConfigProvider, this.renderTrackerProvider));
        this.renderOptionsProvider = new RenderOptionsFactory(configHolder);
        this.renderSessionProvider = CachingProvider.of(RenderSessionFactory.create(this.renderCoordinatorProvider,
                this.parentComponent.versionInfoProvider, this.requestKeyProvider, this.parentComponent.versionNameProvider,
                this.appContextProvider, this.renderOptionsProvider, this.parentComponent.timeSourceProvider,
                this.parentComponent.deviceProfileProvider));
        // Hands this component itself to FirstPartyRendererFactory. Fields assigned after this
        // line are still null here, so anything reached through it must only be used after the
        // constructor returns.
        this.componentProvider = InstanceProvider.of(this);
        this.resourceLoaderProvider = CachingProvider.of(ResourceLoaderFactory.INSTANCE);
        this.viewConfigProvider = new ViewConfigFactory(this.parentComponent.renderSettingsProvider);
        this.viewHostProvider = CachingProvider.of(ViewHostFactory.create(ViewHostOptionsFactoryHolder.INSTANCE,
                this.appContextProvider, this.parentComponent.deviceProfileProvider, this.resourceLoaderProvider,
                this.parentComponent.versionInfoProvider, this.parentComponent.hostConfigProvider, this.pipelineProvider,
                this.viewConfigProvider, ViewHostDefaultsFactory.INSTANCE));
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.componentProvider, this.appContextProvider,
                this.parentComponent.executorProvider, this.viewHostProvider, this.sessionProvider,
                this.parentComponent.versionInfoProvider);
        // Sized for one entry. This key string is the only renderer registered for AppOpenAd in
        // this component, so renaming it changes the key the registry is built from.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(1);
        Preconditions.checkNotNull("FirstPartyRendererAppOpenInterstitial", "key");
        Preconditions.checkNotNull(this.firstPartyRendererProvider, "provider");
        rendererMapBuilder.map.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRendererProvider);
        this.rendererMapProvider = rendererMapBuilder.build();
        this.rendererRegistryProvider = CachingProvider.of(new AdLoaderFactory3<>(this.rendererMapProvider));
        this.requestTrackerDisplayListenerProvider = CachingProvider.of(new RequestTrackerDisplayListenerFactory(
                this.requestTrackerProvider, BackgroundExecutorFactoryHolder.INSTANCE));
        // The only display listener is the request tracker's, matching (1, 0).
        ProviderSetBuilder displayListenersBuilder = ProviderSet.builder(1, 0);
        displayListenersBuilder.individualProviders.add(this.requestTrackerDisplayListenerProvider);
        this.displayListenersProvider = displayListenersBuilder.build();
        this.displayNotifierProvider = CachingProvider.of(new DisplayNotifierFactory(this.displayListenersProvider));
        this.deviceStatusProvider = new NetworkStateFactory(this.appContextProvider);
        // Takes the main executor, the background executor, the device status and the request
        // client. adLoader builds an equal AssetLoader inline with the same argument order.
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
    public final ResultHolder getStatusTracker() {
        return executorSource.resultHolder;
    }

    /**
     * Builds a new loader on each call. Most parts are built inline here, mirroring the providers
     * wired in the constructor, while shared pieces such as the startup coordinator, caches and
     * notifiers come from provider get() calls.
     */
    @Override
    public final AdLoader<AdResult> createAdLoader() {
        // loadNotifier() builds a new notifier on each call, so this request task and the
        // NetworkRoute below each get their own RenderListenerGroup.
        LoadPipeline requestTask = ModuleSupport.createLoadPipeline(loadNotifier(), AdSettingsProvider.provideValue(configHolder),
                new AssetLoader(MainExecutorFactory.executor(), BackgroundExecutorFactory.executor(),
                        NetworkStateFactory.provide(appContextProvider.get()),
                        CachingProvider.lazy(requestClientProvider)),
                BackgroundExecutorFactory.executor(), parentComponent.scheduledExecutorProvider.get(),
                adCacheProvider.get());
        RequestDecorator environment = new RequestDecorator(context(),
                ModuleValueProvider.provideValue(parentComponent.coreModule), AdSettingsProvider.provideValue(configHolder),
                BackgroundExecutorFactory.executor());
        AdSession2 loaderSession = AdSettingsProvider.provideValue(configHolder);
        ScheduledLoader startupCoordinator = startupCoordinatorProvider.get();
        // A fixed map of four entries. The keys are exact strings, and renaming one changes the
        // key the bundle holds for that setting.
        BrowserSettings settingsBundle = new BrowserSettings(ImmutableMap.of(
                "setCookie", new CookieSetting(appContextProvider.get()),
                "setRenderInBrowser", new RenderInBrowserSetting(parentComponent.sdkSettingsProvider.get()),
                "contentUrlOptedOutSetting", contentUrlSettingProvider.get(),
                "contentVerticalOptedOutSetting", new VerticalOptOutSetting(clientSettings())));
        // Gets the coordinator, notifiers, session, registry and render tracker from their
        // providers rather than building them here.
        ServerLoader renderPipeline = ModuleSupport.createServerLoader(startupCoordinatorProvider.get(),
                renderCoordinatorProvider.get(), eventNotifierProvider.get(), renderSessionProvider.get(),
                parentComponent.serverSettingsProvider.get(), rendererRegistryProvider.get(),
                BackgroundExecutorFactory.executor(), parentComponent.scheduledExecutorProvider.get(),
                renderTrackerProvider.get());
        InteractionHub displayNotifier = displayNotifierProvider.get();
        StorageLoader requestValidator = new StorageLoader(BackgroundExecutorFactory.executor(),
                new StorageContext(ContextFactory.provideContext(parentComponent.coreModule)),
                CachingProvider.lazy(requestClientProvider));
        ScheduledLoader builderCoordinator = startupCoordinatorProvider.get();
        VersionInfo2 sdkInfo = ModuleValueProvider.provideValue(parentComponent.coreModule);
        ApplicationInfo applicationInfo = applicationInfo();
        // Stands in for contextStringProvider as the package-name argument of the request builder.
        String packageName = context().getPackageName();
        // A null package name is rejected here, before it reaches NativeAdInfo.
        Preconditions.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        List<String> defaultList = StringListSource.provide();
        PackageInfo packageInfo = packageInfoProvider.get();
        // Passed as a lazy wrapper around pendingStringProvider rather than as a value taken with
        // get() here.
        LazyValue pendingString = CachingProvider.lazy(pendingStringProvider);
        AdSettingsStore clientSettings = clientSettings();
        String generatedId = generatedIdProvider.get();
        ListeningExecutorService collectorExecutor = BackgroundExecutorFactory.executor();
        // Built inline with the same inputs as AdInfoFactory.create in the
        // constructor.
        BundleSupplier requestSignalSource = new BundleSupplier(
                LoadLabelFactory.provide(requestDetailsProvider.get()), parentComponent.versionNameProvider.get(),
                requestDetailsProvider.get(), contextTrackerProvider.get(), AdSettingsProvider.provideValue(configHolder));
        LayoutSignalSource cachedSignalSource = new LayoutSignalSource(
                parentComponent.storedSignalSourceProvider.get(), AdSettingsProvider.provideValue(configHolder), context(),
                parentComponent.settingsStoreProvider.get());
        WrappedValueProvider sessionSignalSource = new WrappedValueProvider(AdSettingsProvider.provideValue(configHolder));
        // The tag set here has the same single SignalKeyFactory.provide() entry as tagSetProvider.
        ConfigAsyncSupplier contextSignalSource = new ConfigAsyncSupplier(parentComponent.taskExecutorProvider.get(),
                context(), Collections.singleton(SignalKeyFactory.provide()));
        LabelSignalSource keyedSignalSource = new LabelSignalSource(
                LoadLabelFactory.provide(requestDetailsProvider.get()), parentComponent.taskExecutorProvider.get(),
                parentComponent.connectivityInfoProvider.get());
        RequestContextSignalSource deviceSignalSource = new RequestContextSignalSource(appContextProvider.get(),
                BackgroundExecutorFactory.executor());
        // There are 25 slots for indexes 0 to 24. Together with the six named sources before it,
        // this array continues the order used at signalSourcesBuilder, starting at the tag source.
        // Any slot left unassigned stays null and is passed to the collector that way, so the size
        // must match the assignments.
        AsyncSupplier[] sources = new AsyncSupplier[25];
        sources[0] = new StringSetHolder(Collections.singleton(SignalKeyFactory.provide()));
        sources[1] = new BundledProvider(BackgroundExecutorFactory.executor(), configHolder.extras);
        sources[2] = new AppContextSignalSource(context(), BackgroundExecutorFactory.executor());
        sources[3] = new PackageSignalSource(applicationInfo(), packageInfoProvider.get());
        sources[4] = new SlotSignalSource(ContextFactory.provideContext(parentComponent.coreModule),
                configHolder.slotId);
        sources[5] = new TargetingSignalSource(adRequest);
        sources[6] = new VersionSignalSource(BackgroundExecutorFactory.executor(),
                AdSettingsProvider.provideValue(configHolder), ModuleValueProvider.provideValue(parentComponent.coreModule));
        sources[7] = new ContextStateSignalSource(BackgroundExecutorFactory.executor(), context());
        sources[8] = new FutureStringSignalSource(pendingIdProvider.get(), BackgroundExecutorFactory.executor());
        sources[9] = new AdEntry(BackgroundExecutorFactory.executor(), context(),
                ModuleValueProvider.provideValue(parentComponent.coreModule));
        sources[10] = parentComponent.storedSignalSourceProvider.get();
        sources[11] = new ContextDetailSignalSource(BackgroundExecutorFactory.executor(), context());
        sources[12] = parentComponent.remoteSignalSourceProvider.get();
        sources[13] = new BasicSignalSource(BackgroundExecutorFactory.executor());
        sources[14] = new ClientSignalSource(parentComponent.clientInfoProvider.get(),
                BackgroundExecutorFactory.executor(), context());
        sources[15] = new ExecutorSignalSource(BackgroundExecutorFactory.executor());
        sources[16] = new SettingsSignalSource(BackgroundExecutorFactory.executor(),
                parentComponent.sdkSettingsProvider.get());
        sources[17] = new BundleFutureProvider(BackgroundExecutorFactory.executor(),
                parentComponent.settingsStoreProvider.get());
        sources[18] = new LocationFetchTask(ModuleProvider.provideNonNullValue(parentComponent.identifierModule),
                parentComponent.scheduledExecutorProvider.get(), clientSettings(), applicationInfo(),
                AdSettingsProvider.provideValue(configHolder));
        sources[19] = new NetworkSignalSource(BackgroundExecutorFactory.executor(),
                parentComponent.scheduledExecutorProvider.get(), SignalKeyFactory.provide(),
                parentComponent.networkInfoProvider.get(), appContextProvider.get(),
                AdSettingsProvider.provideValue(configHolder), credentialReaderProvider.get());
        sources[20] = new ArCoreAvailabilityTask(context(), parentComponent.scheduledExecutorProvider.get(),
                BackgroundExecutorFactory.executor());
        sources[21] = new StateSignalSource(BackgroundExecutorFactory.executor(), context());
        // Uses the constructor's providerHolder directly.
        sources[22] = new AdRequestSignals(providerHolder);
        sources[23] = new StringValueTask(generatedIdProvider.get());
        sources[24] = new PreferenceSignalSource(BackgroundExecutorFactory.executor(),
                parentComponent.preferenceStoreProvider.get(), AdSettingsProvider.provideValue(configHolder),
                SignalKeyFactory.provide());
        // The six named sources come first, then the array. Together they keep the order of the
        // provider-built set: request, cached, session, context, keyed, device, then tag onward.
        FutureCombiner signalCollector = new FutureCombiner<>(collectorExecutor, ImmutableSet.of(requestSignalSource,
                cachedSignalSource, sessionSignalSource, contextSignalSource, keyedSignalSource, deviceSignalSource,
                sources));
        // Arguments follow the same order as NativeAdInfoProvider.create in the constructor.
        NativeAdInfo requestBuilder = new NativeAdInfo(builderCoordinator, sdkInfo, applicationInfo, packageName,
                defaultList, packageInfo, pendingString, clientSettings, generatedId, signalCollector);
        ListeningExecutorService loaderExecutor = BackgroundExecutorFactory.executor();
        // The value stored is the provider itself, not a task instance, under the single key
        // "Network".
        ImmutableMap taskMap = ImmutableMap.of("Network", networkRequestTaskProvider);
        // The second loadNotifier() call gives the router a notifier separate from the request
        // task's.
        return ModuleSupport.createAdLoader(requestTask, environment, loaderSession, startupCoordinator, settingsBundle,
                renderPipeline, displayNotifier, this.adConfig, requestValidator, requestBuilder, loaderExecutor,
                new NetworkRoute(taskMap, BackgroundExecutorFactory.executor(), loadNotifier()),
                renderTrackerProvider.get());
    }

    /**
     * Reads the context from the same holder that contextProvider uses.
     */
    public final Context context() {
        return ContextProvider7.provideContext(adContextHolderProvider.get());
    }

    /**
     * Session comes straight from configHolder through AdModule, not from sessionProvider.
     */
    @Override
    public final AdSession2 getAdRequestConfig() {
        return AdSettingsProvider.provideValue(configHolder);
    }

    /**
     * Reads from the same holder as context(), so both follow adContextHolderProvider.
     */
    public final AdSettingsStore clientSettings() {
        return ProvidedValueFactory.unwrapNonNull(adContextHolderProvider.get());
    }

    /**
     * Derived from the app context, not from context().
     */
    public final ApplicationInfo applicationInfo() {
        return ApplicationInfoFactory.provideApplicationInfo(appContextProvider.get());
    }

    @Override
    public final LoadEventHub getLoadEventHub() {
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
        builder.add(ModuleSupport.createTimeoutRenderListener(listeners, requestDetailsProvider.get()));
        builder.add(requestTrackerLoadListenerProvider.get());
        builder.add(loadReporterListenerProvider.get());
        builder.add(eventReporterLoadListenerProvider.get());
        // Adds every metrics load listener returned, however many there are, in place between the
        // event reporter and stored state entries.
        builder.addAll(ModuleSupport.createDispatcherRenderListeners(metricsRecorderProvider.get(),
                BackgroundExecutorFactory.executor()));
        builder.add(storedStateListenerProvider.get());
        ImmutableSet listenerList = builder.build();
        return new RenderListenerGroup(listenerList);
    }
}
