/*
 * Builds the provider graph for one rendering scope on top of a RendererComponent, using four
 * per-scope inputs. The constructor assigns the fields in dependency order, since each factory
 * receives providers that must already be assigned. Listener families (click, open, close,
 * impression, app event, failure, lifecycle, native, adapter, target) are built the same way:
 * single elements and root-level sets go into a ProviderSet, which a broadcaster or emitter
 * factory wraps. The accessor overrides call get() on the finished providers. The NativeAdEngine
 * is reached through a DeferredProvider so that the format wrappers can hold it before it exists.
 */
package app.ads.internal;

import android.view.View;

import app.ads.video.VideoEventListener;
import ads.webview.overlay.OverlayLifecycle;

import java.util.Set;

/**
 * Wires the providers for one rendering scope on top of RendererComponent. Each field holds a
 * provider, and the accessors below call get() on them to obtain the objects. Many inputs come
 * from RendererComponent and its appComponent2.
 */
public final class RenderComponent extends BidSignals {
    /**
     * Parent component supplying the shared providers, including the vatKeyValue bundle; the
     * accessors read scheduledTask from it.
     */
    public final RendererComponent rootComponent;
    /**
     * One EventModule per component. The same instance goes to ModuleContextListenerFactory,
     * ModuleSurfaceListenerFactory and ModuleLifecycleListenerFactory, so those three share state.
     * Creating a separate instance for any of them would split it.
     */
    public final EventModule sharedState = new EventModule();
    /**
     * Wraps moduleBinding; it is the AdRequest2 source passed to most factories in the
     * constructor, so it must be assigned first.
     */
    public ValueProvider<AdRequest2> dataSource;
    /**
     * Raw-typed ContextSourceProvider output, shared by executorProvider and instanceofListeners
     * together with sharedState.
     */
    public ValueProvider lazyProvider;
    public ValueProvider<SetElement<LifecycleListener>> executorProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> stateProvider;
    public ValueProvider<ContextListenerBroadcaster> contextProvider;
    /**
     * AdRequestHolder source; six listener elements (scheduled, native, text, default, overlay and
     * ad listeners) each wrap it, and pageLoader takes it too.
     */
    public ValueProvider<AdRequestHolder> dispatcherProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> scheduledProvider;
    /**
     * ResultFactory over moduleBinding, used uncached by renderer, networkExecutor and pageLoader.
     */
    public ValueProvider<ComponentPair> errorHandler;
    /**
     * One of two separate StringProvider2 instances over moduleBinding; this one only feeds
     * loaderProvider, while baseUrl feeds cacheKeys and the format wrappers.
     */
    public ValueProvider<String> networkClient;
    public ValueProvider<MediationAdapterLoader> loaderProvider;
    public ValueProvider<View> viewProvider;
    /**
     * AdapterEventBridge; five listener elements wrap it (pageProvider, publicListeners,
     * continueListeners, syncListeners, adListenerSet), each with the main executor holder.
     */
    public ValueProvider<AdapterEventBridge> renderer;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> pageProvider;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> pageSetProvider;
    public ValueProvider<AdSignalProvider> sessionProvider;
    /**
     * AdMonitor; four listener elements wrap it (importListeners, textProvider, adapterListener,
     * targetProvider).
     */
    public ValueProvider<AdMonitor> networkExecutor;
    public ValueProvider<SetElement<ResultListener>> importListeners;
    public ValueProvider<SetElement<ResultListener>> nativeListeners;
    public ValueProvider<SetElement<ResultListener>> publicListeners;
    public ValueProvider<Set<SetElement<ResultListener>>> listenerSets;
    public ValueProvider<ProvidedSet> frameProvider;
    public ValueProvider<SetElement<Dismissable>> textProvider;
    public ValueProvider<SetElement<Dismissable>> textListeners;
    public ValueProvider<SetElement<ImpressionListener>> defaultListeners;
    public ValueProvider<ModeListener> modeProvider;
    public ValueProvider<SetElement<ImpressionListener>> finallyListeners;
    public ValueProvider<Set<SetElement<ImpressionListener>>> packageListeners;
    public ValueProvider<ImpressionEmitter> layoutProvider;
    public ValueProvider<SetElement<Dismissable>> abstractListeners;
    public ValueProvider<SetElement<Dismissable>> continueListeners;
    public ValueProvider<Set<SetElement<Dismissable>>> abstractSets;
    public ValueProvider<DeferredInitializer> theme;
    public ValueProvider<AppEventSource> cursorProvider;
    public ValueProvider<SetElement<AppEventListener>> protectedListeners;
    public ValueProvider<Set<SetElement<AppEventListener>>> transientSets;
    public ValueProvider<AppEventEmitter> imageLoader;
    public ValueProvider<SetElement<ReadyCallback>> instanceofListeners;
    public ValueProvider<SetElement<ReadyCallback>> syncListeners;
    public ValueProvider<Set<SetElement<ReadyCallback>>> entries;
    public ValueProvider<SurfaceValue> pages;
    public ValueProvider<SignalRelay> pageBuilder;
    public ValueProvider<SetElement<OverlayLifecycle>> overlayLifecycle;
    public ValueProvider<SetElement<OverlayLifecycle>> overlayProvider;
    public ValueProvider<Set<SetElement<OverlayLifecycle>>> overlaySets;
    public ValueProvider<LifecycleDispatcher> delegateProvider;
    public ValueProvider<NativeAdData> adControllerProvider;
    public ValueProvider<VideoEventForwarder> videoEventForwarder;
    public ValueProvider<SetElement<VideoEventListener>> nativeListener;
    public ValueProvider<Set<SetElement<VideoEventListener>>> nativeListenerSets;
    public ValueProvider<NativeListenerRegistry> nativeRegistry;
    public ValueProvider<SetElement<AdapterListener>> adapterListener;
    public ValueProvider<Set<SetElement<AdapterListener>>> adapterSets;
    public ValueProvider<AdapterSetProvider> adapterSetProvider;
    public ValueProvider<SetElement<ActionListener>> adListeners;
    public ValueProvider<SetElement<ActionListener>> adListenerSet;
    public ValueProvider<Set<SetElement<ActionListener>>> adListenerSets;
    /**
     * Plain ClickEmitterFactory, not passed through CachingProvider.of; its only consumer is
     * broadcaster.
     */
    public ValueProvider<ClickEmitter> adSetProvider;
    public ValueProvider<SetElement<AdTarget>> targetProvider;
    public ValueProvider<Set<SetElement<AdTarget>>> targetSets;
    public ValueProvider<ListenerBroadcaster2> broadcaster;
    public ValueProvider<String> baseUrl;
    public ValueProvider<CacheKeys> cacheKeys;
    public ValueProvider<PageLoader> pageLoader;
    public ValueProvider<IAdBinderService> adapterFactory;
    public ValueProvider<AdMapper> adBinderService;
    public ValueProvider<UnifiedNativeAdMapper> adBinderSource;
    public ValueProvider<MediationNativeAdTracker> adSource;
    public ValueProvider<NativeAdTracker> nativeAdTracker;
    public ValueProvider<VisibilitySettings> visibilitySettings;
    public ValueProvider<SessionState> sessionState;
    public ValueProvider<Bridge> bridge;
    public ValueProvider<VideoControllerWrapper> videoControllerWrapper;
    public ValueProvider<SourceHolder> sourceHolder;
    public ValueProvider<RenderTaskRunner> renderTaskProvider;
    /**
     * Holds a DeferredProvider until the last constructor statement binds the LifecycleProvider
     * result into it.
     */
    public ValueProvider<NativeAdEngine> adLoader;
    public ValueProvider<AppOpenAdWrapper> appOpenWrapper;
    public ValueProvider<InterstitialAdWrapper> interstitialWrapper;
    public ValueProvider<RewardedAdWrapper> rewardedWrapper;
    public ValueProvider<NativeFormatWrapper> nativeWrapper;
    public ValueProvider<BannerAdWrapper> bannerWrapper;
    /**
     * ClientFactory2 over configHolder; besides being stored here it is passed straight into
     * LifecycleProvider.of.
     */
    public ValueProvider<ExposureTracker> eventBus;

    /**
     * configHolder feeds viewProvider, adControllerProvider and eventBus, and serviceBundle feeds
     * the adapter, binder, source, tracker, session, bridge and native listener factories.
     */
    public RenderComponent(RendererComponent rootComponent, AdapterConfig moduleBinding, NativeAdAdapter configHolder, ServiceBundle serviceBundle, AdLoaderUtils optionsHolder) {
        // Local alias used for most root reads; rootComponent3 to rootComponent5 below read
        // this.rootComponent, which is this same object.
        RendererComponent rootComponent2 = rootComponent;
        this.rootComponent = rootComponent2;
        // moduleBinding is wrapped once here and the same wrapper is reused through
        // this.dataSource.
        ProvidesNonNullFactory moduleFactoryOf = new ProvidesNonNullFactory(moduleBinding);
        this.dataSource = moduleFactoryOf;
        // Combines the root request context, this scope's AdRequest2 and the root time source.
        ValueProvider provider = CachingProvider.of(new ContextSourceProvider(rootComponent2.requestContextProvider, moduleFactoryOf, rootComponent2.vatKeyValue.timeSourceProvider));
        this.lazyProvider = provider;
        // Takes sharedState and lazyProvider, the same pair instanceofListeners uses later.
        this.executorProvider = CachingProvider.of(new ModuleContextListenerFactory(this.sharedState, provider));
        // The two counts match the adds that follow: 1 single provider through individualProviders and 2
        // root-level sets through collectionProviders. Keep them in step when a contributor is added or
        // removed.
        ProviderSetBuilder builderOf = ProviderSet.builder(1, 2);
        // collectionProviders take whole sets from the root; individualProviders take one
        // SetElement each.
        builderOf.collectionProviders.add(rootComponent2.dispatcherImpressionListenersProvider);
        builderOf.collectionProviders.add(rootComponent2.moduleImpressionListenersProvider);
        // executorProvider is the only element from this scope in the set.
        builderOf.individualProviders.add(this.executorProvider);
        // The built set is stored in stateProvider and also handed to
        // ContextListenerBroadcasterFactory.
        // contextProvider therefore sees both root sets plus executorProvider.
        ProviderSet dependencyProviderParams = (ProviderSet) (this.stateProvider = builderOf.build());
        // getCaseProvider returns this broadcaster, and pageLoader takes it as well.
        this.contextProvider = CachingProvider.of(new ContextListenerBroadcasterFactory(dependencyProviderParams));
        // Built from a singleton factory, so its input is the shared INSTANCE rather than any
        // argument.
        this.dispatcherProvider = CachingProvider.of(AdRequestHolderFactory.INSTANCE);
        // Pairs the AdRequestHolder with the root executor; nativeListeners, textListeners,
        // defaultListeners, overlayProvider and adListeners are separate factories over the same
        // pair.
        this.scheduledProvider = CachingProvider.of(new ListenerElementFactory<>(this.dispatcherProvider, rootComponent2.vatKeyValue.executorProvider));
        // Not passed through CachingProvider.of, unlike the loader built next.
        this.errorHandler = new ResultFactory(moduleBinding);
        StringProvider2 moduleHolderAs = new StringProvider2(moduleBinding);
        this.networkClient = moduleHolderAs;
        this.loaderProvider = CachingProvider.of(new MediationAdapterLoaderFactory(rootComponent2.vatKeyValue.networkMonitor, rootComponent2.vatKeyValue.deviceInfo, this.dataSource, moduleHolderAs));
        // The same configHolder is wrapped again later for adControllerProvider and eventBus.
        ViewFactory2 configHolderAs = new ViewFactory2(configHolder);
        this.viewProvider = configHolderAs;
        // Eleven inputs, mixing root providers (context, version info, ad options, view config,
        // device profile, event logger) with this scope's error handler, AdRequest2, adapter
        // loader and view.
        this.renderer = CachingProvider.of(AdapterEventBridgeFactory.create(rootComponent2.contextProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, rootComponent2.vatKeyValue.versionInfoProvider, this.errorHandler, this.dataSource, rootComponent2.adOptions, this.loaderProvider, configHolderAs, rootComponent2.vatKeyValue.deviceProfileProvider, rootComponent2.viewConfig, rootComponent2.vatKeyValue.eventLogger));
        this.pageProvider = new ListenerElementFactory<>(this.renderer, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        // Click set: 3 singles (root timeout listener, scheduledProvider, pageProvider) and 2 root
        // sets.
        ProviderSetBuilder builderOf2 = ProviderSet.builder(3, 2);
        builderOf2.individualProviders.add(rootComponent2.timeoutClickListenerProvider);
        builderOf2.collectionProviders.add(rootComponent2.dispatcherClickListenersProvider);
        builderOf2.collectionProviders.add(rootComponent2.moduleClickListenersProvider);
        builderOf2.individualProviders.add(this.scheduledProvider);
        builderOf2.individualProviders.add(this.pageProvider);
        // The set is kept in pageSetProvider and also passed to ImmutableSetProvider.
        ProviderSet dependencyProviderParams2 = (ProviderSet) (this.pageSetProvider = builderOf2.build());
        this.sessionProvider = CachingProvider.of(new ImmutableSetProvider(dependencyProviderParams2));
        // Uses root storage, scheduler and network monitor together with this scope's error
        // handler and AdRequest2.
        this.networkExecutor = CachingProvider.of(AdMonitorFactory.create(rootComponent2.contextProvider, rootComponent2.vatKeyValue.storage, rootComponent2.vatKeyValue.taskScheduler, this.errorHandler, this.dataSource, rootComponent2.vatKeyValue.networkMonitor));
        this.importListeners = CachingProvider.of(new ListenerElementFactory<>(this.networkExecutor, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
        // Same object as rootComponent2, read again through the field.
        RendererComponent rootComponent3 = this.rootComponent;
        this.nativeListeners = CachingProvider.of(new ListenerElementFactory<>(this.dispatcherProvider, rootComponent3.vatKeyValue.executorProvider));
        this.publicListeners = new ListenerElementFactory<>(this.renderer, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        // Open set: 5 singles (two root listeners and three from this scope) and 2 root sets,
        // matching the adds below.
        ProviderSetBuilder builderOf3 = ProviderSet.builder(5, 2);
        builderOf3.individualProviders.add(rootComponent2.timeoutOpenListenerProvider);
        builderOf3.individualProviders.add(rootComponent2.sessionOpenListenerProvider);
        builderOf3.collectionProviders.add(rootComponent2.dispatcherOpenListenersProvider);
        builderOf3.collectionProviders.add(rootComponent2.moduleOpenListenersProvider);
        builderOf3.individualProviders.add(this.importListeners);
        builderOf3.individualProviders.add(this.nativeListeners);
        builderOf3.individualProviders.add(this.publicListeners);
        // The same set backs listenerSets and ProvidedSetProvider.
        ProviderSet dependencyProviderParams3 = (ProviderSet) (this.listenerSets = builderOf3.build());
        // frameProvider goes to getDisposable, createRenderStateCopy and AdSourceProvider.
        this.frameProvider = CachingProvider.of(new ProvidedSetProvider(dependencyProviderParams3));
        this.textProvider = CachingProvider.of(new ListenerElementFactory<>(this.networkExecutor, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
        RendererComponent rootComponent4 = this.rootComponent;
        this.textListeners = CachingProvider.of(new ListenerElementFactory<>(this.dispatcherProvider, rootComponent4.vatKeyValue.executorProvider));
        RendererComponent rootComponent5 = this.rootComponent;
        this.defaultListeners = CachingProvider.of(new ListenerElementFactory<>(this.dispatcherProvider, rootComponent5.vatKeyValue.executorProvider));
        // modeProvider also reaches LifecycleProvider on the last constructor line.
        this.modeProvider = CachingProvider.of(ModeProvider.of);
        // Wraps the ModeListener with the main executor holder; it is not passed through
        // CachingProvider.of.
        this.finallyListeners = new ListenerElementFactory<>(this.modeProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        // Impression set: 2 singles and the root impressionListeners set.
        ProviderSetBuilder builderOf4 = ProviderSet.builder(2, 1);
        builderOf4.collectionProviders.add(rootComponent2.impressionListeners);
        builderOf4.individualProviders.add(this.defaultListeners);
        builderOf4.individualProviders.add(this.finallyListeners);
        ProviderSet dependencyProviderParams4 = (ProviderSet) (this.packageListeners = builderOf4.build());
        // The emitter takes the impression set and the AdRequest2; abstractListeners then wraps
        // this emitter as a close-set element.
        ValueProvider dependencyProviderOf2 = CachingProvider.of(new ImpressionEmitterFactory(dependencyProviderParams4, this.dataSource));
        this.layoutProvider = dependencyProviderOf2;
        this.abstractListeners = new ListenerElementFactory<>(dependencyProviderOf2, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        this.continueListeners = new ListenerElementFactory<>(this.renderer, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        // There are 6 singles here; the first two come from RendererComponent. They come with 2 root
        // sets.
        ProviderSetBuilder builderOf5 = ProviderSet.builder(6, 2);
        // Close set: two root singles, then the four local singles added below.
        builderOf5.individualProviders.add(rootComponent2.timeoutCloseListenerProvider);
        builderOf5.individualProviders.add(rootComponent2.sessionCloseListenerProvider);
        builderOf5.collectionProviders.add(rootComponent2.dispatcherCloseListenersProvider);
        builderOf5.collectionProviders.add(rootComponent2.moduleCloseListenersProvider);
        builderOf5.individualProviders.add(this.textProvider);
        builderOf5.individualProviders.add(this.textListeners);
        builderOf5.individualProviders.add(this.abstractListeners);
        builderOf5.individualProviders.add(this.continueListeners);
        // The set is kept in abstractSets and handed to DeferredInitializerFactory, whose result
        // is theme.
        ProviderSet dependencyProviderParams5 = (ProviderSet) (this.abstractSets = builderOf5.build());
        // theme is returned by getTheme, passed to AdSourceProvider and to both nine-argument
        // constructors.
        this.theme = CachingProvider.of(new DeferredInitializerFactory(dependencyProviderParams5));
        // The same AppEventSource both supplies protectedListeners and stays available as
        // cursorProvider.
        ValueProvider dependencyProviderOf3 = CachingProvider.of(new AppEventSourceFactory(this.dataSource, rootComponent2.vatKeyValue.deviceInfo));
        this.cursorProvider = dependencyProviderOf3;
        this.protectedListeners = new ListenerElementFactory<>(dependencyProviderOf3, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        // App event set: 1 local single and 1 root set.
        ProviderSetBuilder builderOf6 = ProviderSet.builder(1, 1);
        builderOf6.collectionProviders.add(rootComponent2.moduleAppEventListenersProvider);
        builderOf6.individualProviders.add(this.protectedListeners);
        ProviderSet dependencyProviderParams6 = (ProviderSet) (this.transientSets = builderOf6.build());
        this.imageLoader = CachingProvider.of(new AppEventEmitterFactory(dependencyProviderParams6));
        this.instanceofListeners = CachingProvider.of(new ModuleSurfaceListenerFactory(this.sharedState, this.lazyProvider));
        this.syncListeners = new ListenerElementFactory<>(this.renderer, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        // Failure set: 6 singles (four from the root, including cacheFailureListenerProvider added
        // after the sets, and two local) and 3 root sets.
        ProviderSetBuilder builderOf7 = ProviderSet.builder(6, 3);
        builderOf7.individualProviders.add(rootComponent2.timeoutFailureListenerProvider);
        builderOf7.individualProviders.add(rootComponent2.sessionFailureListenerProvider);
        builderOf7.individualProviders.add(rootComponent2.viewabilityFailureListenerProvider);
        builderOf7.collectionProviders.add(rootComponent2.dispatcherFailureListenersProvider);
        builderOf7.collectionProviders.add(rootComponent2.moduleFailureListenersProvider);
        builderOf7.collectionProviders.add(rootComponent2.moduleErrorListenersProvider);
        builderOf7.individualProviders.add(rootComponent2.cacheFailureListenerProvider);
        builderOf7.individualProviders.add(this.instanceofListeners);
        builderOf7.individualProviders.add(this.syncListeners);
        ProviderSet dependencyProviderParams7 = (ProviderSet) (this.entries = builderOf7.build());
        // pages feeds pageLoader and both nine-argument constructors.
        this.pages = CachingProvider.of(new SurfaceValueFactory(dependencyProviderParams7));
        // The relay reads the click-set broadcaster from sessionProvider.
        ValueProvider dependencyProviderOf4 = CachingProvider.of(new SignalRelayFactory(this.sessionProvider));
        this.pageBuilder = dependencyProviderOf4;
        // Third user of sharedState; it pairs it with the SignalRelay and is not passed through
        // CachingProvider.of.
        this.overlayLifecycle = new ModuleLifecycleListenerFactory(this.sharedState, dependencyProviderOf4);
        this.overlayProvider = CachingProvider.of(new ListenerElementFactory<>(this.dispatcherProvider, rootComponent2.vatKeyValue.executorProvider));
        // Lifecycle set: 2 singles and the root lifecycle set.
        ProviderSetBuilder builderOf8 = ProviderSet.builder(2, 1);
        builderOf8.collectionProviders.add(rootComponent2.moduleLifecycleListenersProvider);
        builderOf8.individualProviders.add(this.overlayLifecycle);
        builderOf8.individualProviders.add(this.overlayProvider);
        ProviderSet dependencyProviderParams8 = (ProviderSet) (this.overlaySets = builderOf8.build());
        // delegateProvider appears only in getDisposable and createRenderStateCopy.
        this.delegateProvider = CachingProvider.of(new LifecycleDispatcherFactory(dependencyProviderParams8));
        // NativeAdData source used by the video forwarder, video controller wrapper, render task,
        // format wrappers and LifecycleProvider.
        NativeAdDataFactory delegateHolder = new NativeAdDataFactory(configHolder);
        this.adControllerProvider = delegateHolder;
        VideoEventForwarderFactory serviceHolder = new VideoEventForwarderFactory(delegateHolder);
        this.videoEventForwarder = serviceHolder;
        // Combines serviceBundle, the video forwarder and the root executor into the one local
        // native listener element.
        this.nativeListener = new ExecutorProvidesFactory(serviceBundle, serviceHolder, rootComponent2.vatKeyValue.executorProvider);
        // Native set: 1 local single and the root nativeAdListeners set.
        ProviderSetBuilder builderOf9 = ProviderSet.builder(1, 1);
        builderOf9.collectionProviders.add(rootComponent2.nativeAdListeners);
        builderOf9.individualProviders.add(this.nativeListener);
        ProviderSet dependencyProviderParams9 = (ProviderSet) (this.nativeListenerSets = builderOf9.build());
        this.nativeRegistry = CachingProvider.of(new NativeListenerRegistryFactory(dependencyProviderParams9));
        this.adapterListener = CachingProvider.of(new ListenerElementFactory<>(this.networkExecutor, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
        // Adapter set holds only the local element; the 0 means no root set is added.
        ProviderSetBuilder builderOf10 = ProviderSet.builder(1, 0);
        builderOf10.individualProviders.add(this.adapterListener);
        ProviderSet dependencyProviderParams10 = (ProviderSet) (this.adapterSets = builderOf10.build());
        this.adapterSetProvider = CachingProvider.of(new ProviderSetFactory(dependencyProviderParams10));
        this.adListeners = CachingProvider.of(new ListenerElementFactory<>(this.dispatcherProvider, rootComponent2.vatKeyValue.executorProvider));
        this.adListenerSet = new ListenerElementFactory<>(this.renderer, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
        // Click-emitter set: 2 local singles and the root clickListeners set.
        ProviderSetBuilder builderOf11 = ProviderSet.builder(2, 1);
        builderOf11.collectionProviders.add(rootComponent2.clickListeners);
        builderOf11.individualProviders.add(this.adListeners);
        builderOf11.individualProviders.add(this.adListenerSet);
        ProviderSet dependencyProviderParams11 = (ProviderSet) (this.adListenerSets = builderOf11.build());
        this.adSetProvider = new ClickEmitterFactory(dependencyProviderParams11);
        this.targetProvider = CachingProvider.of(new ListenerElementFactory<>(this.networkExecutor, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
        // Target set: the single networkExecutor-backed element, no root sets.
        ProviderSetBuilder builderOf12 = ProviderSet.builder(1, 0);
        builderOf12.individualProviders.add(this.targetProvider);
        ProviderSet dependencyProviderParams12 = (ProviderSet) (this.targetSets = builderOf12.build());
        // Combines the uncached ClickEmitter, the target set and the main executor holder.
        this.broadcaster = CachingProvider.of(new QueueProvider(this.adSetProvider, dependencyProviderParams12, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
        // A new StringProvider2 over moduleBinding, separate from the one stored in networkClient.
        StringProvider2 dataHolder = new StringProvider2(moduleBinding);
        this.baseUrl = dataHolder;
        // Takes the AdRequest2, the string wrapper above and the root ad storage.
        CacheKeysProvider cacheKeysProviderOf = new CacheKeysProvider(this.dataSource, dataHolder, rootComponent2.adStorageProvider);
        this.cacheKeys = cacheKeysProviderOf;
        // Seven inputs drawn from this scope (error handler, AdRequest2, context broadcaster,
        // failure surface, cache keys, request holder) plus root loader settings; the result is
        // stored as returned, without CachingProvider.of.
        this.pageLoader = PageLoaderFactory.of(this.errorHandler, this.dataSource, this.contextProvider, this.pages, rootComponent2.loaderSettings, cacheKeysProviderOf, this.dispatcherProvider);
        // The next three factories all take serviceBundle and feed AdSourceProvider together.
        this.adapterFactory = new AdapterFactory(serviceBundle);
        this.adBinderService = new AdBinderFactory(serviceBundle);
        AdSourceFactory adSourceFactory = new AdSourceFactory(serviceBundle);
        this.adBinderSource = adSourceFactory;
        // Combines the three serviceBundle factories with theme, frameProvider, the root request
        // context, AdRequest2, preferences and request config.
        ValueProvider dependencyProviderOf7 = CachingProvider.of(new AdSourceProvider(this.adapterFactory, this.adBinderService, adSourceFactory, this.theme, this.frameProvider, rootComponent2.requestContextProvider, this.dataSource, rootComponent2.vatKeyValue.preferences, rootComponent2.adRequestConfigProvider));
        this.adSource = dependencyProviderOf7;
        this.nativeAdTracker = new ProvidesFactory2(serviceBundle, dependencyProviderOf7);
        this.visibilitySettings = CachingProvider.of(new VisibilityProvider(this.dataSource));
        this.sessionState = new SessionStateFactory(serviceBundle);
        this.bridge = new BridgeFactory(serviceBundle);
        // The video controller wrapper is built from the NativeAdData source, and sourceHolder
        // wraps it through ProviderFactory.
        VideoControllerWrapperFactory videoControllerWrapperOf = new VideoControllerWrapperFactory(this.adControllerProvider);
        this.videoControllerWrapper = videoControllerWrapperOf;
        ValueProvider dependencyProviderOf8 = CachingProvider.of(new ProviderFactory(videoControllerWrapperOf));
        this.sourceHolder = dependencyProviderOf8;
        // Nine inputs, including both the root executor and the main executor holder;
        // bannerWrapper and LifecycleProvider consume the result.
        this.renderTaskProvider = RenderTaskFactory.of(rootComponent2.renderScheduler, rootComponent2.adRequestConfigProvider, this.visibilitySettings, this.adControllerProvider, this.sessionState, this.bridge, rootComponent2.vatKeyValue.executorProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, dependencyProviderOf8);
        // Filled in at the end, once the lifecycle provider that depends on it exists
        DeferredProvider<NativeAdEngine> adLoaderDelegate = new DeferredProvider<>();
        this.adLoader = adLoaderDelegate;
        // The wrappers receive the unbound DeferredProvider, which lets them be built before the
        // engine that LifecycleProvider creates from them.
        this.appOpenWrapper = CachingProvider.of(new ResultProvider(this.baseUrl, adLoaderDelegate, this.adControllerProvider));
        this.interstitialWrapper = CachingProvider.of(new InterstitialProvider(this.baseUrl, this.adLoader, this.adControllerProvider));
        this.rewardedWrapper = CachingProvider.of(new RewardedAdWrapperProvider(this.baseUrl, this.adLoader, this.adControllerProvider));
        this.nativeWrapper = CachingProvider.of(new NativeProvider2(this.adLoader, this.adControllerProvider));
        // Unlike the other wrappers, the banner wrapper takes no baseUrl but does take the root
        // context and renderTaskProvider.
        this.bannerWrapper = CachingProvider.of(new BannerProvider(rootComponent2.contextProvider, this.adControllerProvider, this.renderTaskProvider, this.adLoader));
        // Passed to LifecycleProvider both through eventBus and directly as eventBusProvider.
        ClientFactory2 eventBusProvider = new ClientFactory2(configHolder, rootComponent2.contextProvider, rootComponent2.adRequestConfigProvider);
        this.eventBus = eventBusProvider;
        DeferredProvider.bind(this.adLoader, CachingProvider.of(LifecycleProvider.of(this.pageLoader, rootComponent2.vatKeyValue.executorProvider, this.adControllerProvider, this.nativeAdTracker, this.renderTaskProvider, this.visibilitySettings, rootComponent2.loadTracker, this.appOpenWrapper, this.interstitialWrapper, this.rewardedWrapper, this.nativeWrapper, this.bannerWrapper, eventBusProvider, rootComponent2.vatKeyValue.settingsProvider, rootComponent2.vatKeyValue.preferences, rootComponent2.contextProvider, this.sourceHolder, this.modeProvider)));
    }

    /**
     * Built from nine providers; scheduledTask comes from RendererComponent and the rest from this
     * component.
     */
    @Override
    public final DisposableCallback getDisposable() {
        // Each call builds a new DisposableCallback and calls get() on every one of the nine
        // providers at that moment.
        return new DisposableCallback(this.frameProvider.get(), this.theme.get(), this.sessionProvider.get(), this.pages.get(), this.rootComponent.scheduledTask.get(), this.delegateProvider.get(), this.nativeRegistry.get(), this.adapterSetProvider.get(), this.broadcaster.get());
    }

    /**
     * Takes the same nine arguments in the same order as getDisposable. A change to one should
     * be mirrored in the other.
     */
    @Override
    public final AdListenerBase createRenderStateCopy() {
        // Each call builds a new AdListenerBase instance from the nine current get() results.
        return new AdListenerBase(this.frameProvider.get(), this.theme.get(), this.sessionProvider.get(), this.pages.get(), this.rootComponent.scheduledTask.get(), this.delegateProvider.get(), this.nativeRegistry.get(), this.adapterSetProvider.get(), this.broadcaster.get());
    }

    /**
     * Returns the broadcaster built over stateProvider, which holds executorProvider plus the two
     * root impression-listener sets.
     */
    @Override
    public final ContextListenerBroadcaster getCaseProvider() {
        return this.contextProvider.get();
    }

    /**
     * Returns the DeferredInitializer built over abstractSets, the close-listener set.
     */
    @Override
    public final DeferredInitializer getTheme() {
        return this.theme.get();
    }

    /**
     * Returns the native ad engine (NativeAdEngine) bound at the end of the constructor.
     */
    @Override
    public final NativeAdEngine getResult() {
        // Delegates to the provider bound into adLoader on the last constructor line.
        return this.adLoader.get();
    }
}
