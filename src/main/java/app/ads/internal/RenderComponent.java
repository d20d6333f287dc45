package app.ads.internal;

import android.view.View;

import app.ads.core.nativead.NativeRegistryListener;
import app.ads.core.overlay.OverlayListener;

import java.util.Set;

/**
 * Wires the providers for one rendering scope on top of RootComponent. Each field holds a
 * provider, and the accessors below call get() on them to obtain the objects. Many inputs come
 * from RootComponent and its appComponent2.
 */
public final class RenderComponent extends ComponentBase {
    public final RootComponent rootComponent;
    /**
     * One SharedState per component. The same instance goes to CallbackProvider,
     * InstanceofProvider and OverlayLifecycleProvider, so those three share state. Creating a
     * separate instance for any of them would split it.
     */
    public final SharedState sharedState = new SharedState();
    public ValueProvider<AdRequest2> dataSource;
    public ValueProvider lazyProvider;
    public ValueProvider<Listener<CaseListener>> executorProvider;
    public ValueProvider<Set<Listener<CaseListener>>> stateProvider;
    public ValueProvider<CaseProvider> contextProvider;
    public ValueProvider<DispatcherHolder> dispatcherProvider;
    public ValueProvider<Listener<SessionListener>> scheduledProvider;
    public ValueProvider<ErrorHandler> errorHandler;
    public ValueProvider<BundleHolder> networkClient;
    public ValueProvider<ConfigProvider> loaderProvider;
    public ValueProvider<View> viewProvider;
    public ValueProvider<Renderer> renderer;
    public ValueProvider<Listener<SessionListener>> pageProvider;
    public ValueProvider<Set<Listener<SessionListener>>> pageSetProvider;
    public ValueProvider<SessionSource> sessionProvider;
    public ValueProvider<TaskRunner> networkExecutor;
    public ValueProvider<Listener<AdCacheListener>> importListeners;
    public ValueProvider<Listener<AdCacheListener>> nativeListeners;
    public ValueProvider<Listener<AdCacheListener>> publicListeners;
    public ValueProvider<Set<Listener<AdCacheListener>>> listenerSets;
    public ValueProvider<AdCache> frameProvider;
    public ValueProvider<Listener<ThemeListener>> textProvider;
    public ValueProvider<Listener<ThemeListener>> textListeners;
    public ValueProvider<Listener<LayoutListener>> defaultListeners;
    public ValueProvider<ModeListener> modeProvider;
    public ValueProvider<Listener<LayoutListener>> finallyListeners;
    public ValueProvider<Set<Listener<LayoutListener>>> packageListeners;
    public ValueProvider<LayoutProvider> layoutProvider;
    public ValueProvider<Listener<ThemeListener>> abstractListeners;
    public ValueProvider<Listener<ThemeListener>> continueListeners;
    public ValueProvider<Set<Listener<ThemeListener>>> abstractSets;
    public ValueProvider<ThemeState> theme;
    public ValueProvider<CursorHolder> cursorProvider;
    public ValueProvider<Listener<ImageListener>> protectedListeners;
    public ValueProvider<Set<Listener<ImageListener>>> transientSets;
    public ValueProvider<ImageLoader> imageLoader;
    public ValueProvider<Listener<PageListener>> instanceofListeners;
    public ValueProvider<Listener<PageListener>> syncListeners;
    public ValueProvider<Set<Listener<PageListener>>> entries;
    public ValueProvider<PageBuilder> pages;
    public ValueProvider<PageBuilderHolder> pageBuilder;
    public ValueProvider<Listener<OverlayListener>> overlayLifecycle;
    public ValueProvider<Listener<OverlayListener>> overlayProvider;
    public ValueProvider<Set<Listener<OverlayListener>>> overlaySets;
    public ValueProvider<OverlayEventSource> delegateProvider;
    public ValueProvider<AdController> adControllerProvider;
    public ValueProvider<VideoEventForwarder> videoEventForwarder;
    public ValueProvider<Listener<NativeRegistryListener>> nativeListener;
    public ValueProvider<Set<Listener<NativeRegistryListener>>> nativeListenerSets;
    public ValueProvider<NativeRegistry> nativeRegistry;
    public ValueProvider<Listener<AdapterEventListener>> adapterListener;
    public ValueProvider<Set<Listener<AdapterEventListener>>> adapterSets;
    public ValueProvider<AdapterEventSource> adapterSetProvider;
    public ValueProvider<Listener<AdEventListener>> adListeners;
    public ValueProvider<Listener<AdEventListener>> adListenerSet;
    public ValueProvider<Set<Listener<AdEventListener>>> adListenerSets;
    public ValueProvider<AdEventSource> adSetProvider;
    public ValueProvider<Listener<TargetListener>> targetProvider;
    public ValueProvider<Set<Listener<TargetListener>>> targetSets;
    public ValueProvider<TargetBroadcaster> broadcaster;
    public ValueProvider<String> baseUrl;
    public ValueProvider<CacheKeys> cacheKeys;
    public ValueProvider<PageLoader> pageLoader;
    public ValueProvider<AdapterConfig> adapterFactory;
    public ValueProvider<AdBinder> adBinderService;
    public ValueProvider<AdBinderSource> adBinderSource;
    public ValueProvider<AdSource> adSource;
    public ValueProvider<NativeAdTracker> nativeAdTracker;
    public ValueProvider<VisibilitySettings> visibilitySettings;
    public ValueProvider<SessionState> sessionState;
    public ValueProvider<Bridge> bridge;
    public ValueProvider<VideoController> videoControllerWrapper;
    public ValueProvider<SourceHolder> sourceHolder;
    public ValueProvider<RenderTaskRunner> renderTaskProvider;
    public ValueProvider<AdLoader> adLoader;
    public ValueProvider<AppOpenAdWrapper> appOpenWrapper;
    public ValueProvider<InterstitialAdWrapper> interstitialWrapper;
    public ValueProvider<RewardedAdWrapper> rewardedWrapper;
    public ValueProvider<NativeAdWrapper> nativeWrapper;
    public ValueProvider<BannerAdWrapper> bannerWrapper;
    public ValueProvider<ExposureTracker> eventBus;

    /**
     * Statement order is dependency order. Every provider passed to a constructor must already be
     * assigned, because a field read before its assignment is still null and would be captured as
     * null. The one loop, between adLoader and the format wrappers, is closed through
     * DeferredProvider.
     */
    public RenderComponent(RootComponent rootComponent, ModuleBinding moduleBinding, ConfigHolder configHolder, ServiceBundle serviceBundle, OptionsHolder optionsHolder) {
        RootComponent rootComponent2 = rootComponent;
        this.rootComponent = rootComponent2;
        ModuleFactory moduleFactoryOf = new ModuleFactory(moduleBinding);
        this.dataSource = moduleFactoryOf;
        // lazyProvider feeds executorProvider just below and instanceofListeners further down.
        ValueProvider provider = CachingProvider.of(new ContextProviderWrapper(rootComponent2.applicationContext, moduleFactoryOf, rootComponent2.appComponent2.threadProvider));
        this.lazyProvider = provider;
        this.executorProvider = CachingProvider.of(new CallbackProvider(this.sharedState, provider));
        // The two counts match the adds that follow: 1 single provider through params and 2
        // root-level sets through pendingEvents. Keep them in step when a contributor is added or
        // removed.
        ProviderSetBuilder builderOf = ProviderSet.builder(1, 2);
        builderOf.pendingEvents.add(rootComponent2.setA);
        builderOf.pendingEvents.add(rootComponent2.setB);
        builderOf.params.add(this.executorProvider);
        // The built set is stored in stateProvider and also handed to AdapterProvider.
        // contextProvider therefore sees both root sets plus executorProvider.
        ProviderSet dependencyProviderParams = (ProviderSet) (this.stateProvider = builderOf.params());
        this.contextProvider = CachingProvider.of(new AdapterProvider(dependencyProviderParams));
        this.dispatcherProvider = CachingProvider.of(NullDispatcher.of);
        this.scheduledProvider = CachingProvider.of(new SchedulerProvider(this.dispatcherProvider, rootComponent2.appComponent2.executorProvider));
        this.errorHandler = new ErrorProvider(moduleBinding);
        ModuleHolder moduleHolderAs = new ModuleHolder(moduleBinding);
        this.networkClient = moduleHolderAs;
        this.loaderProvider = CachingProvider.of(new LoaderFactory(rootComponent2.appComponent2.packageProvider, rootComponent2.appComponent2.fileProvider, this.dataSource, moduleHolderAs));
        ConfigViewProvider configHolderAs = new ConfigViewProvider(configHolder);
        this.viewProvider = configHolderAs;
        // renderer feeds the session, ad cache, theme, page and ad event sets through
        // pageProvider, publicListeners, continueListeners, syncListeners and adListenerSet. It
        // must be assigned before any of those.
        this.renderer = CachingProvider.of(RenderProvider.of(rootComponent2.context, (ValueProvider) KeyProvider.of, rootComponent2.appComponent2.contextProvider, this.errorHandler, this.dataSource, rootComponent2.rendererConfig, this.loaderProvider, configHolderAs, rootComponent2.appComponent2.settingsProvider, rootComponent2.rendererOptions, rootComponent2.appComponent2.debugSettings));
        this.pageProvider = new PageProviderWrapper(this.renderer, (ValueProvider) KeyProvider.of);
        // There are 3 singles here (the root session listener, scheduledProvider and pageProvider)
        // and 2 root sets.
        ProviderSetBuilder builderOf2 = ProviderSet.builder(3, 2);
        builderOf2.params.add(rootComponent2.sessionListener);
        builderOf2.pendingEvents.add(rootComponent2.sessionListenerSet);
        builderOf2.pendingEvents.add(rootComponent2.extraSessionListenerSet);
        builderOf2.params.add(this.scheduledProvider);
        builderOf2.params.add(this.pageProvider);
        ProviderSet dependencyProviderParams2 = (ProviderSet) (this.pageSetProvider = builderOf2.params());
        this.sessionProvider = CachingProvider.of(new ProviderHolder(dependencyProviderParams2));
        // networkExecutor backs importListeners, textProvider, adapterListener and targetProvider.
        this.networkExecutor = CachingProvider.of(TaskProvider.of(rootComponent2.context, rootComponent2.appComponent2.taskQueue, rootComponent2.appComponent2.taskSettings, this.errorHandler, this.dataSource, rootComponent2.appComponent2.packageProvider));
        this.importListeners = CachingProvider.of(new ListenerProvider(this.networkExecutor, (ValueProvider) KeyProvider.of));
        RootComponent rootComponent3 = this.rootComponent;
        this.nativeListeners = CachingProvider.of(new NativeProvider(this.dispatcherProvider, rootComponent3.appComponent2.executorProvider));
        this.publicListeners = new PublicListenerProvider(this.renderer, (ValueProvider) KeyProvider.of);
        // There are 5 singles here: two root ad cache listeners plus importListeners,
        // nativeListeners and publicListeners. They come with 2 root sets.
        ProviderSetBuilder builderOf3 = ProviderSet.builder(5, 2);
        builderOf3.params.add(rootComponent2.adCacheListener);
        builderOf3.params.add(rootComponent2.extraAdCacheListener);
        builderOf3.pendingEvents.add(rootComponent2.adCacheListenerSet);
        builderOf3.pendingEvents.add(rootComponent2.extraAdCacheListenerSet);
        builderOf3.params.add(this.importListeners);
        builderOf3.params.add(this.nativeListeners);
        builderOf3.params.add(this.publicListeners);
        ProviderSet dependencyProviderParams3 = (ProviderSet) (this.listenerSets = builderOf3.params());
        this.frameProvider = CachingProvider.of(new FrameProvider(dependencyProviderParams3));
        this.textProvider = CachingProvider.of(new TextProvider(this.networkExecutor, (ValueProvider) KeyProvider.of));
        RootComponent rootComponent4 = this.rootComponent;
        this.textListeners = CachingProvider.of(new TextListenerProvider(this.dispatcherProvider, rootComponent4.appComponent2.executorProvider));
        RootComponent rootComponent5 = this.rootComponent;
        this.defaultListeners = CachingProvider.of(new DefaultListenerProvider(this.dispatcherProvider, rootComponent5.appComponent2.executorProvider));
        this.modeProvider = CachingProvider.of(ModeProvider.of);
        this.finallyListeners = new ModeWrapper(this.modeProvider, (ValueProvider) KeyProvider.of);
        // There are 2 singles, defaultListeners and finallyListeners, and 1 root layout set.
        ProviderSetBuilder builderOf4 = ProviderSet.builder(2, 1);
        builderOf4.pendingEvents.add(rootComponent2.layoutListenerSet);
        builderOf4.params.add(this.defaultListeners);
        builderOf4.params.add(this.finallyListeners);
        ProviderSet dependencyProviderParams4 = (ProviderSet) (this.packageListeners = builderOf4.params());
        // layoutProvider enters the theme set through abstractListeners. The layout set must
        // therefore be complete before the theme set is built.
        ValueProvider dependencyProviderOf2 = CachingProvider.of(new LayoutSource(dependencyProviderParams4, this.dataSource));
        this.layoutProvider = dependencyProviderOf2;
        this.abstractListeners = new LayoutWrapper(dependencyProviderOf2, (ValueProvider) KeyProvider.of);
        this.continueListeners = new ContinueWrapper(this.renderer, (ValueProvider) KeyProvider.of);
        // There are 6 singles here; the first two come from RootComponent. They come with 2 root
        // sets.
        ProviderSetBuilder builderOf5 = ProviderSet.builder(6, 2);
        builderOf5.params.add(rootComponent2.themeListener);
        builderOf5.params.add(rootComponent2.extraThemeListener);
        builderOf5.pendingEvents.add(rootComponent2.themeListenerSet);
        builderOf5.pendingEvents.add(rootComponent2.extraThemeListenerSet);
        builderOf5.params.add(this.textProvider);
        builderOf5.params.add(this.textListeners);
        builderOf5.params.add(this.abstractListeners);
        builderOf5.params.add(this.continueListeners);
        ProviderSet dependencyProviderParams5 = (ProviderSet) (this.abstractSets = builderOf5.params());
        this.theme = CachingProvider.of(new CursorProvider(dependencyProviderParams5));
        ValueProvider dependencyProviderOf3 = CachingProvider.of(new ViewSource(this.dataSource, rootComponent2.appComponent2.fileProvider));
        this.cursorProvider = dependencyProviderOf3;
        this.protectedListeners = new ProtectedWrapper(dependencyProviderOf3, (ValueProvider) KeyProvider.of);
        // One single, protectedListeners, and one root image set.
        ProviderSetBuilder builderOf6 = ProviderSet.builder(1, 1);
        builderOf6.pendingEvents.add(rootComponent2.imageListenerSet);
        builderOf6.params.add(this.protectedListeners);
        ProviderSet dependencyProviderParams6 = (ProviderSet) (this.transientSets = builderOf6.params());
        this.imageLoader = CachingProvider.of(new ImageProvider(dependencyProviderParams6));
        this.instanceofListeners = CachingProvider.of(new InstanceofProvider(this.sharedState, this.lazyProvider));
        this.syncListeners = new SyncWrapper(this.renderer, (ValueProvider) KeyProvider.of);
        // There are 6 singles: four root page listeners, instanceofListeners and syncListeners.
        // They come with 3 root sets.
        ProviderSetBuilder builderOf7 = ProviderSet.builder(6, 3);
        builderOf7.params.add(rootComponent2.pageListener);
        builderOf7.params.add(rootComponent2.secondPageListener);
        builderOf7.params.add(rootComponent2.thirdPageListener);
        builderOf7.pendingEvents.add(rootComponent2.pageListenerSet);
        builderOf7.pendingEvents.add(rootComponent2.secondPageListenerSet);
        builderOf7.pendingEvents.add(rootComponent2.thirdPageListenerSet);
        builderOf7.params.add(rootComponent2.fourthPageListener);
        builderOf7.params.add(this.instanceofListeners);
        builderOf7.params.add(this.syncListeners);
        ProviderSet dependencyProviderParams7 = (ProviderSet) (this.entries = builderOf7.params());
        this.pages = CachingProvider.of(new PagesProvider(dependencyProviderParams7));
        ValueProvider dependencyProviderOf4 = CachingProvider.of(new PageBuilderProvider(this.sessionProvider));
        this.pageBuilder = dependencyProviderOf4;
        // overlayLifecycle depends on pageBuilder, which depends on sessionProvider. The session
        // set must be complete before the overlay set.
        this.overlayLifecycle = new OverlayLifecycleProvider(this.sharedState, dependencyProviderOf4);
        this.overlayProvider = CachingProvider.of(new OverlayExecutor(this.dispatcherProvider, rootComponent2.appComponent2.executorProvider));
        ProviderSetBuilder builderOf8 = ProviderSet.builder(2, 1);
        builderOf8.pendingEvents.add(rootComponent2.overlayListenerSet);
        builderOf8.params.add(this.overlayLifecycle);
        builderOf8.params.add(this.overlayProvider);
        ProviderSet dependencyProviderParams8 = (ProviderSet) (this.overlaySets = builderOf8.params());
        this.delegateProvider = CachingProvider.of(new DelegateProvider(dependencyProviderParams8));
        // adControllerProvider comes straight from configHolder. It is shared by the video
        // wrapper, the render task runner, all five format wrappers and the lifecycle provider.
        DelegateHolder delegateHolder = new DelegateHolder(configHolder);
        this.adControllerProvider = delegateHolder;
        ServiceHolder serviceHolder = new ServiceHolder(delegateHolder);
        this.videoEventForwarder = serviceHolder;
        this.nativeListener = new NativeListenerProvider(serviceBundle, serviceHolder, rootComponent2.appComponent2.executorProvider);
        ProviderSetBuilder builderOf9 = ProviderSet.builder(1, 1);
        builderOf9.pendingEvents.add(rootComponent2.nativeRegistryListenerSet);
        builderOf9.params.add(this.nativeListener);
        ProviderSet dependencyProviderParams9 = (ProviderSet) (this.nativeListenerSets = builderOf9.params());
        this.nativeRegistry = CachingProvider.of(new NativeRegistryProvider(dependencyProviderParams9));
        this.adapterListener = CachingProvider.of(new AdapterListenerProvider(this.networkExecutor, (ValueProvider) KeyProvider.of));
        // A count of 0 sets means no root-level adapter listener sets exist, so adapterListener is
        // the only contributor. The target set below has the same shape.
        ProviderSetBuilder builderOf10 = ProviderSet.builder(1, 0);
        builderOf10.params.add(this.adapterListener);
        ProviderSet dependencyProviderParams10 = (ProviderSet) (this.adapterSets = builderOf10.params());
        this.adapterSetProvider = CachingProvider.of(new AdapterSetProvider(dependencyProviderParams10));
        this.adListeners = CachingProvider.of(new AdListenerExecutor(this.dispatcherProvider, rootComponent2.appComponent2.executorProvider));
        this.adListenerSet = new AdListenerWrapper(this.renderer, (ValueProvider) KeyProvider.of);
        ProviderSetBuilder builderOf11 = ProviderSet.builder(2, 1);
        builderOf11.pendingEvents.add(rootComponent2.adEventListenerSet);
        builderOf11.params.add(this.adListeners);
        builderOf11.params.add(this.adListenerSet);
        ProviderSet dependencyProviderParams11 = (ProviderSet) (this.adListenerSets = builderOf11.params());
        this.adSetProvider = new AdSetProvider(dependencyProviderParams11);
        this.targetProvider = CachingProvider.of(new TargetProvider(this.networkExecutor, (ValueProvider) KeyProvider.of));
        ProviderSetBuilder builderOf12 = ProviderSet.builder(1, 0);
        builderOf12.params.add(this.targetProvider);
        ProviderSet dependencyProviderParams12 = (ProviderSet) (this.targetSets = builderOf12.params());
        // broadcaster combines the ad event source with the target set.
        this.broadcaster = CachingProvider.of(new BroadcastProvider(this.adSetProvider, dependencyProviderParams12, (ValueProvider) KeyProvider.of));
        DataHolder dataHolder = new DataHolder(moduleBinding);
        this.baseUrl = dataHolder;
        CacheKeysProvider cacheKeysProviderOf = new CacheKeysProvider(this.dataSource, dataHolder, rootComponent2.cacheStore);
        this.cacheKeys = cacheKeysProviderOf;
        // pageLoader reads contextProvider and pages, so both sets must already be built. It also
        // takes the cache keys assembled just above.
        this.pageLoader = PageLoaderFactory.of(this.errorHandler, this.dataSource, this.contextProvider, this.pages, rootComponent2.loaderSettings, cacheKeysProviderOf, this.dispatcherProvider);
        this.adapterFactory = new AdapterFactory(serviceBundle);
        this.adBinderService = new AdBinderFactory(serviceBundle);
        AdSourceFactory adSourceFactory = new AdSourceFactory(serviceBundle);
        this.adBinderSource = adSourceFactory;
        ValueProvider dependencyProviderOf7 = CachingProvider.of(new AdSourceProvider(this.adapterFactory, this.adBinderService, adSourceFactory, this.theme, this.frameProvider, rootComponent2.applicationContext, this.dataSource, rootComponent2.appComponent2.preferences, rootComponent2.environment));
        this.adSource = dependencyProviderOf7;
        this.nativeAdTracker = new NativeAdTrackerFactory(serviceBundle, dependencyProviderOf7);
        this.visibilitySettings = CachingProvider.of(new VisibilityProvider(this.dataSource));
        this.sessionState = new SessionStateFactory(serviceBundle);
        this.bridge = new BridgeFactory(serviceBundle);
        VideoControllerWrapper videoControllerWrapperOf = new VideoControllerWrapper(this.adControllerProvider);
        this.videoControllerWrapper = videoControllerWrapperOf;
        ValueProvider dependencyProviderOf8 = CachingProvider.of(new SourceProvider(videoControllerWrapperOf));
        this.sourceHolder = dependencyProviderOf8;
        this.renderTaskProvider = RenderTaskFactory.of(rootComponent2.renderScheduler, rootComponent2.environment, this.visibilitySettings, this.adControllerProvider, this.sessionState, this.bridge, rootComponent2.appComponent2.executorProvider, (ValueProvider) KeyProvider.of, dependencyProviderOf8);
        // Filled in at the end, once the lifecycle provider that depends on it exists
        DeferredProvider<AdLoader> adLoaderDelegate = new DeferredProvider<>();
        this.adLoader = adLoaderDelegate;
        // The wrappers receive adLoaderDelegate while it is still unbound. They may keep it but
        // must not call get() on it before the bind at the end. this.adLoader in the next lines is
        // the same object.
        this.appOpenWrapper = CachingProvider.of(new AppOpenProvider(this.baseUrl, adLoaderDelegate, this.adControllerProvider));
        this.interstitialWrapper = CachingProvider.of(new InterstitialProvider(this.baseUrl, this.adLoader, this.adControllerProvider));
        this.rewardedWrapper = CachingProvider.of(new RewardedProvider(this.baseUrl, this.adLoader, this.adControllerProvider));
        this.nativeWrapper = CachingProvider.of(new NativeProvider2(this.adLoader, this.adControllerProvider));
        this.bannerWrapper = CachingProvider.of(new BannerProvider(rootComponent2.context, this.adControllerProvider, this.renderTaskProvider, this.adLoader));
        EventBusProvider eventBusProvider = new EventBusProvider(configHolder, rootComponent2.context, rootComponent2.environment);
        this.eventBus = eventBusProvider;
        // Binding closes the loop: LifecycleProvider takes all five format wrappers, which in turn
        // take adLoader. It must come after every wrapper is assigned. adLoader is bound here and
        // nowhere else in this class.
        DeferredProvider.bind(this.adLoader, CachingProvider.of(LifecycleProvider.of(this.pageLoader, rootComponent2.appComponent2.executorProvider, this.adControllerProvider, this.nativeAdTracker, this.renderTaskProvider, this.visibilitySettings, rootComponent2.loadTracker, this.appOpenWrapper, this.interstitialWrapper, this.rewardedWrapper, this.nativeWrapper, this.bannerWrapper, eventBusProvider, rootComponent2.appComponent2.settingsProvider, rootComponent2.appComponent2.preferences, rootComponent2.context, this.sourceHolder, this.modeProvider)));
    }

    /**
     * Built from nine providers; sharedRenderState comes from RootComponent and the rest from this
     * component.
     */
    @Override
    public final RenderState createRenderState() {
        return new RenderState(this.frameProvider.get(), this.theme.get(), this.sessionProvider.get(), this.pages.get(), this.rootComponent.sharedRenderState.get(), this.delegateProvider.get(), this.nativeRegistry.get(), this.adapterSetProvider.get(), this.broadcaster.get());
    }

    /**
     * Takes the same nine arguments in the same order as createRenderState. A change to one should
     * be mirrored in the other.
     */
    @Override
    public final RenderStateCopy createRenderStateCopy() {
        return new RenderStateCopy(this.frameProvider.get(), this.theme.get(), this.sessionProvider.get(), this.pages.get(), this.rootComponent.sharedRenderState.get(), this.delegateProvider.get(), this.nativeRegistry.get(), this.adapterSetProvider.get(), this.broadcaster.get());
    }

    @Override
    public final CaseProvider getCaseProvider() {
        return this.contextProvider.get();
    }

    @Override
    public final ThemeState getTheme() {
        return this.theme.get();
    }

    /**
     * Despite its name, this returns the AdLoader bound at the end of the constructor.
     */
    @Override
    public final AdLoader getRendererState() {
        return this.adLoader.get();
    }
}
