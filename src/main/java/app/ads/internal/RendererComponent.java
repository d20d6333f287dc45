/*
 * Builds the dependency graph for one ad request: value providers that produce signal sources,
 * listener sets, caches, server clients and the app-open ad loader, and exposes pieces of that
 * graph through overridden accessors. The constructor assigns the provider fields in dependency
 * order, building each provider from providers already assigned above it, from the app-level
 * providers in vatKeyValue and from the request-scoped modules passed in. getAdSource assembles
 * the loader by constructing most of the same objects directly and resolving only some providers,
 * so wiring changed in the constructor must be mirrored there. load builds a RenderComponent over
 * this component for each bid.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.ads.core.bindings.ListenerBinding;
import app.ads.core.events.EventHandler;
import app.ads.core.request.observe.RequestObserver;
import app.ads.support.ModuleSupport;
import app.ads.util.Preconditions;
import ads.internal.settings.AdSettingsStore;
import ads.webview.overlay.OverlayLifecycle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Per-request dependency graph: wires the providers for signals, listeners, caches and loaders of one ad request.
 */
public final class RendererComponent extends BaseRequestHandler implements BidBridge {
    /**
     * App-level component. The constructor draws its shared providers from it (time source,
     * executors, version info, settings stores, connectivity, storage), and getAdSource reads
     * coreModule and identifierModule from it directly.
     */
    public final AppComponent2 vatKeyValue;
    public final RequestModule requestModule;
    public final AdSourceModule adSourceModule;
    public final SingletonSets eventBusModule;
    public final ContextModule environmentModule;
    public final ComponentPair renderModule;
    public final AdConfig targetingModule;
    public final AdRequestParams privacyModule;
    public final ListenerRegistry listenerModule;
    /**
     * Holds a SlotIdFactory over requestModule. The constructor casts this field back to
     * SlotIdFactory so it can hand the same object to environmentProvider;
     * slotSignalSourceProvider also reads it.
     */
    public ValueProvider<String> slotIdProvider;
    public ValueProvider<ServiceHolder3> environmentProvider;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<CallbackListener> sizeSpecProvider;
    public ValueProvider<ScreenInfo> screenInfoProvider;
    public ValueProvider<SetElement<ResultListener>> contextLoadListenerProvider;
    public ValueProvider<String> packageNameProvider;
    public ValueProvider<String> requestIdProvider;
    public ValueProvider<AdListener4> requestSessionProvider;
    public ValueProvider<AdConfig> targetingModuleProvider;
    public ValueProvider<AdLoadStatusListener> sessionEventSourceProvider;
    public ValueProvider<SetElement<ResultListener>> sessionLoadListenerProvider;
    public ValueProvider<ViewabilityTracker> viewabilityTrackerProvider;
    public ValueProvider<ViewabilityReporter> viewabilityReporterProvider;
    public ValueProvider<SetElement<ResultListener>> viewabilityLoadListenerProvider;
    public ValueProvider<EventBus> eventDispatcherProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> dispatcherLoadListenersProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> moduleLoadListenersProvider;
    public ValueProvider<ConfigValueTriple> signalsRequestProvider;
    public ValueProvider<ConfigValueTriple> rendererRequestProvider;
    /**
     * Built with exactly two entries, SIGNALS and then RENDERER, and consumed only by the
     * requestRunnerProvider factory.
     */
    public ValueProvider<Map<MappingKey, ConfigValueTriple>> requestsByStageProvider;
    public ValueProvider<ResultDispatcher3> requestRunnerProvider;
    public ValueProvider<Set<SetElement<LoadCallbacks>>> runnerStageListenersProvider;
    /**
     * Raw-typed; holds a one-element ProviderSet whose only member is
     * ViewabilityRuleFactoryHolder.INSTANCE, and it is passed to the viewability monitor.
     */
    public ValueProvider viewabilityRulesProvider;
    public ValueProvider<ViewabilityMonitor> viewabilityMonitorProvider;
    public ValueProvider<SetElement<LoadCallbacks>> viewabilityStageListenerProvider;
    public ValueProvider<Set<SetElement<LoadCallbacks>>> dispatcherStageListenersProvider;
    public ValueProvider<SynchronizedCounters> responseCacheProvider;
    public ValueProvider<TimingLogger> cacheStageSourceProvider;
    public ValueProvider<SetElement<LoadCallbacks>> cacheStageListenerProvider;
    public ValueProvider<Set<SetElement<LoadCallbacks>>> stageListenersProvider;
    public ValueProvider stageListenerRegistryProvider;
    public ValueProvider<ScheduledLoader> stageTrackerProvider;
    public ValueProvider<Context> requestContextProvider;
    public ValueProvider<ApplicationInfo> applicationInfoProvider;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<ListenableFuture<String>> trackerStringFutureProvider;
    public ValueProvider<AdSettingsStore> requestInfoProvider;
    public ValueProvider<AdSession2> adRequestConfigProvider;
    public ValueProvider<RequestTracker> loadTimerProvider;
    public ValueProvider<AdSourceType> loadTimeoutTrackerProvider;
    public ValueProvider<String> loadLabelProvider;
    public ValueProvider<BundleSupplier> loadLabelSignalSourceProvider;
    public ValueProvider<LayoutSignalSource> configSignalSourceProvider;
    public ValueProvider<WrappedValueProvider> requestConfigSignalSourceProvider;
    public ValueProvider<Set<String>> signalKeysProvider;
    public ValueProvider<ConfigAsyncSupplier> keyedContextSignalSourceProvider;
    public ValueProvider<ConditionalBundleLoader> labelSignalSourceProvider;
    public ValueProvider<ContextAsyncSupplier> requestContextSignalSourceProvider;
    /**
     * Raw-typed; holds a StringSetProvider over signalKeysProvider, so the signal-key set itself
     * becomes one of the 31 signal sources.
     */
    public ValueProvider keySignalSourceProvider;
    public ValueProvider<Bundle> extrasProvider;
    public ValueProvider<BundledProvider> extrasSignalSourceProvider;
    public ValueProvider<TaskProvider> appContextSignalSourceProvider;
    public ValueProvider<PackageSignalSource> packageSignalSourceProvider;
    public ValueProvider<SlotSignalSource> slotSignalSourceProvider;
    public ValueProvider<TargetingSignalSource> targetingSignalSourceProvider;
    public ValueProvider<VersionSignalSource> versionSignalSourceProvider;
    public ValueProvider<AdLoadProvider> contextStateSignalSourceProvider;
    public ValueProvider<PendingResult<String>> contextStringFutureProvider;
    public ValueProvider<FutureStringSignalSource> futureStringSignalSourceProvider;
    public ValueProvider<AdEntry> contextVersionSignalSourceProvider;
    public ValueProvider<IntentResolverFactory> contextDetailSignalSourceProvider;
    public ValueProvider<BasicSignalSource> basicSignalSourceProvider;
    public ValueProvider<ClientSignalSource> clientSignalSourceProvider;
    public ValueProvider<ProviderTask> executorSignalSourceProvider;
    public ValueProvider<SettingsSignalSource> settingsSignalSourceProvider;
    public ValueProvider<BundleFutureProvider> settingsStoreSignalSourceProvider;
    public ValueProvider<LocationFetchTask> identifierSignalSourceProvider;
    public ValueProvider<ConnectionTracker> connectionTrackerProvider;
    public ValueProvider<NetworkSignalSource> networkSignalSourceProvider;
    public ValueProvider<ArCoreAvailabilityTask> scheduledSignalSourceProvider;
    public ValueProvider<StateSignalSource> stateSignalSourceProvider;
    public ValueProvider<AdRequestParams> privacyModuleProvider;
    public ValueProvider<AdRequestSignals> privacySignalSourceProvider;
    public ValueProvider<StringValueTask> requestIdSignalSourceProvider;
    public ValueProvider<CachedAdProvider> preferenceSignalSourceProvider;
    public ValueProvider<Set<AsyncSupplier<? extends BundleWriter<Bundle>>>> signalSourcesProvider;
    public ValueProvider<FutureCombiner<Bundle>> signalAggregatorProvider;
    public ValueProvider<NativeAdInfo> requestPayloadProvider;
    public ValueProvider<CacheKeyGenerator> cacheKeyGeneratorProvider;
    public ValueProvider<CacheLookup> cacheLookupProvider;
    public ValueProvider<NetworkStateReporter> cachedRequestLoaderProvider;
    public ValueProvider<RefreshScheduler> cacheCoordinatorProvider;
    public ValueProvider<SetElement<ResultListener>> cacheLoadListenerProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> loadListenersProvider;
    public ValueProvider<ProvidedSet> loadEventHubProvider;
    public ValueProvider<SetElement<AdLoadListener>> sessionRenderListenerProvider;
    public ValueProvider<AdLoader2> infoReporterProvider;
    public ValueProvider<SetElement<AdLoadListener>> infoRenderListenerProvider;
    public ValueProvider<SetElement<AdLoadListener>> viewabilityRenderListenerProvider;
    /**
     * Raw-typed; holds a ClientStateFactory built from contextProvider and the app-level client
     * info, which feeds only clientRenderListenerProvider.
     */
    public ValueProvider clientStateProvider;
    public ValueProvider<SetElement<AdLoadListener>> clientRenderListenerProvider;
    public ValueProvider<CacheStore> adStorageProvider;
    public ValueProvider<UrlOptOutSetting> urlOptOutSettingProvider;
    public ValueProvider<ServerTransport> serverTransportProvider;
    public ValueProvider<RenderQueue> renderQueueProvider;
    public ValueProvider<ServerClient> serverClientProvider;
    public ValueProvider<RequestOptions> requestOptionsProvider;
    public ValueProvider<AdServerRequester> adServerRequesterProvider;
    public ValueProvider<BaseRequestHandler> componentProvider;
    public ValueProvider<TouchEventTracker> renderTrackerProvider;
    public ValueProvider<DelayedScheduler> localRenderSettingsProvider;
    public ValueProvider<SessionFactory> rendererHostProvider;
    public ValueProvider<AppOpenShowerFactory> appOpenRendererProvider;
    public ValueProvider<Map<String, AdLoaderSource<AppOpenAdShower>>> renderersProvider;
    public ValueProvider<AdLoaderMap<AppOpenAdShower>> rendererSelectorProvider;
    public ValueProvider<SetElement<ActionListener>> sessionInteractionListenerProvider;
    public ValueProvider<Set<SetElement<ActionListener>>> interactionListenersProvider;
    public ValueProvider<ClickEmitter> interactionHubProvider;
    public ValueProvider<ConfigStore> networkStateProvider;
    public ValueProvider<AssetLoader> networkFetcherProvider;
    public ValueProvider<AdRequestLoaderImpl> networkLoaderProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> dispatcherImpressionListenersProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> moduleImpressionListenersProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> timeoutClickListenerProvider;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> dispatcherClickListenersProvider;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> moduleClickListenersProvider;
    public ValueProvider<SetElement<ResultListener>> timeoutOpenListenerProvider;
    public ValueProvider<SetElement<ResultListener>> sessionOpenListenerProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> dispatcherOpenListenersProvider;
    public ValueProvider<Set<SetElement<ResultListener>>> moduleOpenListenersProvider;
    public ValueProvider<SetElement<Dismissable>> timeoutCloseListenerProvider;
    public ValueProvider<SetElement<Dismissable>> sessionCloseListenerProvider;
    public ValueProvider<Set<SetElement<Dismissable>>> dispatcherCloseListenersProvider;
    public ValueProvider<Set<SetElement<Dismissable>>> moduleCloseListenersProvider;
    public ValueProvider<Set<SetElement<RewardListener>>> moduleRewardListenersProvider;
    public ValueProvider<Set<SetElement<AppEventListener>>> moduleAppEventListenersProvider;
    public ValueProvider<SetElement<ReadyCallback>> timeoutFailureListenerProvider;
    public ValueProvider<SetElement<ReadyCallback>> sessionFailureListenerProvider;
    public ValueProvider<SetElement<ReadyCallback>> viewabilityFailureListenerProvider;
    public ValueProvider<Set<SetElement<ReadyCallback>>> dispatcherFailureListenersProvider;
    public ValueProvider<Set<SetElement<ReadyCallback>>> moduleFailureListenersProvider;
    public ValueProvider<Set<SetElement<ReadyCallback>>> moduleErrorListenersProvider;
    public ValueProvider<SetElement<ReadyCallback>> cacheFailureListenerProvider;
    public ValueProvider<Set<SetElement<PlaybackListener>>> modulePlaybackListenersProvider;
    public ValueProvider<Set<SetElement<EventHandler>>> dispatcherEventHandlersProvider;
    public ValueProvider<Set<SetElement<EventHandler>>> moduleEventHandlersProvider;
    public ValueProvider<Set<SetElement<EventHandler>>> eventHandlersProvider;
    /**
     * Despite its name, it holds an EventHandlerHub built over the dispatcher and module
     * event-handler sets.
     */
    public ValueProvider<EventHandlerHub> scheduledTask;
    public ValueProvider<Set<SetElement<RequestObserver>>> moduleRequestObserversProvider;
    public ValueProvider<Set<SetElement<ListenerBinding>>> moduleListenerBindingsProvider;
    public ValueProvider<Set<SetElement<OverlayLifecycle>>> moduleLifecycleListenersProvider;
    public ValueProvider<Set<SetElement<EventCallback>>> moduleCallbacksProvider;
    public ValueProvider<Set<SetElement<EventCallback>>> callbacksProvider;
    /**
     * Holds a SubscriberSet built over a callback set whose only member is the module callbacks
     * collection.
     */
    public ValueProvider<SubscriberSet> surfaceState;
    public ValueProvider<Set<SetElement<MetadataListener>>> moduleMetadataListenersProvider;
    public ValueProvider<Set<SetElement<Cancellable>>> moduleVisibilityListenersProvider;
    /**
     * Built by ModuleProvider3 over listenerModule. Nothing else in the constructor reads it.
     */
    public ValueProvider<Set<SetElement<ActionListener>>> clickListeners;
    /**
     * Read by the per-ad components (AdComponent, RequestComponent, RenderComponent); at the request
     * level the sets are empty and the values null.
     */
    public ValueProvider<Set<SetElement<ImpressionListener>>> impressionListeners;
    public ValueProvider<Set<SetElement<ads.nativead.NativeAdListener>>> nativeAdListeners;
    /**
     * These six wildcard-typed providers are assigned only at the end of the constructor, and none
     * of the modules passed to the constructor feeds them.
     */
    public ValueProvider<?> adOptions;
    public ValueProvider<?> viewConfig;
    public ValueProvider<?> appInfoProvider;
    public ValueProvider<?> loaderSettings;
    public ValueProvider<?> renderScheduler;
    public ValueProvider<?> loadTracker;

    /**
     * Nine of the parameters are stored in fields. contextEventModule is read only to build the
     * context load listener, and infoEventModule only to build the info render listener, so
     * neither stays reachable after construction except through those providers.
     */
    public RendererComponent(AppComponent2 appComponent, AdSourceModule adSourceModule, ContextEventModule contextEventModule,
            EmptyHolder2 infoEventModule, SingletonSets eventBusModule, ListenerRegistry listenerModule,
            RequestModule requestModule, ContextModule environmentModule, ComponentPair renderModule,
            AdConfig targetingModule, AdRequestParams privacyModule, Object marker) {
        super();
        // The module fields are assigned before any provider is created. The provider constructors
        // below read this.vatKeyValue, and getAdSource and the accessor methods later read
        // requestModule, targetingModule, privacyModule, adSourceModule and listenerModule from
        // these fields.
        this.vatKeyValue = appComponent;
        this.requestModule = requestModule;
        this.adSourceModule = adSourceModule;
        this.eventBusModule = eventBusModule;
        this.environmentModule = environmentModule;
        this.renderModule = renderModule;
        this.targetingModule = targetingModule;
        this.privacyModule = privacyModule;
        this.listenerModule = listenerModule;
        // Each (Type) (this.field = new Type(...)) expression stores the factory in its field and
        // keeps a typed local of the same object in one step. Later factories take the local, so
        // they receive exactly the instance the field holds.
        SlotIdFactory slotIdFactory = (SlotIdFactory) (this.slotIdProvider = new SlotIdFactory(requestModule));
        // Several providers derive from this one: contextProvider, sizeSpecProvider and
        // requestInfoProvider here, plus environmentContext() and requestInfo(). That is why it
        // must be assigned before them. It combines environmentModule, the app-level environment
        // source and the slot-id factory.
        this.environmentProvider = CachingProvider.of(
                new ContextPackageProvider(environmentModule, this.vatKeyValue.environmentSourceProvider, slotIdFactory));
        // contextProvider pairs environmentModule with environmentProvider. environmentContext()
        // reaches a Context through the static ContextProvider7.provideContext over the same
        // environmentProvider, without environmentModule.
        this.contextProvider = new ContextProvider7(environmentModule, this.environmentProvider);
        SchedulerProvidesFactory sizeSpecFactory = (SchedulerProvidesFactory) (this.sizeSpecProvider =
                new SchedulerProvidesFactory(environmentModule, this.environmentProvider));
        // Screen info combines the context with the size-spec factory. Both the context load
        // listener and the load-label bundle signal source read it.
        this.screenInfoProvider = CachingProvider.of(new ScreenInfoFactory(this.contextProvider, sizeSpecFactory));
        this.contextLoadListenerProvider = new ContextLoadListenerFactory(contextEventModule, this.screenInfoProvider);
        this.packageNameProvider = new PackageNameFactory(this.contextProvider);
        // The request id is read by requestSessionProvider, by the payload and by the request-id
        // signal source. getAdSource calls requestIdProvider.get() separately for the payload and
        // for the StringValueTask.
        this.requestIdProvider = CachingProvider.of(RequestIdFactory.INSTANCE);
        // The request session is built from the app context, package name, version info, a
        // singleton holder and the request id. sessionEventSourceProvider, the requestRunner
        // factory and the renderer host all read it.
        this.requestSessionProvider = CachingProvider.of(GassComponentFactory.create(this.vatKeyValue.appContextProvider,
                this.packageNameProvider, this.vatKeyValue.versionInfoProvider, SingletonHolder4.INSTANCE,
                this.requestIdProvider));
        // targetingModule is wrapped with InstanceProvider.ofNullable, the same call the end of
        // the constructor uses for literal nulls, whereas componentProvider uses
        // InstanceProvider.of. getAdSource passes the raw targetingModule field to
        // TargetingSignalSource instead.
        Factory targetingModuleHolder = (Factory) (this.targetingModuleProvider =
                InstanceProvider.ofNullable(targetingModule));
        // This event source backs six listener-element providers below (session load, render,
        // interaction, open, close and failure) and the single listener returned by getConfig. A
        // change to it reaches all of those paths.
        this.sessionEventSourceProvider = CachingProvider.of(
                new CompositeFactory2(this.requestSessionProvider, targetingModuleHolder));
        // ListenerElementFactory pairs a listener source with ExecutorProviderHolder.INSTANCE. The
        // same pattern recurs throughout, so each element carries both the listener and the
        // executor it is delivered on.
        this.sessionLoadListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.sessionEventSourceProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        // The viewability tracker feeds the reporter. The reporter in turn backs three listener
        // elements: load here, and render and failure below.
        this.viewabilityTrackerProvider = CachingProvider.of(
                new ViewabilityTrackerFactory(this.vatKeyValue.viewabilityServiceProvider, this.sizeSpecProvider));
        this.viewabilityReporterProvider = CachingProvider.of(
                new ViewabilityReporterFactory(this.viewabilityTrackerProvider, this.vatKeyValue.viewabilityServiceProvider));
        this.viewabilityLoadListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.viewabilityReporterProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        // Every SetProvider7 in the constructor pairs eventBusModule with this dispatcher and the
        // executor holder. There are eight: load, stage, impression, click, open, close, failure
        // and event-handler sets. renderListeners() also resolves it directly for the dispatcher
        // render listeners.
        this.eventDispatcherProvider = CachingProvider.of(
                new EventDispatcherFactory(this.vatKeyValue.eventSinkProvider, this.vatKeyValue.eventConfigProvider));
        this.dispatcherLoadListenersProvider = new SetProvider7(eventBusModule,
                this.eventDispatcherProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE);
        // Each module-level listener set is produced from listenerModule by its own factory. The
        // same module supplies the resultHolder returned by getStatusTracker and the hub built by
        // loadEventHubProvider.
        this.moduleLoadListenersProvider = new ModuleLoadListenersFactory(listenerModule);
        // The SIGNALS stage request comes from a shared holder instance, while the RENDERER stage
        // gets a freshly constructed NetworkRequestFactory. Both are wrapped the same way before
        // entering the stage map.
        this.signalsRequestProvider = CachingProvider.of(ConfigHolder4.instance);
        this.rendererRequestProvider = CachingProvider.of(new NetworkRequestFactory());

        // requests keyed by pipeline stage
        ProviderMapBuilder requestsByStage = ProviderMap.builder(2);
        MappingKey signalsStage = MappingKey.SIGNALS;
        // The SIGNALS entry goes through the builder's put. The RENDERER entry below is written
        // straight into the builder's LinkedHashMap.
        requestsByStage.put(signalsStage, this.signalsRequestProvider);
        MappingKey rendererStage = MappingKey.RENDERER;
        // Because the RENDERER entry bypasses put, the two checkNotNull calls are the only null
        // guard on its key and provider. LinkedHashMap keeps insertion order, so iteration yields
        // SIGNALS and then RENDERER.
        LinkedHashMap requestEntries = requestsByStage.map;
        Preconditions.checkNotNull(rendererStage, "key");
        Preconditions.checkNotNull(this.rendererRequestProvider, "provider");
        requestEntries.put(rendererStage, this.rendererRequestProvider);
        ProviderMap requestsByStageMap = (ProviderMap) (this.requestsByStageProvider = requestsByStage.build());

        // Despite the ViewabilityFactory type, this provider takes the request session and the
        // stage map. Its typed local then becomes the source for the runner's stage-listener set.
        ViewabilityFactory requestRunnerFactory = (ViewabilityFactory) (this.requestRunnerProvider =
                new ViewabilityFactory(this.requestSessionProvider, requestsByStageMap));
        this.runnerStageListenersProvider = CachingProvider.of(
                new SignalSetFactory((ValueProvider) ExecutorProviderHolder.INSTANCE, requestRunnerFactory));
        // The two ProviderSet.builder arguments are the counts later added to individualProviders
        // and collectionProviders. Here that is one individual and none collected; stageListeners
        // below uses builder(2, 2) with two of each.
        ProviderSetBuilder viewabilityRules = ProviderSet.builder(1, 0);
        viewabilityRules.individualProviders.add(ViewabilityRuleFactoryHolder.INSTANCE);
        ProviderSet viewabilityRuleSet = (ProviderSet) (this.viewabilityRulesProvider = viewabilityRules.build());
        // The monitor combines the shared viewability tracker, the one-rule set and the app-level
        // time source. Only the viewability stage listener consumes it.
        this.viewabilityMonitorProvider = CachingProvider.of(new ViewabilityMonitorFactory(this.viewabilityTrackerProvider,
                viewabilityRuleSet, this.vatKeyValue.timeSourceProvider));
        this.viewabilityStageListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.viewabilityMonitorProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        this.dispatcherStageListenersProvider = new SetProvider7(eventBusModule,
                this.eventDispatcherProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE);
        // The response cache is shared by four consumers: the cache stage source, the cached
        // request loader, networkLoaderProvider, and getAdSource's load pipeline.
        this.responseCacheProvider = CachingProvider.of(ResponseCacheFactory.INSTANCE);
        ConfigProviderFactory cacheStageSourceFactory = (ConfigProviderFactory) (this.cacheStageSourceProvider =
                new ConfigProviderFactory(this.responseCacheProvider));
        this.cacheStageListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(cacheStageSourceFactory, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        // The adds alternate between the two lists, and each list receives exactly two, matching
        // builder(2, 2). The runner and dispatcher sets are collections; the viewability and cache
        // stage listeners are single elements.
        ProviderSetBuilder stageListeners = ProviderSet.builder(2, 2);
        stageListeners.collectionProviders.add(this.runnerStageListenersProvider);
        stageListeners.individualProviders.add(this.viewabilityStageListenerProvider);
        stageListeners.collectionProviders.add(this.dispatcherStageListenersProvider);
        stageListeners.individualProviders.add(this.cacheStageListenerProvider);
        ProviderSet stageListenerSet = (ProviderSet) (this.stageListenersProvider = stageListeners.build());
        // The stage listener registry wraps the stage set, and stageTrackerProvider is built over
        // that registry and the scheduled executor. As a result, the stage listeners are reached
        // only through the stage tracker.
        StageListenerRegistryFactory stageListenerRegistryFactory = (StageListenerRegistryFactory)
                (this.stageListenerRegistryProvider = new StageListenerRegistryFactory(stageListenerSet));
        this.stageTrackerProvider = CachingProvider.of(new ProviderFactory2(ExecutorProviderHolder.INSTANCE,
                this.vatKeyValue.scheduledExecutorProvider, stageListenerRegistryFactory));
        // The request context combines requestModule with contextProvider. applicationInfo(),
        // package info, the cookie tracker string, the network state and several signal sources
        // use it rather than environmentContext().
        this.requestContextProvider = CachingProvider.of(new RequestContextFactory(requestModule, this.contextProvider));
        ApplicationInfoFactory applicationInfoFactory = (ApplicationInfoFactory) (this.applicationInfoProvider =
                new ApplicationInfoFactory(this.requestContextProvider));
        // Package info needs both the request context and the application-info factory. Its typed
        // local is passed here so the factory stored in applicationInfoProvider is the one used.
        this.packageInfoProvider = CachingProvider.of(
                new PackageInfoProvider(this.requestContextProvider, applicationInfoFactory));
        // The tracker string future is built from the stage tracker and the request context.
        // getAdSource hands it to the payload only through CachingProvider.lazy, so it is not
        // resolved while the loader is assembled.
        this.trackerStringFutureProvider = CachingProvider.of(
                new CookieManagerFactory(this.stageTrackerProvider, this.requestContextProvider));
        // requestInfoProvider unwraps environmentProvider through ProvidedValueFactory.
        // requestInfo() reads the same provider via the static unwrapNonNull.
        this.requestInfoProvider = new ProvidedValueFactory(environmentModule, this.environmentProvider);
        // The request config is stored under adRequestConfigProvider. getClock and getAdSource
        // instead call the static AdSettingsProvider.provideValue on requestModule for each
        // consumer.
        AdSettingsProvider adRequestConfigFactory = (AdSettingsProvider) (this.adRequestConfigProvider =
                new AdSettingsProvider(requestModule));
        // The load timer combines the time source, the size-spec factory and the request config.
        // The timeout tracker then wraps the same time source with that timer, so both the timer
        // and the timeout tracker see one clock.
        this.loadTimerProvider = CachingProvider.of(new RequestIdProvider(this.vatKeyValue.timeSourceProvider,
                this.sizeSpecProvider, adRequestConfigFactory));
        this.loadTimeoutTrackerProvider = CachingProvider.of(
                new LoadTimeoutTrackerFactory(this.vatKeyValue.timeSourceProvider, this.loadTimerProvider));
        // The load label depends on requestModule and the timeout tracker. It feeds two signal
        // sources and the ad server requester, and getAdSource rebuilds it twice through
        // LoadLabelFactory.provide.
        this.loadLabelProvider = new LoadLabelFactory(requestModule, this.loadTimeoutTrackerProvider);
        // This is the first of the 31 signal sources. Its five inputs (label, version name,
        // timeout tracker, screen info, request config) match the BundleSupplier constructor call
        // in getAdSource.
        this.loadLabelSignalSourceProvider = AdInfoFactory.create(this.loadLabelProvider,
                this.vatKeyValue.versionNameProvider, this.loadTimeoutTrackerProvider, this.screenInfoProvider,
                this.adRequestConfigProvider);
        this.configSignalSourceProvider = new LayoutFactory(this.vatKeyValue.storedSignalSourceProvider,
                this.adRequestConfigProvider, this.contextProvider, this.vatKeyValue.settingsStoreProvider);
        this.requestConfigSignalSourceProvider = new WrapperFactory2(this.adRequestConfigProvider);
        // The key set has a single member, SignalKeyFactoryHolder.INSTANCE. The network and
        // preference signal sources take that holder directly, while getAdSource uses
        // SignalKeyFactory.provide() for all of them.
        ProviderSetBuilder signalKeys = ProviderSet.builder(1, 0);
        signalKeys.individualProviders.add(SignalKeyFactoryHolder.INSTANCE);
        ProviderSet signalKeySet = (ProviderSet) (this.signalKeysProvider = signalKeys.build());
        this.keyedContextSignalSourceProvider = new ConfigAsyncSupplierFactory(
                this.vatKeyValue.taskExecutorProvider, this.contextProvider, signalKeySet);
        this.labelSignalSourceProvider = new CustomRenderedAdFactory(this.loadLabelProvider,
                this.vatKeyValue.taskExecutorProvider, this.vatKeyValue.connectivityInfoProvider);
        this.requestContextSignalSourceProvider = new RequestContextSignalSourceFactory(this.requestContextProvider,
                ExecutorProviderHolder.INSTANCE);
        this.keySignalSourceProvider = new StringSetProvider(this.signalKeysProvider);
        // The extras provider is built over requestModule. Its getAdSource counterpart reads
        // requestModule.extras directly instead.
        ProviderGetter extrasFactory = (ProviderGetter) (this.extrasProvider = new ProviderGetter(requestModule));
        this.extrasSignalSourceProvider = new SignalBundleProvider(ExecutorProviderHolder.INSTANCE, extrasFactory);
        this.appContextSignalSourceProvider = new ContextNetworkFactory(this.contextProvider,
                ExecutorProviderHolder.INSTANCE);
        this.packageSignalSourceProvider = new PackageSignalSourceFactory(this.applicationInfoProvider,
                this.packageInfoProvider);
        // The slot source combines the app context with slotIdProvider. In getAdSource the same
        // source is built from the coreModule context and the raw requestModule.slotId.
        this.slotSignalSourceProvider = new SlotSignalSourceFactory(this.vatKeyValue.appContextProvider,
                this.slotIdProvider);
        this.targetingSignalSourceProvider = new TargetingSignalSourceFactory(this.targetingModuleProvider);
        this.versionSignalSourceProvider = new VersionSignalSourceFactory(ExecutorProviderHolder.INSTANCE,
                this.adRequestConfigProvider, this.vatKeyValue.versionInfoProvider);
        this.contextStateSignalSourceProvider = new AdLoadProviderFactory(ExecutorProviderHolder.INSTANCE,
                this.contextProvider);
        // The context string future is built once over device profile, context and executor, and
        // only futureStringSignalSourceProvider consumes it. getAdSource resolves the same
        // provider for its FutureStringSignalSource.
        this.contextStringFutureProvider = CachingProvider.of(new ContextStringFutureFactory(
                this.vatKeyValue.deviceProfileProvider, this.contextProvider, ExecutorProviderHolder.INSTANCE));
        this.futureStringSignalSourceProvider = new FutureStringSignalSourceFactory(this.contextStringFutureProvider,
                (ValueProvider) ExecutorProviderHolder.INSTANCE);
        this.contextVersionSignalSourceProvider = new ServiceProvider(ExecutorProviderHolder.INSTANCE,
                this.contextProvider, this.vatKeyValue.versionInfoProvider);
        this.contextDetailSignalSourceProvider = new ContextAwareProvider(ExecutorProviderHolder.INSTANCE,
                this.contextProvider);
        this.basicSignalSourceProvider = new BasicSignalSourceFactory(ExecutorProviderHolder.INSTANCE);
        this.clientSignalSourceProvider = new RequestHandlerProvider(this.vatKeyValue.clientInfoProvider,
                ExecutorProviderHolder.INSTANCE, this.contextProvider);
        this.executorSignalSourceProvider = new ExecutorSignalSourceFactory(ExecutorProviderHolder.INSTANCE);
        this.settingsSignalSourceProvider = new AsyncResultFactoryProvider(ExecutorProviderHolder.INSTANCE,
                this.vatKeyValue.sdkSettingsProvider);
        this.settingsStoreSignalSourceProvider = new BundleFutureProviderFactory(
                (ValueProvider) ExecutorProviderHolder.INSTANCE, this.vatKeyValue.settingsStoreProvider);
        // The identifier source takes the app-level identifier client, the scheduled executor,
        // request info, application info and request config. In getAdSource the client comes from
        // identifierModule through ModuleProvider.provideNonNullValue instead.
        this.identifierSignalSourceProvider = LocationFetchTaskFactory.create(
                this.vatKeyValue.identifierClientProvider, this.vatKeyValue.scheduledExecutorProvider,
                this.requestInfoProvider, this.applicationInfoProvider, this.adRequestConfigProvider);
        // The connection tracker is built from app-level connectivity info and is used only by the
        // network signal source, both here and in getAdSource.
        this.connectionTrackerProvider = CachingProvider.of(
                new ConnectionTrackerFactory(this.vatKeyValue.connectivityInfoProvider));
        this.networkSignalSourceProvider = NetworkSignalSourceFactory.create(ExecutorProviderHolder.INSTANCE,
                this.vatKeyValue.scheduledExecutorProvider, SignalKeyFactoryHolder.INSTANCE,
                this.vatKeyValue.networkInfoProvider, this.requestContextProvider, this.adRequestConfigProvider,
                this.connectionTrackerProvider);
        this.scheduledSignalSourceProvider = new ArCoreAvailabilityTaskFactory(this.contextProvider,
                this.vatKeyValue.scheduledExecutorProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE);
        this.stateSignalSourceProvider = new StateSignalSourceFactory(ExecutorProviderHolder.INSTANCE,
                this.contextProvider);
        // privacyModule is wrapped with ofNullable just as targetingModule is. getAdSource passes
        // the raw privacyModule field to AdRequestSignals.
        Factory privacyModuleHolder = (Factory) (this.privacyModuleProvider =
                InstanceProvider.ofNullable(privacyModule));
        this.privacySignalSourceProvider = new AdRequestSignalsFactory(privacyModuleHolder);
        this.requestIdSignalSourceProvider = new StringValueTaskFactory(this.requestIdProvider);
        this.preferenceSignalSourceProvider = new AdObjectProvider(ExecutorProviderHolder.INSTANCE,
                this.vatKeyValue.preferenceStoreProvider, this.adRequestConfigProvider, SignalKeyFactoryHolder.INSTANCE);

        // signal sources aggregated into the request payload
        ProviderSetBuilder signalSources = ProviderSet.builder(31, 0);
        // The builder is sized for 31 individual providers and no collection providers, and
        // exactly 31 adds follow. Adding or removing a signal source means changing that count and
        // the matching entry in getAdSource. That method builds the same 31 sources directly
        // instead of through these providers.
        signalSources.individualProviders.add(this.loadLabelSignalSourceProvider);
        signalSources.individualProviders.add(this.configSignalSourceProvider);
        signalSources.individualProviders.add(this.requestConfigSignalSourceProvider);
        signalSources.individualProviders.add(this.keyedContextSignalSourceProvider);
        signalSources.individualProviders.add(this.labelSignalSourceProvider);
        signalSources.individualProviders.add(this.requestContextSignalSourceProvider);
        signalSources.individualProviders.add(this.keySignalSourceProvider);
        signalSources.individualProviders.add(this.extrasSignalSourceProvider);
        signalSources.individualProviders.add(this.appContextSignalSourceProvider);
        signalSources.individualProviders.add(this.packageSignalSourceProvider);
        signalSources.individualProviders.add(this.slotSignalSourceProvider);
        signalSources.individualProviders.add(this.targetingSignalSourceProvider);
        signalSources.individualProviders.add(this.versionSignalSourceProvider);
        signalSources.individualProviders.add(this.contextStateSignalSourceProvider);
        signalSources.individualProviders.add(this.futureStringSignalSourceProvider);
        signalSources.individualProviders.add(this.contextVersionSignalSourceProvider);
        // This entry and the remote source two lines below come straight from vatKeyValue rather
        // than from request-level factories. getAdSource resolves both with get() at indices 10
        // and 12.
        signalSources.individualProviders.add(this.vatKeyValue.storedSignalSourceProvider);
        signalSources.individualProviders.add(this.contextDetailSignalSourceProvider);
        signalSources.individualProviders.add(this.vatKeyValue.remoteSignalSourceProvider);
        signalSources.individualProviders.add(this.basicSignalSourceProvider);
        signalSources.individualProviders.add(this.clientSignalSourceProvider);
        signalSources.individualProviders.add(this.executorSignalSourceProvider);
        signalSources.individualProviders.add(this.settingsSignalSourceProvider);
        signalSources.individualProviders.add(this.settingsStoreSignalSourceProvider);
        signalSources.individualProviders.add(this.identifierSignalSourceProvider);
        signalSources.individualProviders.add(this.networkSignalSourceProvider);
        signalSources.individualProviders.add(this.scheduledSignalSourceProvider);
        signalSources.individualProviders.add(this.stateSignalSourceProvider);
        signalSources.individualProviders.add(this.privacySignalSourceProvider);
        signalSources.individualProviders.add(this.requestIdSignalSourceProvider);
        signalSources.individualProviders.add(this.preferenceSignalSourceProvider);
        // The aggregator runs the 31 sources on the executor holder's executor. The getAdSource
        // counterpart is a FutureCombiner built over signalExecutor and an ImmutableSet of the
        // same sources.
        ProviderSet signalSourceSet = (ProviderSet) (this.signalSourcesProvider = signalSources.build());
        ExecutorSetFactory signalAggregatorFactory = (ExecutorSetFactory) (this.signalAggregatorProvider =
                new ExecutorSetFactory<>((ValueProvider) ExecutorProviderHolder.INSTANCE, signalSourceSet));
        // The argument order matches the NativeAdInfo constructor call in getAdSource: stage
        // tracker, version info, application info, package name, string list, package info,
        // tracker string future, request info, request id, signal aggregator. Keep both in step
        // when a payload input changes.
        this.requestPayloadProvider = NativeAdInfoProvider.create(this.stageTrackerProvider,
                this.vatKeyValue.versionInfoProvider, this.applicationInfoProvider, this.packageNameProvider,
                StringListFactory.INSTANCE, this.packageInfoProvider, this.trackerStringFutureProvider,
                this.requestInfoProvider, this.requestIdProvider, signalAggregatorFactory);
        // The cache key depends only on the context, and the lookup adds the app background
        // executor. Both feed the cached request loader below.
        CacheKeyGeneratorFactory cacheKeyGeneratorFactory = (CacheKeyGeneratorFactory) (this.cacheKeyGeneratorProvider =
                new CacheKeyGeneratorFactory(this.contextProvider));
        CacheLookupFactory cacheLookupFactory = (CacheLookupFactory) (this.cacheLookupProvider =
                new CacheLookupFactory(cacheKeyGeneratorFactory, this.vatKeyValue.backgroundExecutorProvider));
        // The cached request loader takes the request payload. Through the payload, it depends on
        // every signal source and the stage tracker, so a change to any payload input also reaches
        // this cache path.
        ContextProvider6 cachedRequestLoaderFactory = (ContextProvider6)
                (this.cachedRequestLoaderProvider = new ContextProvider6(this.contextProvider,
                        this.requestPayloadProvider, this.responseCacheProvider, cacheLookupFactory));
        // The cache coordinator backs two listener elements: the cache load listener here and the
        // cache failure listener below.
        this.cacheCoordinatorProvider = CachingProvider.of(new CacheCoordinatorFactory(cachedRequestLoaderFactory));
        this.cacheLoadListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.cacheCoordinatorProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        // Four single elements (context, session, viewability, cache) and two collections
        // (dispatcher, module) are added, matching builder(4, 2).
        ProviderSetBuilder loadListeners = ProviderSet.builder(4, 2);
        loadListeners.individualProviders.add(this.contextLoadListenerProvider);
        loadListeners.individualProviders.add(this.sessionLoadListenerProvider);
        loadListeners.individualProviders.add(this.viewabilityLoadListenerProvider);
        loadListeners.collectionProviders.add(this.dispatcherLoadListenersProvider);
        loadListeners.collectionProviders.add(this.moduleLoadListenersProvider);
        loadListeners.individualProviders.add(this.cacheLoadListenerProvider);
        ProviderSet loadListenerSet = (ProviderSet) (this.loadListenersProvider = loadListeners.build());
        // The load event hub combines listenerModule with the load-listener set. createRequest
        // returns it, and getAdSource passes it to createServerLoader.
        this.loadEventHubProvider = CachingProvider.of(new CachedSetProvider(listenerModule, loadListenerSet));
        this.sessionRenderListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.sessionEventSourceProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        // The info reporter combines context, request config, version info, request info and the
        // app reporting config. infoEventModule turns it into the info render listener.
        this.infoReporterProvider = CachingProvider.of(ContextHolderFactory.create(this.contextProvider,
                this.adRequestConfigProvider, this.vatKeyValue.versionInfoProvider, this.requestInfoProvider,
                this.vatKeyValue.reportingConfigProvider));
        this.infoRenderListenerProvider = CachingProvider.of(
                new InfoRenderListenerFactory(infoEventModule, this.infoReporterProvider));
        this.viewabilityRenderListenerProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.viewabilityReporterProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        // The client state has its own render listener element. renderListeners() adds that
        // element last.
        ClientStateFactory clientStateFactory = (ClientStateFactory) (this.clientStateProvider =
                new ClientStateFactory(this.contextProvider, this.vatKeyValue.clientInfoProvider));
        this.clientRenderListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(clientStateFactory, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        // CacheStore reaches AssetLoader here. In getAdSource it reaches both the fetcher and
        // StorageLoader through separate ScopedProvider.lazy wrappers over this one provider.
        this.adStorageProvider = CacheStoreFactory.create(this.vatKeyValue.appContextProvider,
                this.vatKeyValue.executorProvider, StorageDefaultsFactory.INSTANCE, this.vatKeyValue.storageConfigProvider,
                this.vatKeyValue.storageLimitsProvider, this.vatKeyValue.storageMetricsProvider);
        // The URL opt-out setting derives from request info and becomes the
        // contentUrlOptedOutSetting entry of getAdSource's browser settings.
        this.urlOptOutSettingProvider = CachingProvider.of(new UrlOptOutSettingFactory(this.requestInfoProvider));
        // The server transport is not wrapped in CachingProvider.of, while serverClientProvider
        // is. The client combines listenerModule, time source, transport and the render queue.
        this.serverTransportProvider = new ServerTransportFactory(this.vatKeyValue.requestSenderProvider,
                this.vatKeyValue.responseParserProvider, this.vatKeyValue.transportSettingsProvider);
        // The render queue is shared by three consumers: serverClientProvider, createServerLoader
        // and the last argument of createAdLoader in getAdSource.
        this.renderQueueProvider = CachingProvider.of(RenderQueueFactory.INSTANCE);
        this.serverClientProvider = CachingProvider.of(new ServerClientFactory(listenerModule,
                this.vatKeyValue.timeSourceProvider, this.serverTransportProvider, this.renderQueueProvider));
        RequestOptionsFactory requestOptionsFactory = (RequestOptionsFactory) (this.requestOptionsProvider =
                new RequestOptionsFactory(requestModule));
        // The ad server requester gathers the server client, version info, load label, version
        // name, request context, request options, time source and device profile.
        this.adServerRequesterProvider = CachingProvider.of(AdServerRequesterFactory.create(this.serverClientProvider,
                this.vatKeyValue.versionInfoProvider, this.loadLabelProvider, this.vatKeyValue.versionNameProvider,
                this.requestContextProvider, requestOptionsFactory, this.vatKeyValue.timeSourceProvider,
                this.vatKeyValue.deviceProfileProvider));
        // This component is wrapped as a provider of itself. At this point, provider fields
        // assigned further down are still unset; it reaches the renderer map through
        // appOpenRendererProvider.
        this.componentProvider = InstanceProvider.of(this);
        this.renderTrackerProvider = CachingProvider.of(new DefaultFactory());
        RenderSettingsFactory renderSettingsFactory = (RenderSettingsFactory) (this.localRenderSettingsProvider =
                new RenderSettingsFactory(this.vatKeyValue.renderSettingsProvider));
        // The renderer host takes a fresh NullCheckedProvider3, the request context, device
        // profile, render tracker, version info, host config, the request session, local render
        // settings and the host options holder.
        this.rendererHostProvider = CachingProvider.of(RendererHostFactory.create(new NullCheckedProvider3(),
                this.requestContextProvider, this.vatKeyValue.deviceProfileProvider, this.renderTrackerProvider,
                this.vatKeyValue.versionInfoProvider, this.vatKeyValue.hostConfigProvider, this.requestSessionProvider,
                renderSettingsFactory, HostOptionsFactory.INSTANCE));
        this.appOpenRendererProvider = new ComponentLoaderFactory(this.componentProvider, this.requestContextProvider,
                this.vatKeyValue.executorProvider, this.rendererHostProvider, this.adRequestConfigProvider,
                this.vatKeyValue.versionInfoProvider);
        // The renderer map has a single key, FirstPartyRendererAppOpen. Like the RENDERER stage
        // entry, it is written straight into the builder's LinkedHashMap after explicit
        // checkNotNull calls.
        ProviderMapBuilder renderers = ProviderMap.builder(1);
        LinkedHashMap rendererEntries = renderers.map;
        Preconditions.checkNotNull("FirstPartyRendererAppOpen", "key");
        Preconditions.checkNotNull(this.appOpenRendererProvider, "provider");
        rendererEntries.put("FirstPartyRendererAppOpen", this.appOpenRendererProvider);
        ProviderMap rendererMap = (ProviderMap) (this.renderersProvider = renderers.build());
        // The renderer selector wraps that one-entry map, and getAdSource passes it to
        // createServerLoader.
        this.rendererSelectorProvider = CachingProvider.of(new AdLoaderFactory3<>(rendererMap));
        this.sessionInteractionListenerProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.sessionEventSourceProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        // The interaction set holds only the session interaction listener. The ClickEmitter built
        // over it is the interactionHub passed to createAdLoader.
        ProviderSetBuilder interactionListeners = ProviderSet.builder(1, 0);
        interactionListeners.individualProviders.add(this.sessionInteractionListenerProvider);
        ProviderSet interactionListenerSet = (ProviderSet) (this.interactionListenersProvider =
                interactionListeners.build());
        this.interactionHubProvider = CachingProvider.of(new ClickEmitterFactory(interactionListenerSet));
        NetworkStateFactory networkStateFactory = (NetworkStateFactory) (this.networkStateProvider =
                new NetworkStateFactory(this.requestContextProvider));
        // The fetcher combines the background executor holder, the executor holder, network state
        // and ad storage. getAdSource builds an AssetLoader from the same four inputs instead of
        // resolving this provider.
        SessionProvider networkFetcherFactory = (SessionProvider) (this.networkFetcherProvider =
                new SessionProvider(BackgroundExecutorFactoryHolder.INSTANCE, ExecutorProviderHolder.INSTANCE,
                        networkStateFactory, this.adStorageProvider));
        // The network loader wraps request config, the fetcher, both executors and the response
        // cache. getAdSource passes networkLoaderProvider itself, unresolved, into NetworkRoute
        // under the Network key.
        this.networkLoaderProvider = ServiceFactory.create(this.adRequestConfigProvider, networkFetcherFactory,
                ExecutorProviderHolder.INSTANCE, this.vatKeyValue.scheduledExecutorProvider, this.responseCacheProvider);
        this.dispatcherImpressionListenersProvider = new SetProvider7(eventBusModule,
                this.eventDispatcherProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE);
        this.moduleImpressionListenersProvider = new ModuleImpressionListenersFactory(listenerModule);
        // The timeout listener elements for click, open, close and failure all come from
        // adSourceModule and the load timeout tracker through TypedProvider. Only the failure
        // element is wrapped in CachingProvider.of.
        this.timeoutClickListenerProvider = new TypedProvider(adSourceModule,
                this.loadTimeoutTrackerProvider);
        this.dispatcherClickListenersProvider = new SetProvider7(eventBusModule,
                this.eventDispatcherProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE);
        this.moduleClickListenersProvider = new ModuleClickListenersFactory(listenerModule);
        this.timeoutOpenListenerProvider = new TypedProvider(adSourceModule, this.loadTimeoutTrackerProvider);
        this.sessionOpenListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.sessionEventSourceProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        this.dispatcherOpenListenersProvider = new SetProvider7(eventBusModule,
                this.eventDispatcherProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE);
        this.moduleOpenListenersProvider = new ModuleOpenListenersFactory(listenerModule);
        this.timeoutCloseListenerProvider = new TypedProvider(adSourceModule,
                this.loadTimeoutTrackerProvider);
        this.sessionCloseListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.sessionEventSourceProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        this.dispatcherCloseListenersProvider = new SetProvider7(eventBusModule,
                this.eventDispatcherProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE);
        this.moduleCloseListenersProvider = new ModuleCloseListenersFactory(listenerModule);
        this.moduleRewardListenersProvider = new SetProvider5(listenerModule);
        this.moduleAppEventListenersProvider = new ModuleAppEventListenersFactory(listenerModule);
        this.timeoutFailureListenerProvider = CachingProvider.of(
                new TypedProvider(adSourceModule, this.loadTimeoutTrackerProvider));
        this.sessionFailureListenerProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.sessionEventSourceProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        this.viewabilityFailureListenerProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.viewabilityReporterProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        this.dispatcherFailureListenersProvider = new SetProvider7(eventBusModule,
                this.eventDispatcherProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE);
        this.moduleFailureListenersProvider = new ModuleFailureListenersFactory(listenerModule);
        this.moduleErrorListenersProvider = new ModuleErrorListenersFactory(listenerModule);
        this.cacheFailureListenerProvider = CachingProvider.of(
                new ListenerElementFactory<>(this.cacheCoordinatorProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE));
        this.modulePlaybackListenersProvider = new ModulePlaybackListenersFactory(listenerModule);
        this.dispatcherEventHandlersProvider = new SetProvider7(eventBusModule,
                this.eventDispatcherProvider, (ValueProvider) ExecutorProviderHolder.INSTANCE);
        this.moduleEventHandlersProvider = new ModuleEventHandlersFactory(listenerModule);
        // Only collections are added here, dispatcher and module event handlers, matching
        // builder(0, 2).
        ProviderSetBuilder eventHandlers = ProviderSet.builder(0, 2);
        eventHandlers.collectionProviders.add(this.dispatcherEventHandlersProvider);
        eventHandlers.collectionProviders.add(this.moduleEventHandlersProvider);
        ProviderSet eventHandlerSet = (ProviderSet) (this.eventHandlersProvider = eventHandlers.build());
        this.scheduledTask = CachingProvider.of(new EventHandlerHubFactory(eventHandlerSet));
        this.moduleRequestObserversProvider = new ModuleRequestObserversFactory(listenerModule);
        this.moduleListenerBindingsProvider = new ModuleListenerBindingsFactory(listenerModule);
        this.moduleLifecycleListenersProvider = new ModuleSetProvider(listenerModule);
        this.moduleCallbacksProvider = new ModuleCallbacksFactory(listenerModule);
        // One collection and no individual providers are added, matching builder(0, 1). The
        // SubscriberSet is built over this single module callback set.
        ProviderSetBuilder callbacks = ProviderSet.builder(0, 1);
        callbacks.collectionProviders.add(this.moduleCallbacksProvider);
        ProviderSet callbackSet = (ProviderSet) (this.callbacksProvider = callbacks.build());
        this.surfaceState = CachingProvider.of(new SubscriberSetProvider(callbackSet));
        this.moduleMetadataListenersProvider = new SetProviderFromField(listenerModule);
        this.moduleVisibilityListenersProvider = new ModuleVisibilityListenersFactory(listenerModule);
        this.clickListeners = new ModuleProvider3(listenerModule);
        // builder(0, 0) builds sets with no providers at all.
        this.impressionListeners = ProviderSet.builder(0, 0).build();
        this.nativeAdListeners = ProviderSet.builder(0, 0).build();
        this.adOptions = InstanceProvider.ofNullable(null);
        this.viewConfig = InstanceProvider.ofNullable(null);
        this.appInfoProvider = InstanceProvider.ofNullable(null);
        this.loaderSettings = InstanceProvider.ofNullable(null);
        this.renderScheduler = InstanceProvider.ofNullable(null);
        this.loadTracker = InstanceProvider.ofNullable(null);
    }

    /** Builds the native ad component of one bid on top of this request component. */
    @Override
    public final BidSignals load(AdapterConfig adapterConfig, NativeAdAdapter nativeAdAdapter, ServiceBundle serviceBundle) {
        // Each call builds a new RenderComponent with this component as its parent and a null last
        // argument. No field keeps the result.
        return new RenderComponent(this, adapterConfig, nativeAdAdapter, serviceBundle, null);
    }

    @Override
    public final ResultHolder getStatusTracker() {
        // Returns the resultHolder field of listenerModule directly, not through any provider.
        return this.listenerModule.resultHolder;
    }

    @Override
    public final RequestAdLoader<AppOpenAdShower> getAdSource() {
        // Builds a AssetLoader directly from the same inputs as networkFetcherProvider rather
        // than resolving that provider, so a change to the fetcher wiring in the constructor must
        // be repeated here. CacheStore is wrapped in ScopedProvider.lazy instead of being fetched
        // with get().
        HttpErrorHandler loadPipeline = ModuleSupport.createLoadPipeline(renderListeners(),
                AdSettingsProvider.provideValue(this.requestModule),
                new AssetLoader(BackgroundExecutorFactory.executor(), ExecutorProvider.provide(),
                        NetworkStateFactory.provide(this.requestContextProvider.get()),
                        CachingProvider.lazy(this.adStorageProvider)),
                ExecutorProvider.provide(), this.vatKeyValue.scheduledExecutorProvider.get(),
                this.responseCacheProvider.get());
        // The request decorator combines the environment context, the coreModule version info,
        // request config and the executor.
        RequestDecorator requestDecorator = new RequestDecorator(environmentContext(),
                ModuleValueProvider.provideValue(this.vatKeyValue.coreModule), AdSettingsProvider.provideValue(this.requestModule),
                ExecutorProvider.provide());
        // loaderConfig and stageTracker feed createAdLoader. The server loader below resolves
        // stageTrackerProvider again rather than reusing this local.
        AdSession2 loaderConfig = AdSettingsProvider.provideValue(this.requestModule);
        ScheduledLoader stageTracker = this.stageTrackerProvider.get();
        CookieSetter cookieSetting = new CookieSetter(this.requestContextProvider.get());
        RenderInBrowserListener renderInBrowserSetting = new RenderInBrowserListener(this.vatKeyValue.sdkSettingsProvider.get());
        MapListener urlOptOutSetting = this.urlOptOutSettingProvider.get();
        AdSettingsStore verticalRequestInfo = requestInfo();
        // The four keys name the browser settings. Guava's ImmutableMap.of keeps this insertion
        // order and throws on a duplicate key, so two settings cannot share a name.
        ImmutableMap browserSettingMap = ImmutableMap.of("setCookie", cookieSetting, "setRenderInBrowser", renderInBrowserSetting,
                "contentUrlOptedOutSetting", urlOptOutSetting, "contentVerticalOptedOutSetting",
                new ConsentListener(verticalRequestInfo));
        BrowserSettings browserSettings = new BrowserSettings(browserSettingMap);
        // The server loader receives the stage tracker, server client, load event hub, ad server
        // requester, app server settings, renderer selector, both executors and the render queue.
        // That is the same queue serverClientProvider was built on.
        ServerLoader serverLoader = ModuleSupport.createServerLoader(this.stageTrackerProvider.get(),
                this.serverClientProvider.get(), this.loadEventHubProvider.get(), this.adServerRequesterProvider.get(),
                this.vatKeyValue.serverSettingsProvider.get(), this.rendererSelectorProvider.get(),
                ExecutorProvider.provide(), this.vatKeyValue.scheduledExecutorProvider.get(),
                this.renderQueueProvider.get());
        ClickEmitter interactionHub = this.interactionHubProvider.get();
        // StorageLoader gets the coreModule context and a second CachingProvider.lazy over
        // adStorageProvider. Ad storage is therefore reached lazily by both the AssetLoader and
        // this loader.
        StorageLoader storageLoader = new StorageLoader(ExecutorProvider.provide(),
                new StorageContext(ContextFactory.provideContext(this.vatKeyValue.coreModule)),
                CachingProvider.lazy(this.adStorageProvider));
        // Payload inputs are gathered here in NativeAdInfo argument order. stageTrackerProvider
        // is read again rather than reusing stageTracker from above, though both come from the
        // same provider.
        ScheduledLoader payloadStageTracker = this.stageTrackerProvider.get();
        VersionInfo2 payloadVersionInfo = ModuleValueProvider.provideValue(this.vatKeyValue.coreModule);
        // The payload's application info comes from the request context through applicationInfo().
        // The package signal source and the location fetch task each call applicationInfo() again.
        ApplicationInfo applicationInfo = applicationInfo();
        // The package name is taken from environmentContext(), whereas the constructor's payload
        // takes it from packageNameProvider over contextProvider.
        String packageName = environmentContext().getPackageName();
        // A null package name is checked here, before it is handed to NativeAdInfo.
        Preconditions.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        List<String> stringList = StringListSource.provide();
        PackageInfo packageInfo = this.packageInfoProvider.get();
        LazyValue trackerStringFuture = CachingProvider.lazy(this.trackerStringFutureProvider);
        AdSettingsStore payloadRequestInfo = requestInfo();
        // The payload request id and StringValueTask at index 23 both read
        // requestIdProvider, so a change to that provider affects both.
        String requestId = this.requestIdProvider.get();
        // This executor is used only by the FutureCombiner. Each signal source asks
        // ExecutorProvider.provide() for its own executor.
        ListeningExecutorService signalExecutor = ExecutorProvider.provide();
        // These six sources are the first six entries of the constructor's signal set, in the same
        // order, and are passed by name to ImmutableSet.of ahead of the array.
        // LoadLabelFactory.provide and loadTimeoutTrackerProvider.get() are called separately here
        // and again for labelSignalSource.
        BundleSupplier loadLabelSignalSource = new BundleSupplier(
                LoadLabelFactory.provide(this.loadTimeoutTrackerProvider.get()), this.vatKeyValue.versionNameProvider.get(),
                this.loadTimeoutTrackerProvider.get(), this.screenInfoProvider.get(),
                AdSettingsProvider.provideValue(this.requestModule));
        LayoutSignalSource configSignalSource = new LayoutSignalSource(this.vatKeyValue.storedSignalSourceProvider.get(),
                AdSettingsProvider.provideValue(this.requestModule), environmentContext(),
                this.vatKeyValue.settingsStoreProvider.get());
        WrappedValueProvider requestConfigSignalSource = new WrappedValueProvider(
                AdSettingsProvider.provideValue(this.requestModule));
        ConfigAsyncSupplier keyedContextSignalSource = new ConfigAsyncSupplier(
                this.vatKeyValue.taskExecutorProvider.get(), environmentContext(),
                Collections.singleton(SignalKeyFactory.provide()));
        ConditionalBundleLoader labelSignalSource = new ConditionalBundleLoader(
                LoadLabelFactory.provide(this.loadTimeoutTrackerProvider.get()), this.vatKeyValue.taskExecutorProvider.get(),
                this.vatKeyValue.connectivityInfoProvider.get());
        ContextAsyncSupplier requestContextSignalSource = new ContextAsyncSupplier(
                this.requestContextProvider.get(), ExecutorProvider.provide());
        // Sized 25 because the aggregator takes 31 sources, the same count the constructor's
        // signal set is built with, and six of them are passed to ImmutableSet.of as named arguments
        // ahead of this array: 31 − 6 = 25. Indices 0 to 24 follow the constructor's add order
        // from keySignalSourceProvider to preferenceSignalSourceProvider. A source added or
        // removed in one list must be added or removed in the other at the matching position. Any
        // index left unset stays null.
        AsyncSupplier[] signalSources = new AsyncSupplier[25];
        // Index 0 mirrors keySignalSourceProvider: a one-element key set built from
        // SignalKeyFactory.provide().
        signalSources[0] = new StringSetHolder(Collections.singleton(SignalKeyFactory.provide()));
        signalSources[1] = new BundledProvider(ExecutorProvider.provide(), this.requestModule.extras);
        signalSources[2] = new TaskProvider(environmentContext(), ExecutorProvider.provide());
        signalSources[3] = new PackageSignalSource(applicationInfo(), this.packageInfoProvider.get());
        // Index 4 builds the slot source from the coreModule context and the raw slotId field of
        // requestModule.
        signalSources[4] = new SlotSignalSource(ContextFactory.provideContext(this.vatKeyValue.coreModule),
                this.requestModule.slotId);
        signalSources[5] = new TargetingSignalSource(this.targetingModule);
        signalSources[6] = new VersionSignalSource(ExecutorProvider.provide(),
                AdSettingsProvider.provideValue(this.requestModule), ModuleValueProvider.provideValue(this.vatKeyValue.coreModule));
        signalSources[7] = new AdLoadProvider(ExecutorProvider.provide(), environmentContext());
        signalSources[8] = new FutureStringSignalSource(this.contextStringFutureProvider.get(), ExecutorProvider.provide());
        signalSources[9] = new AdEntry(ExecutorProvider.provide(), environmentContext(),
                ModuleValueProvider.provideValue(this.vatKeyValue.coreModule));
        // Indices 10 and 12 are resolved from the app-level providers rather than constructed, as
        // in the constructor's list.
        signalSources[10] = this.vatKeyValue.storedSignalSourceProvider.get();
        signalSources[11] = new IntentResolverFactory(ExecutorProvider.provide(), environmentContext());
        signalSources[12] = this.vatKeyValue.remoteSignalSourceProvider.get();
        signalSources[13] = new BasicSignalSource(ExecutorProvider.provide());
        signalSources[14] = new ClientSignalSource(this.vatKeyValue.clientInfoProvider.get(), ExecutorProvider.provide(),
                environmentContext());
        signalSources[15] = new ProviderTask(ExecutorProvider.provide());
        signalSources[16] = new SettingsSignalSource(ExecutorProvider.provide(), this.vatKeyValue.sdkSettingsProvider.get());
        signalSources[17] = new BundleFutureProvider(ExecutorProvider.provide(),
                this.vatKeyValue.settingsStoreProvider.get());
        // Index 18 takes its client from identifierModule and its request info and application
        // info from the helper methods, so both helpers run again here.
        LocationClient identifierClient = ModuleProvider.provideNonNullValue(this.vatKeyValue.identifierModule);
        ScheduledExecutorService scheduledExecutor = this.vatKeyValue.scheduledExecutorProvider.get();
        signalSources[18] = new LocationFetchTask(identifierClient, scheduledExecutor, requestInfo(),
                applicationInfo(), AdSettingsProvider.provideValue(this.requestModule));
        signalSources[19] = new NetworkSignalSource(ExecutorProvider.provide(),
                this.vatKeyValue.scheduledExecutorProvider.get(), SignalKeyFactory.provide(),
                this.vatKeyValue.networkInfoProvider.get(), this.requestContextProvider.get(),
                AdSettingsProvider.provideValue(this.requestModule), this.connectionTrackerProvider.get());
        signalSources[20] = new ArCoreAvailabilityTask(environmentContext(), this.vatKeyValue.scheduledExecutorProvider.get(),
                ExecutorProvider.provide());
        signalSources[21] = new StateSignalSource(ExecutorProvider.provide(), environmentContext());
        // Index 22 receives the raw privacyModule field, which the constructor wrapped with
        // ofNullable.
        signalSources[22] = new AdRequestSignals(this.privacyModule);
        signalSources[23] = new StringValueTask(this.requestIdProvider.get());
        signalSources[24] = new CachedAdProvider(ExecutorProvider.provide(),
                this.vatKeyValue.preferenceStoreProvider.get(), AdSettingsProvider.provideValue(this.requestModule),
                SignalKeyFactory.provide());
        // Guava's ImmutableSet.of has an overload taking six named elements and then a varargs
        // array, which is why six sources are named. It throws on a null element, so an unset
        // array index fails here, and equal sources would collapse into one entry.
        ImmutableSet signalSourceSet = ImmutableSet.of(loadLabelSignalSource, configSignalSource, requestConfigSignalSource,
                keyedContextSignalSource, labelSignalSource, requestContextSignalSource, signalSources);
        // The combiner runs the set on signalExecutor, mirroring signalAggregatorProvider.
        FutureCombiner signalAggregator = new FutureCombiner<>(signalExecutor, signalSourceSet);
        // The payload is built from the locals gathered above, including the lazily wrapped
        // tracker string future and the request id resolved earlier.
        NativeAdInfo requestPayload = new NativeAdInfo(payloadStageTracker, payloadVersionInfo, applicationInfo,
                packageName, stringList, packageInfo, trackerStringFuture, payloadRequestInfo, requestId, signalAggregator);
        // The NetworkRoute maps Network to networkLoaderProvider unresolved and gets its own
        // RenderListenerGroup. renderModule is passed straight from its field.
        return ModuleSupport.createAdLoader(loadPipeline, requestDecorator, loaderConfig, stageTracker, browserSettings,
                serverLoader, interactionHub, this.renderModule, storageLoader, requestPayload, ExecutorProvider.provide(),
                new NetworkRoute(ImmutableMap.of("Network", this.networkLoaderProvider), ExecutorProvider.provide(),
                        renderListeners()),
                this.renderQueueProvider.get());
    }

    /**
     * Resolves environmentProvider on every call. getAdSource relies on it for most
     * context-dependent signal sources.
     */
    public final Context environmentContext() {
        // Each call resolves environmentProvider and extracts the Context with the static
        // ContextProvider7.provideContext, not through contextProvider.
        return ContextProvider7.provideContext(this.environmentProvider.get());
    }

    /**
     * Reads requestModule through AdSettingsProvider on every call. getAdSource does the
     * same for each consumer instead of resolving adRequestConfigProvider.
     */
    @Override
    public final AdSession2 getClock() {
        return AdSettingsProvider.provideValue(this.requestModule);
    }

    /**
     * Unwraps the AdSettingsStore from environmentProvider through unwrapNonNull on every call.
     * getAdSource calls it for the vertical opt-out setting, the payload and the location fetch
     * task.
     */
    public final AdSettingsStore requestInfo() {
        return ProvidedValueFactory.unwrapNonNull(this.environmentProvider.get());
    }

    /**
     * Extracts ApplicationInfo from the request context on every call, so it follows
     * requestContextProvider rather than environmentContext(). getAdSource uses it for the
     * payload, the package signal source and the location fetch task.
     */
    public final ApplicationInfo applicationInfo() {
        return ApplicationInfoFactory.provideApplicationInfo(this.requestContextProvider.get());
    }

    /** The request's cache-event hub (Listener3): the request's session event source hears it. */
    @Override
    public final ListenerSet getConfig() {
        // Each call builds a new ListenerSet holding one element: the session event source paired
        // with an executor from ExecutorProvider.provide().
        return new ListenerSet(Collections.singleton(new SetElement<Listener3>(this.sessionEventSourceProvider.get(), ExecutorProvider.provide())));
    }

    @Override
    public final ProvidedSet createRequest() {
        // Returns the load event hub that getAdSource also passes to createServerLoader.
        return this.loadEventHubProvider.get();
    }

    public final RenderListenerGroup renderListeners() {
        // The expected size of six is only a capacity hint. The set holds five single listeners
        // plus whatever createDispatcherRenderListeners returns, in this order: timeout, session,
        // info, viewability, dispatcher, client.
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(6);
        // The timeout render listener has no provider field. It is built from adSourceModule and
        // the load timeout tracker on every call.
        builder.add(ModuleSupport.createTimeoutRenderListener(this.adSourceModule, this.loadTimeoutTrackerProvider.get()));
        builder.add(this.sessionRenderListenerProvider.get());
        builder.add(this.infoRenderListenerProvider.get());
        builder.add(this.viewabilityRenderListenerProvider.get());
        builder.addAll(ModuleSupport.createDispatcherRenderListeners(this.eventDispatcherProvider.get(),
                ExecutorProvider.provide()));
        builder.add(this.clientRenderListenerProvider.get());
        ImmutableSet renderListenerSet = builder.build();
        return new RenderListenerGroup(renderListenerSet);
    }
}
