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
    public DependencyProvider<Ad> dataSource;
    public DependencyProvider lazyProvider;
    public DependencyProvider<Listener<CaseListener>> executorProvider;
    public DependencyProvider<Set<Listener<CaseListener>>> stateProvider;
    public DependencyProvider<CaseProvider> contextProvider;
    public DependencyProvider<DispatcherHolder> dispatcherProvider;
    public DependencyProvider<Listener<SessionListener>> scheduledProvider;
    public DependencyProvider<ErrorHandler> errorHandler;
    public DependencyProvider<BundleHolder> networkClient;
    public DependencyProvider<ConfigProvider> loaderProvider;
    public DependencyProvider<View> viewProvider;
    public DependencyProvider<Renderer> renderer;
    public DependencyProvider<Listener<SessionListener>> pageProvider;
    public DependencyProvider<Set<Listener<SessionListener>>> pageSetProvider;
    public DependencyProvider<SessionSource> sessionProvider;
    public DependencyProvider<TaskRunner> networkExecutor;
    public DependencyProvider<Listener<AdCacheListener>> importListeners;
    public DependencyProvider<Listener<AdCacheListener>> nativeListeners;
    public DependencyProvider<Listener<AdCacheListener>> publicListeners;
    public DependencyProvider<Set<Listener<AdCacheListener>>> listenerSets;
    public DependencyProvider<AdCache> frameProvider;
    public DependencyProvider<Listener<ThemeListener>> textProvider;
    public DependencyProvider<Listener<ThemeListener>> textListeners;
    public DependencyProvider<Listener<LayoutListener>> defaultListeners;
    public DependencyProvider<ModeListener> modeProvider;
    public DependencyProvider<Listener<LayoutListener>> finallyListeners;
    public DependencyProvider<Set<Listener<LayoutListener>>> packageListeners;
    public DependencyProvider<LayoutProvider> layoutProvider;
    public DependencyProvider<Listener<ThemeListener>> abstractListeners;
    public DependencyProvider<Listener<ThemeListener>> continueListeners;
    public DependencyProvider<Set<Listener<ThemeListener>>> abstractSets;
    public DependencyProvider<ThemeState> theme;
    public DependencyProvider<CursorHolder> cursorProvider;
    public DependencyProvider<Listener<ImageListener>> protectedListeners;
    public DependencyProvider<Set<Listener<ImageListener>>> transientSets;
    public DependencyProvider<ImageLoader> imageLoader;
    public DependencyProvider<Listener<PageListener>> instanceofListeners;
    public DependencyProvider<Listener<PageListener>> syncListeners;
    public DependencyProvider<Set<Listener<PageListener>>> entries;
    public DependencyProvider<PageBuilder> pages;
    public DependencyProvider<PageBuilderHolder> pageBuilder;
    public DependencyProvider<Listener<OverlayListener>> overlayLifecycle;
    public DependencyProvider<Listener<OverlayListener>> overlayProvider;
    public DependencyProvider<Set<Listener<OverlayListener>>> overlaySets;
    public DependencyProvider<OverlayEventSource> delegateProvider;
    public DependencyProvider<AdController> adControllerProvider;
    public DependencyProvider<VideoEventForwarder> videoEventForwarder;
    public DependencyProvider<Listener<NativeRegistryListener>> nativeListener;
    public DependencyProvider<Set<Listener<NativeRegistryListener>>> nativeListenerSets;
    public DependencyProvider<NativeRegistry> nativeRegistry;
    public DependencyProvider<Listener<AdapterEventListener>> adapterListener;
    public DependencyProvider<Set<Listener<AdapterEventListener>>> adapterSets;
    public DependencyProvider<AdapterEventSource> adapterSetProvider;
    public DependencyProvider<Listener<AdEventListener>> adListeners;
    public DependencyProvider<Listener<AdEventListener>> adListenerSet;
    public DependencyProvider<Set<Listener<AdEventListener>>> adListenerSets;
    public DependencyProvider<AdEventSource> adSetProvider;
    public DependencyProvider<Listener<TargetListener>> targetProvider;
    public DependencyProvider<Set<Listener<TargetListener>>> targetSets;
    public DependencyProvider<TargetBroadcaster> broadcaster;
    public DependencyProvider<String> baseUrl;
    public DependencyProvider<CacheKeys> cacheKeys;
    public DependencyProvider<PageLoader> pageLoader;
    public DependencyProvider<AdapterConfig> adapterFactory;
    public DependencyProvider<AdBinder> adBinderService;
    public DependencyProvider<AdBinderSource> adBinderSource;
    public DependencyProvider<AdSource> adSource;
    public DependencyProvider<NativeAdTracker> nativeAdTracker;
    public DependencyProvider<VisibilitySettings> visibilitySettings;
    public DependencyProvider<SessionState> sessionState;
    public DependencyProvider<Bridge> bridge;
    public DependencyProvider<VideoController> videoControllerWrapper;
    public DependencyProvider<SourceHolder> sourceHolder;
    public DependencyProvider<RenderTaskRunner> renderTaskProvider;
    public DependencyProvider<AdLoader> adLoader;
    public DependencyProvider<AppOpenAdWrapper> appOpenWrapper;
    public DependencyProvider<InterstitialAdWrapper> interstitialWrapper;
    public DependencyProvider<RewardedAdWrapper> rewardedWrapper;
    public DependencyProvider<NativeAdWrapper> nativeWrapper;
    public DependencyProvider<BannerAdWrapper> bannerWrapper;
    public DependencyProvider<ExposureTracker> eventBus;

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
        DependencyProvider provider = ProviderConverters.of(new ContextProviderWrapper(rootComponent2.applicationContext, moduleFactoryOf, rootComponent2.appComponent2.threadProvider));
        this.lazyProvider = provider;
        this.executorProvider = ProviderConverters.of(new CallbackProvider(this.sharedState, provider));
        // The two counts match the adds that follow: 1 single provider through params and 2
        // root-level sets through pendingEvents. Keep them in step when a contributor is added or
        // removed.
        SetBuilder builderOf = ProviderSet.builder(1, 2);
        builderOf.pendingEvents.add(rootComponent2.setA);
        builderOf.pendingEvents.add(rootComponent2.setB);
        builderOf.params.add(this.executorProvider);
        // The built set is stored in stateProvider and also handed to AdapterProvider.
        // contextProvider therefore sees both root sets plus executorProvider.
        ProviderSet dependencyProviderParams = (ProviderSet) (this.stateProvider = builderOf.params());
        this.contextProvider = ProviderConverters.of(new AdapterProvider(dependencyProviderParams));
        this.dispatcherProvider = ProviderConverters.of(NullDispatcher.of);
        this.scheduledProvider = ProviderConverters.of(new SchedulerProvider(this.dispatcherProvider, rootComponent2.appComponent2.executorProvider));
        this.errorHandler = new ErrorProvider(moduleBinding);
        ModuleHolder moduleHolderAs = new ModuleHolder(moduleBinding);
        this.networkClient = moduleHolderAs;
        this.loaderProvider = ProviderConverters.of(new LoaderFactory(rootComponent2.appComponent2.packageProvider, rootComponent2.appComponent2.fileProvider, this.dataSource, moduleHolderAs));
        ConfigViewProvider configHolderAs = new ConfigViewProvider(configHolder);
        this.viewProvider = configHolderAs;
        // renderer feeds the session, ad cache, theme, page and ad event sets through
        // pageProvider, publicListeners, continueListeners, syncListeners and adListenerSet. It
        // must be assigned before any of those.
        this.renderer = ProviderConverters.of(RenderProvider.of(rootComponent2.context, (DependencyProvider) KeyProvider.of, rootComponent2.appComponent2.contextProvider, this.errorHandler, this.dataSource, rootComponent2.rendererConfig, this.loaderProvider, configHolderAs, rootComponent2.appComponent2.settingsProvider, rootComponent2.rendererOptions, rootComponent2.appComponent2.debugSettings));
        this.pageProvider = new PageProviderWrapper(this.renderer, (DependencyProvider) KeyProvider.of);
        // There are 3 singles here (the root session listener, scheduledProvider and pageProvider)
        // and 2 root sets.
        SetBuilder builderOf2 = ProviderSet.builder(3, 2);
        builderOf2.params.add(rootComponent2.sessionListener);
        builderOf2.pendingEvents.add(rootComponent2.sessionListenerSet);
        builderOf2.pendingEvents.add(rootComponent2.extraSessionListenerSet);
        builderOf2.params.add(this.scheduledProvider);
        builderOf2.params.add(this.pageProvider);
        ProviderSet dependencyProviderParams2 = (ProviderSet) (this.pageSetProvider = builderOf2.params());
        this.sessionProvider = ProviderConverters.of(new ProviderHolder(dependencyProviderParams2));
        // networkExecutor backs importListeners, textProvider, adapterListener and targetProvider.
        this.networkExecutor = ProviderConverters.of(TaskProvider.of(rootComponent2.context, rootComponent2.appComponent2.taskQueue, rootComponent2.appComponent2.taskSettings, this.errorHandler, this.dataSource, rootComponent2.appComponent2.packageProvider));
        this.importListeners = ProviderConverters.of(new ListenerProvider(this.networkExecutor, (DependencyProvider) KeyProvider.of));
        RootComponent rootComponent3 = this.rootComponent;
        this.nativeListeners = ProviderConverters.of(new NativeProvider(this.dispatcherProvider, rootComponent3.appComponent2.executorProvider));
        this.publicListeners = new PublicListenerProvider(this.renderer, (DependencyProvider) KeyProvider.of);
        // There are 5 singles here: two root ad cache listeners plus importListeners,
        // nativeListeners and publicListeners. They come with 2 root sets.
        SetBuilder builderOf3 = ProviderSet.builder(5, 2);
        builderOf3.params.add(rootComponent2.adCacheListener);
        builderOf3.params.add(rootComponent2.extraAdCacheListener);
        builderOf3.pendingEvents.add(rootComponent2.adCacheListenerSet);
        builderOf3.pendingEvents.add(rootComponent2.extraAdCacheListenerSet);
        builderOf3.params.add(this.importListeners);
        builderOf3.params.add(this.nativeListeners);
        builderOf3.params.add(this.publicListeners);
        ProviderSet dependencyProviderParams3 = (ProviderSet) (this.listenerSets = builderOf3.params());
        this.frameProvider = ProviderConverters.of(new FrameProvider(dependencyProviderParams3));
        this.textProvider = ProviderConverters.of(new TextProvider(this.networkExecutor, (DependencyProvider) KeyProvider.of));
        RootComponent rootComponent4 = this.rootComponent;
        this.textListeners = ProviderConverters.of(new TextListenerProvider(this.dispatcherProvider, rootComponent4.appComponent2.executorProvider));
        RootComponent rootComponent5 = this.rootComponent;
        this.defaultListeners = ProviderConverters.of(new DefaultListenerProvider(this.dispatcherProvider, rootComponent5.appComponent2.executorProvider));
        this.modeProvider = ProviderConverters.of(ModeProvider.of);
        this.finallyListeners = new ModeWrapper(this.modeProvider, (DependencyProvider) KeyProvider.of);
        // There are 2 singles, defaultListeners and finallyListeners, and 1 root layout set.
        SetBuilder builderOf4 = ProviderSet.builder(2, 1);
        builderOf4.pendingEvents.add(rootComponent2.layoutListenerSet);
        builderOf4.params.add(this.defaultListeners);
        builderOf4.params.add(this.finallyListeners);
        ProviderSet dependencyProviderParams4 = (ProviderSet) (this.packageListeners = builderOf4.params());
        // layoutProvider enters the theme set through abstractListeners. The layout set must
        // therefore be complete before the theme set is built.
        DependencyProvider dependencyProviderOf2 = ProviderConverters.of(new LayoutSource(dependencyProviderParams4, this.dataSource));
        this.layoutProvider = dependencyProviderOf2;
        this.abstractListeners = new LayoutWrapper(dependencyProviderOf2, (DependencyProvider) KeyProvider.of);
        this.continueListeners = new ContinueWrapper(this.renderer, (DependencyProvider) KeyProvider.of);
        // There are 6 singles here; the first two come from RootComponent. They come with 2 root
        // sets.
        SetBuilder builderOf5 = ProviderSet.builder(6, 2);
        builderOf5.params.add(rootComponent2.themeListener);
        builderOf5.params.add(rootComponent2.extraThemeListener);
        builderOf5.pendingEvents.add(rootComponent2.themeListenerSet);
        builderOf5.pendingEvents.add(rootComponent2.extraThemeListenerSet);
        builderOf5.params.add(this.textProvider);
        builderOf5.params.add(this.textListeners);
        builderOf5.params.add(this.abstractListeners);
        builderOf5.params.add(this.continueListeners);
        ProviderSet dependencyProviderParams5 = (ProviderSet) (this.abstractSets = builderOf5.params());
        this.theme = ProviderConverters.of(new CursorProvider(dependencyProviderParams5));
        DependencyProvider dependencyProviderOf3 = ProviderConverters.of(new ViewSource(this.dataSource, rootComponent2.appComponent2.fileProvider));
        this.cursorProvider = dependencyProviderOf3;
        this.protectedListeners = new ProtectedWrapper(dependencyProviderOf3, (DependencyProvider) KeyProvider.of);
        // One single, protectedListeners, and one root image set.
        SetBuilder builderOf6 = ProviderSet.builder(1, 1);
        builderOf6.pendingEvents.add(rootComponent2.imageListenerSet);
        builderOf6.params.add(this.protectedListeners);
        ProviderSet dependencyProviderParams6 = (ProviderSet) (this.transientSets = builderOf6.params());
        this.imageLoader = ProviderConverters.of(new ImageProvider(dependencyProviderParams6));
        this.instanceofListeners = ProviderConverters.of(new InstanceofProvider(this.sharedState, this.lazyProvider));
        this.syncListeners = new SyncWrapper(this.renderer, (DependencyProvider) KeyProvider.of);
        // There are 6 singles: four root page listeners, instanceofListeners and syncListeners.
        // They come with 3 root sets.
        SetBuilder builderOf7 = ProviderSet.builder(6, 3);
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
        this.pages = ProviderConverters.of(new PagesProvider(dependencyProviderParams7));
        DependencyProvider dependencyProviderOf4 = ProviderConverters.of(new PageBuilderProvider(this.sessionProvider));
        this.pageBuilder = dependencyProviderOf4;
        // overlayLifecycle depends on pageBuilder, which depends on sessionProvider. The session
        // set must be complete before the overlay set.
        this.overlayLifecycle = new OverlayLifecycleProvider(this.sharedState, dependencyProviderOf4);
        this.overlayProvider = ProviderConverters.of(new OverlayExecutor(this.dispatcherProvider, rootComponent2.appComponent2.executorProvider));
        SetBuilder builderOf8 = ProviderSet.builder(2, 1);
        builderOf8.pendingEvents.add(rootComponent2.overlayListenerSet);
        builderOf8.params.add(this.overlayLifecycle);
        builderOf8.params.add(this.overlayProvider);
        ProviderSet dependencyProviderParams8 = (ProviderSet) (this.overlaySets = builderOf8.params());
        this.delegateProvider = ProviderConverters.of(new DelegateProvider(dependencyProviderParams8));
        // adControllerProvider comes straight from configHolder. It is shared by the video
        // wrapper, the render task runner, all five format wrappers and the lifecycle provider.
        DelegateHolder delegateHolder = new DelegateHolder(configHolder);
        this.adControllerProvider = delegateHolder;
        ServiceHolder serviceHolder = new ServiceHolder(delegateHolder);
        this.videoEventForwarder = serviceHolder;
        this.nativeListener = new NativeListenerProvider(serviceBundle, serviceHolder, rootComponent2.appComponent2.executorProvider);
        SetBuilder builderOf9 = ProviderSet.builder(1, 1);
        builderOf9.pendingEvents.add(rootComponent2.nativeRegistryListenerSet);
        builderOf9.params.add(this.nativeListener);
        ProviderSet dependencyProviderParams9 = (ProviderSet) (this.nativeListenerSets = builderOf9.params());
        this.nativeRegistry = ProviderConverters.of(new NativeRegistryProvider(dependencyProviderParams9));
        this.adapterListener = ProviderConverters.of(new AdapterListenerProvider(this.networkExecutor, (DependencyProvider) KeyProvider.of));
        // A count of 0 sets means no root-level adapter listener sets exist, so adapterListener is
        // the only contributor. The target set below has the same shape.
        SetBuilder builderOf10 = ProviderSet.builder(1, 0);
        builderOf10.params.add(this.adapterListener);
        ProviderSet dependencyProviderParams10 = (ProviderSet) (this.adapterSets = builderOf10.params());
        this.adapterSetProvider = ProviderConverters.of(new AdapterSetProvider(dependencyProviderParams10));
        this.adListeners = ProviderConverters.of(new AdListenerExecutor(this.dispatcherProvider, rootComponent2.appComponent2.executorProvider));
        this.adListenerSet = new AdListenerWrapper(this.renderer, (DependencyProvider) KeyProvider.of);
        SetBuilder builderOf11 = ProviderSet.builder(2, 1);
        builderOf11.pendingEvents.add(rootComponent2.adEventListenerSet);
        builderOf11.params.add(this.adListeners);
        builderOf11.params.add(this.adListenerSet);
        ProviderSet dependencyProviderParams11 = (ProviderSet) (this.adListenerSets = builderOf11.params());
        this.adSetProvider = new AdSetProvider(dependencyProviderParams11);
        this.targetProvider = ProviderConverters.of(new TargetProvider(this.networkExecutor, (DependencyProvider) KeyProvider.of));
        SetBuilder builderOf12 = ProviderSet.builder(1, 0);
        builderOf12.params.add(this.targetProvider);
        ProviderSet dependencyProviderParams12 = (ProviderSet) (this.targetSets = builderOf12.params());
        // broadcaster combines the ad event source with the target set.
        this.broadcaster = ProviderConverters.of(new BroadcastProvider(this.adSetProvider, dependencyProviderParams12, (DependencyProvider) KeyProvider.of));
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
        DependencyProvider dependencyProviderOf7 = ProviderConverters.of(new AdSourceProvider(this.adapterFactory, this.adBinderService, adSourceFactory, this.theme, this.frameProvider, rootComponent2.applicationContext, this.dataSource, rootComponent2.appComponent2.preferences, rootComponent2.environment));
        this.adSource = dependencyProviderOf7;
        this.nativeAdTracker = new NativeAdTrackerFactory(serviceBundle, dependencyProviderOf7);
        this.visibilitySettings = ProviderConverters.of(new VisibilityProvider(this.dataSource));
        this.sessionState = new SessionStateFactory(serviceBundle);
        this.bridge = new BridgeFactory(serviceBundle);
        VideoControllerWrapper videoControllerWrapperOf = new VideoControllerWrapper(this.adControllerProvider);
        this.videoControllerWrapper = videoControllerWrapperOf;
        DependencyProvider dependencyProviderOf8 = ProviderConverters.of(new SourceProvider(videoControllerWrapperOf));
        this.sourceHolder = dependencyProviderOf8;
        this.renderTaskProvider = RenderTaskFactory.of(rootComponent2.renderScheduler, rootComponent2.environment, this.visibilitySettings, this.adControllerProvider, this.sessionState, this.bridge, rootComponent2.appComponent2.executorProvider, (DependencyProvider) KeyProvider.of, dependencyProviderOf8);
        // Filled in at the end, once the lifecycle provider that depends on it exists
        DeferredProvider<AdLoader> adLoaderDelegate = new DeferredProvider<>();
        this.adLoader = adLoaderDelegate;
        // The wrappers receive adLoaderDelegate while it is still unbound. They may keep it but
        // must not call get() on it before the bind at the end. this.adLoader in the next lines is
        // the same object.
        this.appOpenWrapper = ProviderConverters.of(new AppOpenProvider(this.baseUrl, adLoaderDelegate, this.adControllerProvider));
        this.interstitialWrapper = ProviderConverters.of(new InterstitialProvider(this.baseUrl, this.adLoader, this.adControllerProvider));
        this.rewardedWrapper = ProviderConverters.of(new RewardedProvider(this.baseUrl, this.adLoader, this.adControllerProvider));
        this.nativeWrapper = ProviderConverters.of(new NativeProvider2(this.adLoader, this.adControllerProvider));
        this.bannerWrapper = ProviderConverters.of(new BannerProvider(rootComponent2.context, this.adControllerProvider, this.renderTaskProvider, this.adLoader));
        EventBusProvider eventBusProvider = new EventBusProvider(configHolder, rootComponent2.context, rootComponent2.environment);
        this.eventBus = eventBusProvider;
        // Binding closes the loop: LifecycleProvider takes all five format wrappers, which in turn
        // take adLoader. It must come after every wrapper is assigned. adLoader is bound here and
        // nowhere else in this class.
        DeferredProvider.bind(this.adLoader, ProviderConverters.of(LifecycleProvider.of(this.pageLoader, rootComponent2.appComponent2.executorProvider, this.adControllerProvider, this.nativeAdTracker, this.renderTaskProvider, this.visibilitySettings, rootComponent2.loadTracker, this.appOpenWrapper, this.interstitialWrapper, this.rewardedWrapper, this.nativeWrapper, this.bannerWrapper, eventBusProvider, rootComponent2.appComponent2.settingsProvider, rootComponent2.appComponent2.preferences, rootComponent2.context, this.sourceHolder, this.modeProvider)));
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
