/*
 * Wires one ad's object graph out of providers and hands finished objects out of it. The
 * constructor builds providers in dependency order. First comes a request chain running from
 * contextHolder through configProvider and storeProvider to responseProvider. Next come per-ad
 * sources such as pageProvider, fetcherProvider and openTrackerProvider. Then sixteen ProviderSets
 * merge listener providers from appModule with ones made here, and each set goes to the provider
 * that wraps it. The override methods read those providers, and getRequestConfig also builds a few
 * objects directly, to assemble a RewardedAd, AdListenerBase snapshots and single notifiers;
 * executors and device services come from appModule.shared, an AppComponent2.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import com.google.common.collect.ImmutableSet;

import ads.signals.NavigationHandler;
import ads.webview.overlay.OverlayLifecycle;
import ads.nativead.NativeAdListener;

/**
 * Dependency graph of a single ad: builds every listener set and the notifier that dispatches to it.
 */
public final class AppComponent extends ConfigAccessor {
    /**
     * Supplies app-wide providers (contexts, preferences, base listener sets, adStateProvider,
     * sessionInfoProvider) and, through its shared field, executors and device services; it is
     * assigned first because nearly every later constructor step reads it.
     */
    public final ApplicationComponent appModule;
    /**
     * Created by field initializers, so listenerModule and eventModule already exist when the
     * constructor body runs and reads them for sessionFactory, dispatcherCloseListener,
     * dataLeftAppListener and cacheSetProvider.
     */
    public final EventModule listenerModule = new EventModule();
    public final CacheGroup eventModule = new CacheGroup();
    /**
     * The AdapterConfig passed in as contextModule; getRequestConfig reads it directly through the
     * static helpers of ResultFactory, ProvidesNonNullFactory and StringProvider2 instead of going
     * through requestKeyProvider, contextHolder or optionsProvider.
     */
    public final AdapterConfig contextProvider;
    /**
     * The DependencyFactory3 passed in as adModule; many listener factories take it directly, and
     * getRequestConfig reads its extras and registry fields and calls displayListeners on it.
     */
    public final DependencyFactory3 provider;
    /**
     * Both are built in the constructor before navigationHandler and builderProvider, which take
     * them as inputs.
     */
    public final EmptyHolder5 navigationModule;
    public final ClickModule eventTracker;
    /**
     * Holds the ProvidesNonNullFactory made from contextModule, which is not wrapped in
     * CachingProvider.of; most per-ad providers below take it as an input.
     */
    public ValueProvider<AdRequest2> contextHolder;
    /**
     * Declared without a type argument, so the compiler does not check its value type where it is
     * passed to the factories behind sessionFactory and dispatcherCloseListener.
     */
    public ValueProvider dispatcherProvider;
    public ValueProvider<SetElement<LifecycleListener>> sessionFactory;
    public ValueProvider<TimestampTracker> contextHandle;
    public ValueProvider<JSONObject> configProvider;
    public ValueProvider<AdConfig> storeProvider;
    public ValueProvider<ContextAndConfig> clockProvider;
    public ValueProvider<RequestLogger> requestPolicyProvider;
    public ValueProvider<ViewRef> responseProvider;
    /**
     * Fields typed Set<SetElement<...>> hold either a ProviderSet merged in the constructor or a
     * factory that yields a whole set; the latter are added to a builder as collection providers.
     */
    public ValueProvider<Set<SetElement<LifecycleListener>>> responseClickListeners;
    public ValueProvider<WebViewHost> adSettingsProvider;
    public ValueProvider<LifecycleForwarder2> parserBinding;
    public ValueProvider<SetElement<LifecycleListener>> cacheSetProvider;
    public ValueProvider<Set<SetElement<LifecycleListener>>> sinkSetProvider;
    public ValueProvider<ContextListenerBroadcaster> listenerProvider;
    public ValueProvider<SessionDispatcher> executorProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> schedulerProvider;
    public ValueProvider<ComponentPair> requestKeyProvider;
    public ValueProvider<String> optionsProvider;
    public ValueProvider<MediationAdapterLoader> connectionProvider;
    public ValueProvider<View> viewProvider;
    public ValueProvider<AdapterEventBridge> pageProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> pageSetProvider;
    public ValueProvider<AdMonitor> fetcherProvider;
    public ValueProvider<SetElement<Dismissable>> loaderProvider;
    public ValueProvider<SetElement<Dismissable>> interceptorProvider;
    public ValueProvider<SetElement<ImpressionListener>> cacheLoaderProvider;
    public ValueProvider<Set<SetElement<ImpressionListener>>> renderListenersProvider;
    public ValueProvider<ImpressionEmitter> renderNotifierProvider;
    public ValueProvider<SetElement<Dismissable>> listenerSetProvider;
    public ValueProvider<SetElement<Dismissable>> validatorProvider;
    public ValueProvider<Set<SetElement<Dismissable>>> responseOpenListeners;
    public ValueProvider<Set<SetElement<Dismissable>>> timeoutProvider;
    public ValueProvider<DeferredInitializer> openNotifierProvider;
    public ValueProvider<MetricSource> openTrackerProvider;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> trackerImpressionListeners;
    public ValueProvider<ViewabilityConfig> viewStateProvider;
    public ValueProvider<View> containerViewProvider;
    public ValueProvider<ViewTracker> viewTrackerProvider;
    public ValueProvider<SetElement<RewardedVideoCallbacks>> viewImpressionListener;
    public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> impressionListenersProvider;
    public ValueProvider<AdSignalProvider> impressionNotifierProvider;
    public ValueProvider<SetElement<ResultListener>> fetcherAppEventListener;
    public ValueProvider<SetElement<ResultListener>> relayAppEventListener;
    public ValueProvider<SetElement<ResultListener>> pageAppEventListener;
    public ValueProvider<Set<SetElement<ResultListener>>> dispatchSet;
    public ValueProvider<ProvidedSet> appEventNotifierProvider;
    public ValueProvider<AppEventSource> videoControllerProvider;
    public ValueProvider<SetElement<AppEventListener>> videoListenerProvider;
    public ValueProvider<Set<SetElement<AppEventListener>>> videoListenersProvider;
    public ValueProvider<AppEventEmitter> videoNotifierProvider;
    public ValueProvider<SetElement<ReadyCallback>> dispatcherCloseListener;
    public ValueProvider<SetElement<ReadyCallback>> pageCloseListener;
    public ValueProvider<AdOverlay> adProvider;
    public ValueProvider<SetElement<ReadyCallback>> overlayCloseListener;
    public ValueProvider<SetElement<ReadyCallback>> moduleCloseListener;
    public ValueProvider<Set<SetElement<ReadyCallback>>> closeListenersProvider;
    public ValueProvider<SurfaceValue> closeNotifierProvider;
    public ValueProvider<SignalRelay> dataProvider;
    public ValueProvider<SetElement<OverlayLifecycle>> dataLeftAppListener;
    public ValueProvider<SetElement<OverlayLifecycle>> relayLeftAppListener;
    public ValueProvider<Set<SetElement<OverlayLifecycle>>> responseLeftAppListeners;
    public ValueProvider<SetElement<OverlayLifecycle>> overlayLeftAppListener;
    public ValueProvider<Set<SetElement<OverlayLifecycle>>> leftAppListenersProvider;
    public ValueProvider<LifecycleDispatcher> leftAppNotifierProvider;
    public ValueProvider<Set<SetElement<NativeAdListener>>> paidListenersProvider;
    public ValueProvider<NativeListenerRegistry> paidNotifierProvider;
    public ValueProvider<SetElement<AdapterOne>> fetcherLifecycleListener;
    public ValueProvider<Set<SetElement<AdapterOne>>> trackerLifecycleListeners;
    public ValueProvider<Set<SetElement<AdapterOne>>> lifecycleListenersProvider;
    public ValueProvider<AdapterSetProvider> lifecycleNotifierProvider;
    public ValueProvider<SetElement<ActionListener>> relayMetadataListener;
    public ValueProvider<SetElement<ActionListener>> pageMetadataListener;
    public ValueProvider<Set<SetElement<ActionListener>>> trackerMetadataListeners;
    public ValueProvider<Set<SetElement<ActionListener>>> metadataListenersProvider;
    public ValueProvider<ClickEmitter> metadataNotifierProvider;
    public ValueProvider<SetElement<AdTarget>> fetcherFailureListener;
    public ValueProvider<Set<SetElement<AdTarget>>> failureListenersProvider;
    public ValueProvider<ListenerBroadcaster2> failureNotifierProvider;
    public ValueProvider<ResetListener> clickTrackerProvider;
    public ValueProvider<Set<SetElement<AdapterTwo>>> clickTrackerShowListeners;
    public ValueProvider<Set<SetElement<AdapterTwo>>> showListenersProvider;
    public ValueProvider<AdapterSetModule> showNotifierProvider;
    public ValueProvider<ListenerDispatcher> showCoordinatorProvider;
    public ValueProvider<PairHolder> impressionRecorderProvider;
    public ValueProvider<SetElement<MeasurementEvent>> recorderRewardListener;
    public ValueProvider<Set<SetElement<MeasurementEvent>>> rewardListenersProvider;
    public ValueProvider<ListenerBroadcaster3> rewardNotifierProvider;
    public ValueProvider<Set<SetElement<Cancellable>>> responseVisibilityListeners;
    public ValueProvider<Set<SetElement<Cancellable>>> visibilityListenersProvider;
    public ValueProvider<ViewEventTracker> viewEventTracker;
    public ValueProvider<AdViewController> builderProvider;
    public ValueProvider<NavigationHandler> navigationHandler;
    public ValueProvider<SetElement<RewardListener>> disposeListener;
    public ValueProvider<Set<SetElement<RewardListener>>> disposeListenersProvider;
    public ValueProvider<ListenerDispatch> disposeNotifierProvider;
    public ValueProvider<ActiveViewTracker> adPipelineProvider;
    public ValueProvider<MediationListenerAdapter> holderMain;

    /**
     * Fields start out null, so each provider must be created after every field it reads; moving a
     * step above one of its inputs would pass null into a factory.
     */
    public AppComponent(
            ApplicationComponent appModule,
            AdapterConfig contextModule,
            DependencyFactory3 adModule,
            AppComponent2 dependencies)
    {
        this.appModule = appModule;
        this.contextProvider = contextModule;
        this.provider = adModule;
        this.navigationModule = new EmptyHolder5();
        this.eventTracker = new ClickModule();
        // Kept in a local so the same instance becomes contextHolder and is also passed straight
        // to ContextSourceProvider.
        ProvidesNonNullFactory adContextFactory = new ProvidesNonNullFactory(contextModule);
        this.contextHolder = adContextFactory;
        // Combines the app context provider, the per-ad context and the shared time source;
        // sessionFactory and dispatcherCloseListener each pair this provider with listenerModule.
        this.dispatcherProvider = CachingProvider.of(new ContextSourceProvider(
                this.appModule.contextProvider, adContextFactory, this.appModule.shared.timeSourceProvider));
        this.sessionFactory = CachingProvider.of(new ModuleContextListenerFactory(this.listenerModule, this.dispatcherProvider));

        // Uses only the shared time source; requestPolicyProvider and responseProvider both take
        // it, so it comes before them.
        this.contextHandle = CachingProvider.of(new RequestTimerFactory(this.appModule.shared.timeSourceProvider));

        // Request chain: configProvider yields a JSONObject from contextHolder; storeProvider adds
        // version info, configProvider and Defaults.rewardedProvider; clockProvider pairs the app
        // context with storeProvider; each of these steps has to follow the ones it names.
        this.configProvider = CachingProvider.of(new ExtrasJsonProvider(this.contextHolder));

        this.storeProvider = CachingProvider.of(new AdDataProvider(
                this.contextHolder, this.appModule.shared.versionInfoProvider, this.configProvider, Defaults.rewardedProvider));

        this.clockProvider = CachingProvider.of(new ContextAndConfigProvider(this.appModule.appContextProvider, this.storeProvider));

        // The INSTANCE holders are cast to raw ValueProvider so they can be passed where a
        // parameterized provider is expected; with the raw type, the compiler does not check their
        // value type.
        this.requestPolicyProvider = CachingProvider.of(new RequestLoggerFactory(
                this.storeProvider, this.contextHandle, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));

        // Locals such as depsExecutor only shorten repeated reads of appModule.shared within one
        // step.
        AppComponent2 depsExecutor = this.appModule.shared;
        // Joins contextHandle, clockProvider and requestPolicyProvider with the shared executor
        // and scheduled executor; the four JsonGatedSetFactory instances and adPipelineProvider
        // all read it.
        this.responseProvider = CachingProvider.of(RequestReporterFactory.create(
                this.contextHandle, this.clockProvider, depsExecutor.executorProvider, this.requestPolicyProvider, depsExecutor.scheduledExecutorProvider));

        // Four JsonGatedSetFactory objects (this one, responseOpenListeners,
        // responseLeftAppListeners, responseVisibilityListeners) take the same three inputs. Each
        // one is separate, is typed for a different listener kind and is added as a collection
        // provider of its own set.
        this.responseClickListeners = CachingProvider.of(new JsonGatedSetFactory<>(
                this.responseProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE, this.configProvider));
        // adSettingsFactory serves as adSettingsProvider and also feeds LifecycleFactory, whose
        // result is both parserBinding and the input that cacheSetProvider pairs with eventModule;
        // adProvider later reads adSettingsProvider as well.
        AdSettingsFactory adSettingsFactory = new AdSettingsFactory(adModule);
        this.adSettingsProvider = adSettingsFactory;
        LifecycleFactory eventBindingFactory = new LifecycleFactory(adSettingsFactory);
        this.parserBinding = eventBindingFactory;
        this.cacheSetProvider = new SignalProviderFactory(this.eventModule, eventBindingFactory);

        // The two arguments match what is added below: 2 individual providers and 3 collection
        // providers. Every builder in this constructor keeps that match, so a change to the adds
        // should change the matching argument with it. Individual and collection providers go into
        // separate lists, so interleaved add calls only set the order within each list.
        ProviderSetBuilder clickListenersBuilder = ProviderSet.builder(2, 3);
        clickListenersBuilder.collectionProviders.add(this.appModule.baseClickListeners);
        clickListenersBuilder.collectionProviders.add(this.appModule.extraClickListeners);
        clickListenersBuilder.individualProviders.add(this.sessionFactory);
        clickListenersBuilder.collectionProviders.add(this.responseClickListeners);
        clickListenersBuilder.individualProviders.add(this.cacheSetProvider);
        // sinkSet becomes sinkSetProvider and is also the input of listenerProvider, the
        // broadcaster that getSettings returns and that clickTrackerProvider, adPipelineProvider
        // and getRequestConfig use.
        ProviderSet sinkSet = clickListenersBuilder.build();
        this.sinkSetProvider = sinkSet;

        this.listenerProvider = CachingProvider.of(new ContextListenerBroadcasterFactory(sinkSet));
        // Needs no inputs; schedulerProvider, interceptorProvider, cacheLoaderProvider and the
        // relay listeners for app events, left-app and metadata each wrap it with the shared
        // executor, giving one entry in each of six listener sets.
        this.executorProvider = CachingProvider.of(SessionDispatcherFactory.INSTANCE);

        // ListenerElementFactory takes a source provider and an executor provider and is typed as
        // a provider of SetElement; getRequestConfig shows a SetElement built from a listener and
        // an executor.
        this.schedulerProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.executorProvider, this.appModule.shared.executorProvider));
        // Both read contextModule directly; requestKeyProvider feeds pageProvider and
        // fetcherProvider, and adOptionsFactory feeds connectionProvider.
        this.requestKeyProvider = new ResultFactory(contextModule);
        StringProvider2 adOptionsFactory = new StringProvider2(contextModule);
        this.optionsProvider = adOptionsFactory;

        AppComponent2 connectionDeps = this.appModule.shared;
        // Reads networkMonitor and deviceInfo from shared plus contextHolder and adOptionsFactory;
        // it must exist before pageProvider, which takes it as an input.
        this.connectionProvider = CachingProvider.of(new MediationAdapterLoaderFactory(
                connectionDeps.networkMonitor, connectionDeps.deviceInfo, this.contextHolder, adOptionsFactory));

        WebViewSupplier adViewFactory = new WebViewSupplier(adModule);
        this.viewProvider = adViewFactory;

        AppComponent2 pageDeps = this.appModule.shared;
        // The widest per-ad source. It feeds pageSetProvider, validatorProvider,
        // pageAppEventListener, pageCloseListener and pageMetadataListener, each paired with the
        // background executor, so it appears in the impression, open, app-event, close and
        // metadata sets.
        this.pageProvider = CachingProvider.of(AdapterEventBridgeFactory.create(
            this.appModule.appContextProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE, pageDeps.scheduledExecutorProvider,
            this.requestKeyProvider, this.contextHolder, this.appModule.pageSettings, this.connectionProvider,
            adViewFactory, pageDeps.deviceProfileProvider, this.appModule.pageCache, pageDeps.eventLogger
        ));

        // Not wrapped in CachingProvider.of. The same split recurs throughout: all five page
        // entries are bare, while the fetcher and relay entries are wrapped.
        this.pageSetProvider = new ListenerElementFactory<>(this.pageProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);

        AppComponent2 fetcherDeps = this.appModule.shared;
        // Reads storage, taskScheduler and networkMonitor from shared; its entries go into the
        // open, app-event, lifecycle and failure sets.
        this.fetcherProvider = CachingProvider.of(AdMonitorFactory.create(
            this.appModule.appContextProvider, fetcherDeps.storage, fetcherDeps.taskScheduler,
            this.requestKeyProvider, this.contextHolder, fetcherDeps.networkMonitor
        ));

        this.loaderProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.fetcherProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));

        this.interceptorProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.executorProvider, this.appModule.shared.executorProvider));

        this.cacheLoaderProvider = CachingProvider.of(new ListenerElementFactory<>(
                this.executorProvider, this.appModule.shared.executorProvider));

        // One appModule collection plus cacheLoaderProvider. renderNotifierProvider wraps this set
        // with contextHolder, and its own entry, listenerSetProvider, then joins the open set, so
        // the render set has to be built before the open set.
        ProviderSetBuilder renderListenersBuilder = ProviderSet.builder(1, 1);
        renderListenersBuilder.collectionProviders.add(this.appModule.baseRenderListeners);
        renderListenersBuilder.individualProviders.add(this.cacheLoaderProvider);
        ProviderSet renderListeners = renderListenersBuilder.build();
        this.renderListenersProvider = renderListeners;

        this.renderNotifierProvider = CachingProvider.of(new ImpressionEmitterFactory(renderListeners, this.contextHolder));

        this.listenerSetProvider = new ListenerElementFactory<>(
                this.renderNotifierProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);

        this.validatorProvider = new ListenerElementFactory<>(this.pageProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);

        this.responseOpenListeners = CachingProvider.of(new JsonGatedSetFactory<>(
                this.responseProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE, this.configProvider));

        // Six single entries: two from appModule, then loaderProvider, interceptorProvider,
        // listenerSetProvider and validatorProvider. Three collections: two from appModule plus
        // responseOpenListeners.
        ProviderSetBuilder openListenersBuilder = ProviderSet.builder(6, 3);
        openListenersBuilder.individualProviders.add(this.appModule.baseOpenListener);
        openListenersBuilder.individualProviders.add(this.appModule.extraOpenListener);
        openListenersBuilder.collectionProviders.add(this.appModule.baseOpenListeners);
        openListenersBuilder.collectionProviders.add(this.appModule.extraOpenListeners);
        openListenersBuilder.individualProviders.add(this.loaderProvider);
        openListenersBuilder.individualProviders.add(this.interceptorProvider);
        openListenersBuilder.individualProviders.add(this.listenerSetProvider);
        openListenersBuilder.individualProviders.add(this.validatorProvider);
        openListenersBuilder.collectionProviders.add(this.responseOpenListeners);
        ProviderSet wrapperSet = openListenersBuilder.build();
        this.timeoutProvider = wrapperSet;

        // openTrackerProvider builds on this notifier, and its outputs flow into the impression,
        // lifecycle and metadata sets and into getRequestConfig's display listeners. Nothing in
        // the open set may come from those later providers, whose fields are still null at this
        // point.
        this.openNotifierProvider = CachingProvider.of(new DeferredInitializerFactory(wrapperSet));

        this.openTrackerProvider = CachingProvider.of(new ImpressionSchedulerFactory(
                this.openNotifierProvider, this.contextHolder, this.appModule.shared.scheduledExecutorProvider,
                (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));

        // Not wrapped; it yields a whole set from adModule and openTrackerProvider and is added to
        // the impression set as a collection provider.
        this.trackerImpressionListeners = new ProvidedSetFactory2(adModule, this.openTrackerProvider);

        this.viewStateProvider = new ViewabilityConfigFactory(adModule, this.appModule.appContextProvider, this.appModule.preferences);

        ContainerViewFactory containerViewFactory = new ContainerViewFactory(adModule);
        this.containerViewProvider = containerViewFactory;

        // Combines viewStateProvider (adModule, app context, preferences), displayInfoProvider,
        // the container view and the view executors; its output feeds viewImpressionListener and
        // is also paired with the direct executor in getRequestConfig.
        this.viewTrackerProvider = CachingProvider.of(ViewTrackerFactory.create(
                this.viewStateProvider, this.appModule.appContextProvider, this.appModule.shared.displayInfoProvider,
                containerViewFactory, ViewExecutorProviders.INSTANCE));

        this.viewImpressionListener = new ViewImpressionListenerFactory(
                adModule, this.viewTrackerProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);

        // Five singles: two from appModule, then schedulerProvider, pageSetProvider and
        // viewImpressionListener. Three collections: two from appModule plus
        // trackerImpressionListeners.
        ProviderSetBuilder impressionListenersBuilder = ProviderSet.builder(5, 3);
        impressionListenersBuilder.individualProviders.add(this.appModule.baseImpressionListener);
        impressionListenersBuilder.collectionProviders.add(this.appModule.baseImpressionListeners);
        impressionListenersBuilder.collectionProviders.add(this.appModule.extraImpressionListeners);
        impressionListenersBuilder.individualProviders.add(this.appModule.extraImpressionListener);
        impressionListenersBuilder.individualProviders.add(this.schedulerProvider);
        impressionListenersBuilder.individualProviders.add(this.pageSetProvider);
        impressionListenersBuilder.collectionProviders.add(this.trackerImpressionListeners);
        impressionListenersBuilder.individualProviders.add(this.viewImpressionListener);
        ProviderSet impressionListeners = impressionListenersBuilder.build();
        this.impressionListenersProvider = impressionListeners;

        // Read by dataProvider, impressionRecorderProvider, adPipelineProvider, holderMain and
        // both snapshot methods, so it has to be built before all of the providers among them.
        this.impressionNotifierProvider = CachingProvider.of(new ImmutableSetProvider(impressionListeners));

        this.fetcherAppEventListener = CachingProvider.of(new ListenerElementFactory<>(
                this.fetcherProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));

        this.relayAppEventListener = CachingProvider.of(new ListenerElementFactory<>(
                this.executorProvider, this.appModule.shared.executorProvider));

        this.pageAppEventListener = new ListenerElementFactory<>(
                this.pageProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);

        // Five singles (two from appModule, then the fetcher, relay and page entries) and two
        // appModule collections.
        ProviderSetBuilder appEventListenersBuilder = ProviderSet.builder(5, 2);
        appEventListenersBuilder.individualProviders.add(this.appModule.baseAppEventListener);
        appEventListenersBuilder.individualProviders.add(this.appModule.extraAppEventListener);
        appEventListenersBuilder.collectionProviders.add(this.appModule.baseAppEventListeners);
        appEventListenersBuilder.collectionProviders.add(this.appModule.extraAppEventListeners);
        appEventListenersBuilder.individualProviders.add(this.fetcherAppEventListener);
        appEventListenersBuilder.individualProviders.add(this.relayAppEventListener);
        appEventListenersBuilder.individualProviders.add(this.pageAppEventListener);
        ProviderSet appEventListeners = appEventListenersBuilder.build();
        this.dispatchSet = appEventListeners;

        this.appEventNotifierProvider = CachingProvider.of(new ProvidedSetProvider(appEventListeners));

        // Built from contextHolder and deviceInfo; its SetElement joins appModule's base video
        // listeners to form the set that videoNotifierProvider wraps.
        this.videoControllerProvider = CachingProvider.of(new AppEventSourceFactory(
                this.contextHolder, this.appModule.shared.deviceInfo));

        this.videoListenerProvider = new ListenerElementFactory<>(
                this.videoControllerProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);

        ProviderSetBuilder videoListenersBuilder = ProviderSet.builder(1, 1);
        videoListenersBuilder.collectionProviders.add(this.appModule.baseVideoListeners);
        videoListenersBuilder.individualProviders.add(this.videoListenerProvider);
        ProviderSet videoListeners = videoListenersBuilder.build();
        this.videoListenersProvider = videoListeners;

        this.videoNotifierProvider = CachingProvider.of(new AppEventEmitterFactory(videoListeners));

        // Pairs listenerModule with dispatcherProvider, as sessionFactory does, but as an entry in
        // the close set.
        this.dispatcherCloseListener = CachingProvider.of(new ModuleSurfaceListenerFactory(
                this.listenerModule, this.dispatcherProvider));

        this.pageCloseListener = new ListenerElementFactory<>(this.pageProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);

        // Built once and read by both overlayCloseListener and overlayLeftAppListener, so the
        // close and left-app sets share this source.
        this.adProvider = CachingProvider.of(AdOverlayFactory.create(
                this.appModule.appContextProvider, this.adSettingsProvider, this.contextHolder,
                this.appModule.shared.versionInfoProvider, ViewExecutorProviders.INSTANCE));

        this.overlayCloseListener = new OverlayCloseListenerFactory(adModule, this.adProvider);

        this.moduleCloseListener = ModuleCloseListenerFactory.create(
                adModule, this.appModule.contextProvider, this.appModule.shared.versionInfoProvider,
                this.contextHolder, this.appModule.preferences);

        // Eight singles: four from appModule, then dispatcherCloseListener, pageCloseListener,
        // overlayCloseListener and moduleCloseListener. Three appModule collections.
        ProviderSetBuilder listenerSetCtr = ProviderSet.builder(8, 3);
        listenerSetCtr.individualProviders.add(this.appModule.firstCloseListener);
        listenerSetCtr.individualProviders.add(this.appModule.secondCloseListener);
        listenerSetCtr.individualProviders.add(this.appModule.thirdCloseListener);
        listenerSetCtr.collectionProviders.add(this.appModule.firstCloseListeners);
        listenerSetCtr.collectionProviders.add(this.appModule.secondCloseListeners);
        listenerSetCtr.collectionProviders.add(this.appModule.thirdCloseListeners);
        listenerSetCtr.individualProviders.add(this.appModule.fourthCloseListener);
        listenerSetCtr.individualProviders.add(this.dispatcherCloseListener);
        listenerSetCtr.individualProviders.add(this.pageCloseListener);
        listenerSetCtr.individualProviders.add(this.overlayCloseListener);
        listenerSetCtr.individualProviders.add(this.moduleCloseListener);
        ProviderSet listenerSet = listenerSetCtr.build();
        this.closeListenersProvider = listenerSet;

        this.closeNotifierProvider = CachingProvider.of(new SurfaceValueFactory(listenerSet));

        // Derives from impressionNotifierProvider, so the left-app set depends on the impression
        // set; getRequestConfig also reads it.
        this.dataProvider = CachingProvider.of(new SignalRelayFactory(this.impressionNotifierProvider));

        this.dataLeftAppListener = new ModuleLifecycleListenerFactory(this.listenerModule, this.dataProvider);

        this.relayLeftAppListener = CachingProvider.of(new ListenerElementFactory<>(
                this.executorProvider, this.appModule.shared.executorProvider));

        this.responseLeftAppListeners = CachingProvider.of(new JsonGatedSetFactory<>(
                this.responseProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE, this.configProvider));

        this.overlayLeftAppListener = new OverlayLeftAppListenerFactory(adModule, this.adProvider);

        // Three singles (dataLeftAppListener, relayLeftAppListener, overlayLeftAppListener) and
        // two collections (appModule's base set and responseLeftAppListeners).
        ProviderSetBuilder leftAppListenersBuilder = ProviderSet.builder(3, 2);
        leftAppListenersBuilder.collectionProviders.add(this.appModule.baseLeftAppListeners);
        leftAppListenersBuilder.individualProviders.add(this.dataLeftAppListener);
        leftAppListenersBuilder.individualProviders.add(this.relayLeftAppListener);
        leftAppListenersBuilder.collectionProviders.add(this.responseLeftAppListeners);
        leftAppListenersBuilder.individualProviders.add(this.overlayLeftAppListener);
        ProviderSet leftAppListeners = leftAppListenersBuilder.build();
        this.leftAppListenersProvider = leftAppListeners;

        // Feeds showCoordinatorProvider, adPipelineProvider, holderMain and both snapshot methods.
        this.leftAppNotifierProvider = CachingProvider.of(new LifecycleDispatcherFactory(leftAppListeners));

        // No individual entries, so the paid set's content comes only from
        // appModule.basePaidListeners.
        ProviderSetBuilder nativeSet = ProviderSet.builder(0, 1);
        nativeSet.collectionProviders.add(this.appModule.basePaidListeners);
        ProviderSet paidListeners = nativeSet.build();
        this.paidListenersProvider = paidListeners;

        this.paidNotifierProvider = CachingProvider.of(new NativeListenerRegistryFactory(paidListeners));

        this.fetcherLifecycleListener = CachingProvider.of(new ListenerElementFactory<>(
                this.fetcherProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));

        this.trackerLifecycleListeners = new SchedulerManualTrackingListenersFactory(adModule, this.openTrackerProvider);

        // One fetcher entry plus the set that adModule and openTrackerProvider yield through
        // trackerLifecycleListeners.
        ProviderSetBuilder adapterSet = ProviderSet.builder(1, 1);
        adapterSet.individualProviders.add(this.fetcherLifecycleListener);
        adapterSet.collectionProviders.add(this.trackerLifecycleListeners);
        ProviderSet lifecycleListeners = adapterSet.build();
        this.lifecycleListenersProvider = lifecycleListeners;

        this.lifecycleNotifierProvider = CachingProvider.of(new ProviderSetFactory(lifecycleListeners));

        this.relayMetadataListener = CachingProvider.of(new ListenerElementFactory<>(
                this.executorProvider, this.appModule.shared.executorProvider));

        this.pageMetadataListener = new ListenerElementFactory<>(
                this.pageProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);

        this.trackerMetadataListeners = new SchedulerAdMetadataListenersFactory(adModule, this.openTrackerProvider);

        // Two collections (appModule's base set and trackerMetadataListeners) and two singles
        // (relayMetadataListener, pageMetadataListener).
        ProviderSetBuilder moduleSet = ProviderSet.builder(2, 2);
        moduleSet.collectionProviders.add(this.appModule.baseMetadataListeners);
        moduleSet.individualProviders.add(this.relayMetadataListener);
        moduleSet.individualProviders.add(this.pageMetadataListener);
        moduleSet.collectionProviders.add(this.trackerMetadataListeners);
        ProviderSet locationSet = moduleSet.build();
        this.metadataListenersProvider = locationSet;

        // Not wrapped in CachingProvider.of, and read here only by failureNotifierProvider, which
        // therefore has to follow it.
        this.metadataNotifierProvider = new ClickEmitterFactory(locationSet);

        this.fetcherFailureListener = CachingProvider.of(new ListenerElementFactory<>(
                this.fetcherProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));

        // A single entry, fetcherFailureListener; failureNotifierProvider joins this set with
        // metadataNotifierProvider and the background executor.
        ProviderSetBuilder targetSlot = ProviderSet.builder(1, 0);
        targetSlot.individualProviders.add(this.fetcherFailureListener);
        ProviderSet failureListeners = targetSlot.build();
        this.failureListenersProvider = failureListeners;

        this.failureNotifierProvider = CachingProvider.of(new QueueProvider(
                this.metadataNotifierProvider, failureListeners, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));

        // Show chain: listenerProvider yields clickTrackerProvider, whose listener set is the only
        // collection in the show set. showCoordinatorProvider then combines showNotifierProvider
        // with leftAppNotifierProvider.
        this.clickTrackerProvider = CachingProvider.of(new WrappedProvider3(this.listenerProvider));

        this.clickTrackerShowListeners = new ClickTrackerShowListenersFactory(this.clickTrackerProvider);

        ProviderSetBuilder showListenersBuilder = ProviderSet.builder(0, 1);
        showListenersBuilder.collectionProviders.add(this.clickTrackerShowListeners);
        ProviderSet showListeners = showListenersBuilder.build();
        this.showListenersProvider = showListeners;

        this.showNotifierProvider = CachingProvider.of(new ProviderSetFactoryB(showListeners));

        this.showCoordinatorProvider = CachingProvider.of(new CombinedFactory(
                this.leftAppNotifierProvider, this.showNotifierProvider));

        // Reward chain: the impression notifier plus contextHolder yields
        // impressionRecorderProvider. Its entry is the only member of the reward set that
        // rewardNotifierProvider wraps for getTimer and holderMain.
        this.impressionRecorderProvider = CachingProvider.of(new PairProvider2(
                this.impressionNotifierProvider, this.contextHolder));

        this.recorderRewardListener = new RecorderRewardListenerFactory(adModule, this.impressionRecorderProvider);

        ProviderSetBuilder m5Set = ProviderSet.builder(1, 0);
        m5Set.individualProviders.add(this.recorderRewardListener);
        ProviderSet rewardListeners = m5Set.build();
        this.rewardListenersProvider = rewardListeners;

        this.rewardNotifierProvider = CachingProvider.of(new MeasurementSubscriberProvider(rewardListeners));

        // Visibility set: appModule's base listeners plus this gated set. viewEventTracker wraps
        // that set together with the app context and contextHolder, and adPipelineProvider reads
        // viewEventTracker.
        this.responseVisibilityListeners = CachingProvider.of(new JsonGatedSetFactory<>(
                this.responseProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE, this.configProvider));

        ProviderSetBuilder diagnosticsSet = ProviderSet.builder(0, 2);
        diagnosticsSet.collectionProviders.add(this.appModule.baseVisibilityListeners);
        diagnosticsSet.collectionProviders.add(this.responseVisibilityListeners);
        ProviderSet visibilityListeners = diagnosticsSet.build();
        this.visibilityListenersProvider = visibilityListeners;

        this.viewEventTracker = CachingProvider.of(new VideoEmitterFactory(
                this.appModule.contextProvider, visibilityListeners, this.contextHolder));

        AppComponent2 trackerDeps = this.appModule.shared;
        // builderProvider combines eventTracker, the app context, version info, contextHolder and
        // the clickTrackingClient. navigationHandler takes builderProvider as an input, and both
        // feed adPipelineProvider.
        this.builderProvider = CachingProvider.of(ClickTrackerFactory.create(
                this.eventTracker, this.appModule.contextProvider, trackerDeps.versionInfoProvider,
                this.contextHolder, trackerDeps.clickTrackingClient));

        this.navigationHandler = CachingProvider.of(new NavigationHandlerFactory(
                this.navigationModule, this.appModule.contextProvider, this.builderProvider));

        // The dispose entry comes from adModule and the shared executor; with appModule's base set
        // it forms the set that disposeNotifierProvider wraps.
        this.disposeListener = new ProvidedExecutorFactory(adModule, this.appModule.shared.executorProvider);

        ProviderSetBuilder stateSet = ProviderSet.builder(1, 1);
        stateSet.collectionProviders.add(this.appModule.baseDisposeListeners);
        stateSet.individualProviders.add(this.disposeListener);
        ProviderSet disposeListeners = stateSet.build();
        this.disposeListenersProvider = disposeListeners;

        this.disposeNotifierProvider = CachingProvider.of(new RewardEmitterFactory(disposeListeners));

        AppComponent2 pipelineDeps = this.appModule.shared;
        // Sixteen inputs in the order ActiveViewTrackerFactory.create takes them, with the last
        // three cast to raw ValueProvider. Because it reads providers made as late as
        // disposeNotifierProvider, it must stay after them.
        this.adPipelineProvider = CachingProvider.of(ActiveViewTrackerFactory.create(
            this.appEventNotifierProvider,
            this.impressionNotifierProvider,
            this.appModule.adStateProvider,
            this.leftAppNotifierProvider,
            this.appModule.sessionInfoProvider,
            pipelineDeps.executorProvider,
            this.viewEventTracker,
            this.responseProvider,
            this.navigationHandler,
            this.listenerProvider,
            this.builderProvider,
            pipelineDeps.deviceProfileProvider,
            this.disposeNotifierProvider,
            (ValueProvider) pipelineDeps.networkMonitor,
            (ValueProvider) pipelineDeps.deviceInfo,
            (ValueProvider) pipelineDeps.taskScheduler
        ));

        // Ten providers: the nine the snapshot methods read plus rewardNotifierProvider, passed in
        // a different order. Each argument list has to follow its own constructor's order.
        this.holderMain = CachingProvider.of(new AggregateFactory(
                this.appEventNotifierProvider, this.openNotifierProvider, this.impressionNotifierProvider,
                this.closeNotifierProvider, this.failureNotifierProvider, this.appModule.sessionInfoProvider,
                this.paidNotifierProvider, this.leftAppNotifierProvider, this.rewardNotifierProvider,
                this.lifecycleNotifierProvider));
    }

    /**
     * Each call builds a new RewardedAd. Some parts come from the graph's providers, while
     * DataStore, DependencyHolder, the viewability set and ShowEmitter are constructed fresh every
     * time.
     */
    @Override
    public final RewardedAd getRequestConfig() {
        // The config is read through static helpers. provideChecked is called three separate
        // times, for adContext, trackerContext and managerContext, rather than being called once
        // and reused.
        ComponentPair requestKey = ResultFactory.unwrap(contextProvider);
        AdRequest2 adContext = ProvidesNonNullFactory.provideChecked(contextProvider);
        ContextListenerBroadcaster clickNotifier = listenerProvider.get();
        SurfaceValue closeNotifier = closeNotifierProvider.get();
        Chainable adRequest = appModule.requestInfo.executorProvider;
        AdRequest2 trackerContext = ProvidesNonNullFactory.provideChecked(contextProvider);
        String adUnitId = StringProvider2.getStringValue(contextProvider);
        EventBus trackerRegistry = appModule.trackerRegistryProvider.get();
        // Groups the tracker context, the adUnitId string and the EventBus from
        // trackerRegistryProvider; it is one of the seven parts of DependencyHolder.
        DataStore requestTracker = new DataStore(trackerContext, adUnitId, trackerRegistry);
        SessionDispatcher listenerRelay = executorProvider.get();
        DependencyHolder adLoadContext = new DependencyHolder(
                requestKey, adContext, clickNotifier, closeNotifier, adRequest, requestTracker, listenerRelay);
        Context context = appModule.contextProvider.get();
        DependencyFactory3 adModule = this.provider;
        // settings and viewController are read as plain fields of adModule, not through
        // adSettingsProvider; viewController and the tracker listener set are the values
        // null-checked here.
        WebViewHost settings = adModule.extras;
        ConsentListener2 viewController = adModule.registry;
        app.ads.util.Preconditions.checkNotNull(viewController, "Cannot return null from a non-@Nullable @Provides method");
        // Expected size 2 is only a capacity hint to Guava's builder. The real size is the tracker
        // listener count plus one: one tracker listener plus the view tracker pair gives 2. Equal
        // elements collapse into one.
        ImmutableSet.Builder viewabilityListenersBuilder = ImmutableSet.builderWithExpectedSize(2);
        Set<SetElement<ShowListener>> trackerListeners = this.provider.displayListeners(this.openTrackerProvider.get());
        app.ads.util.Preconditions.checkNotNull(trackerListeners, "Cannot return null from a non-@Nullable @Provides method");
        viewabilityListenersBuilder.addAll(trackerListeners);
        ViewTracker viewTracker = viewTrackerProvider.get();
        ListeningExecutorService callbackExecutor = GassExecutors.directExecutor;
        // The view tracker is paired with GassExecutors.directExecutor rather than the background
        // executor that the constructor's listener factories use.
        SetElement viewTrackerPair = new SetElement<>(viewTracker, callbackExecutor);
        app.ads.util.Preconditions.checkNotNull(viewTrackerPair, "Cannot return null from a non-@Nullable @Provides method");
        viewabilityListenersBuilder.add(viewTrackerPair);
        ImmutableSet viewabilityListeners = viewabilityListenersBuilder.build();
        // Built per call from the viewability set, separately from showNotifierProvider and its
        // show set.
        ShowEmitter viewabilityNotifier = new ShowEmitter(viewabilityListeners);
        ListenerBroadcaster2 failureNotifier = failureNotifierProvider.get();
        SubscriberSet adStateMonitor = appModule.adStateProvider.get();
        SignalRelay impressionData = dataProvider.get();
        AdRequest2 managerContext = ProvidesNonNullFactory.provideChecked(contextProvider);
        Object stateStore = appModule.shared.stateStore.get();
        // Ten positional arguments; the order must match the RewardedAd constructor.
        return new RewardedAd(adLoadContext, context, settings, viewController, viewabilityNotifier,
                failureNotifier, adStateMonitor, impressionData, managerContext, stateStore);
    }

    @Override
    public final AdListenerBase buildSnapshot() {
        // Reads nine providers at call time; buildFallbackSnapshot passes the same providers in
        // the same order.
        return new AdListenerBase(appEventNotifierProvider.get(), openNotifierProvider.get(), impressionNotifierProvider.get(),
                closeNotifierProvider.get(), appModule.sessionInfoProvider.get(), leftAppNotifierProvider.get(),
                paidNotifierProvider.get(), lifecycleNotifierProvider.get(), failureNotifierProvider.get());
    }

    @Override
    public final AdListenerBase buildFallbackSnapshot() {
        return new AdListenerBase(appEventNotifierProvider.get(), openNotifierProvider.get(), impressionNotifierProvider.get(),
                closeNotifierProvider.get(), appModule.sessionInfoProvider.get(), leftAppNotifierProvider.get(),
                paidNotifierProvider.get(), lifecycleNotifierProvider.get(), failureNotifierProvider.get());
    }

    @Override
    public final ContextListenerBroadcaster getSettings() {
        // Returns the broadcaster over sinkSet, the same source the click tracker and
        // adPipelineProvider use.
        return listenerProvider.get();
    }

    @Override
    public final ListenerBroadcaster3 getTimer() {
        // Returns the notifier over the reward set, whose only entry is recorderRewardListener.
        return rewardNotifierProvider.get();
    }

    @Override
    public final DeferredInitializer getSignals() {
        // Returns the notifier over the open set, the same provider that openTrackerProvider
        // builds on.
        return openNotifierProvider.get();
    }

    @Override
    public final ActiveViewTracker getEventTracker() {
        // Returns the provider built last in the constructor, with sixteen inputs.
        return adPipelineProvider.get();
    }
}
