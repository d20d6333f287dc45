package app.ads.internal;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import ads.internal.SessionTracker;
import app.ads.internal.LifecycleListener;
import ads.nativead.NativeAdListener;

/**
 * Per-request dependency graph: each listener set merges the parent's listeners
 * with this component's own and feeds the emitter built from it.
 */
public final class AdComponent extends ComponentBase {
   public final RendererComponent parent;
   public final EventModule eventModule = new EventModule();
   public final AdapterConfig requestConfig;
   public final ListenerHost listener;
   public final EmptyHolder5 sessionState;
   public final ClickModule clickModule;
   public Provider<AdRequest2> adSlotProvider;
   public Provider adContextProvider;
   public Provider<ListenerPair<ContextListener>> moduleContextListenerProvider;
   public Provider<RequestTimer> requestTimerProvider;
   public Provider<JSONObject> requestJsonProvider;
   public Provider<RequestPayload> requestPayloadProvider;
   public Provider<RequestSender> requestSenderProvider;
   public Provider<RequestLogger> requestLoggerProvider;
   public Provider<RequestReporter> requestReporterProvider;
   public Provider<Set<ListenerPair<ContextListener>>> reporterContextListenersProvider;
   public Provider<Set<ListenerPair<ContextListener>>> contextListenersProvider;
   public Provider<ContextListenerBroadcaster> contextListenerBroadcasterProvider;
   public Provider<EventHub> eventHubProvider;
   public Provider<ListenerPair<AdSignalListener>> hubAdSignalListenerProvider;
   public Provider<MediationConfig> mediationConfigProvider;
   public Provider<MediationAdapterSpec> mediationAdapterSpecProvider;
   public Provider<MediationAdapterLoader> mediationAdapterLoaderProvider;
   public Provider<View> adViewProvider;
   public Provider<AdapterEventBridge> adapterEventBridgeProvider;
   public Provider<ListenerPair<AdSignalListener>> bridgeAdSignalListenerProvider;
   public Provider<Set<ListenerPair<AdSignalListener>>> adSignalListenersProvider;
   public Provider<AdSignalProvider> adSignalProvider;
   public Provider<AdMonitor> adMonitorProvider;
   public Provider<ListenerPair<AdCacheListener>> monitorAdCacheListenerProvider;
   public Provider<ListenerPair<AdCacheListener>> hubAdCacheListenerProvider;
   public Provider<ListenerPair<AdCacheListener>> bridgeAdCacheListenerProvider;
   public Provider<Set<ListenerPair<AdCacheListener>>> adCacheListenersProvider;
   public Provider<AdCache> adCacheProvider;
   public Provider<ListenerPair<DeferredListener>> monitorDeferredListenerProvider;
   public Provider<ListenerPair<DeferredListener>> hubDeferredListenerProvider;
   public Provider<ListenerPair<ImpressionListener>> hubImpressionListenerProvider;
   public Provider<Set<ListenerPair<ImpressionListener>>> impressionListenersProvider;
   public Provider<ImpressionEmitter> impressionEmitterProvider;
   public Provider<ListenerPair<DeferredListener>> impressionDeferredListenerProvider;
   public Provider<ListenerPair<DeferredListener>> bridgeDeferredListenerProvider;
   public Provider<Set<ListenerPair<DeferredListener>>> reporterDeferredListenersProvider;
   public Provider<Set<ListenerPair<DeferredListener>>> deferredListenersProvider;
   public Provider<DeferredInitializer> deferredInitializerProvider;
   public Provider<AppEventSource> appEventSourceProvider;
   public Provider<ListenerPair<AppEventListener>> appEventListenerProvider;
   public Provider<Set<ListenerPair<AppEventListener>>> appEventListenersProvider;
   public Provider<AppEventEmitter> appEventEmitterProvider;
   public Provider<ListenerPair<LoadListener>> hubLoadListenerProvider;
   public Provider<ListenerPair<LoadListener>> impressionLoadListenerProvider;
   public Provider<Set<ListenerPair<LoadListener>>> loadListenersProvider;
   public Provider<LoadEmitter> loadEmitterProvider;
   public Provider<AdStateTracker> adStateTrackerProvider;
   public Provider<Set<ListenerPair<SurfaceListener>>> hostSurfaceListenersProvider;
   public Provider<ListenerPair<SurfaceListener>> moduleSurfaceListenerProvider;
   public Provider<ListenerPair<SurfaceListener>> bridgeSurfaceListenerProvider;
   public Provider<Set<ListenerPair<SurfaceListener>>> surfaceListenersProvider;
   public Provider<SurfaceValue> surfaceValueProvider;
   public Provider<SignalRelay> signalRelayProvider;
   public Provider<ListenerPair<LifecycleListener>> moduleLifecycleListenerProvider;
   public Provider<ListenerPair<LifecycleListener>> hubLifecycleListenerProvider;
   public Provider<Set<ListenerPair<LifecycleListener>>> lifecycleListenersProvider;
   public Provider<LifecycleDispatcher> lifecycleDispatcherProvider;
   public Provider<Set<ListenerPair<NativeAdListener>>> nativeAdListenersProvider;
   public Provider<NativeListenerRegistry> nativeListenerRegistryProvider;
   public Provider<ListenerPair<AdapterListener>> monitorAdapterListenerProvider;
   public Provider<Set<ListenerPair<AdapterListener>>> adapterListenersProvider;
   public Provider<AdapterSetProvider> adapterSetProvider;
   public Provider<ListenerPair<ClickListener>> hubClickListenerProvider;
   public Provider<ListenerPair<ClickListener>> bridgeClickListenerProvider;
   public Provider<Set<ListenerPair<ClickListener>>> clickListenersProvider;
   public Provider<ClickEmitter> clickEmitterProvider;
   public Provider<ListenerPair<ViewListener>> monitorViewListenerProvider;
   public Provider<Set<ListenerPair<ViewListener>>> viewListenersProvider;
   public Provider<ViewSource> viewSourceProvider;
   public Provider<Set<ListenerPair<VideoListener>>> hostVideoListenersProvider;
   public Provider<Set<ListenerPair<VideoListener>>> reporterVideoListenersProvider;
   public Provider<Set<ListenerPair<VideoListener>>> videoListenersProvider;
   public Provider<VideoEmitter> videoEmitterProvider;
   public Provider<ClickTracker> clickTrackerProvider;
   public Provider<SessionTracker> sessionTrackerProvider;
   public Provider<Set<ListenerPair<RewardListener>>> rewardListenersProvider;
   public Provider<RewardEmitter> rewardEmitterProvider;
   public Provider<AdLoader> adLoaderProvider;

   public AdComponent(RendererComponent parent, AdapterConfig requestConfig, ListenerHost listener, AdLoaderUtils utils) {
      this.parent = parent;
      this.requestConfig = requestConfig;
      this.listener = listener;
      this.sessionState = new EmptyHolder5();
      this.clickModule = new ClickModule();
      ProvidesNonNullFactory adSlotFactory = (ProvidesNonNullFactory) (this.adSlotProvider = new ProvidesNonNullFactory(requestConfig));
      this.adContextProvider = ProviderConverters.convert(new ContextSourceProvider(parent.contextHolder, adSlotFactory, parent.component.logSink));
      this.moduleContextListenerProvider = ProviderConverters.convert(new ModuleContextListenerFactory(this.eventModule, this.adContextProvider));
      this.requestTimerProvider = ProviderConverters.convert(new RequestTimerFactory(parent.component.clock));
      this.requestJsonProvider = ProviderConverters.convert(new RequestJsonFactory(this.adSlotProvider));
      this.requestPayloadProvider = ProviderConverters.convert(new RequestPayloadFactory(this.adSlotProvider, parent.component.settings, this.requestJsonProvider, PlatformInfoFactoryHolder.INSTANCE));
      this.requestSenderProvider = ProviderConverters.convert(new RequestSenderFactory(parent.appContext, this.requestPayloadProvider));
      this.requestLoggerProvider = ProviderConverters.convert(new RequestLoggerFactory(this.requestPayloadProvider, this.requestTimerProvider, (Provider) BackgroundExecutorFactoryHolder.INSTANCE));
      this.requestReporterProvider = ProviderConverters.convert(RequestReporterFactory.create(this.requestTimerProvider, this.requestSenderProvider, parent.component.executor, this.requestLoggerProvider, parent.component.scheduler));
      this.reporterContextListenersProvider = ProviderConverters.convert(new ReporterContextListenersFactory(this.requestReporterProvider, (Provider) MainExecutorFactoryHolder.INSTANCE, this.requestJsonProvider));
      SetFactoryBuilder contextListeners = SetFactory.builder(1, 3);
      contextListeners.collectionProviders.add(parent.globalContextListeners);
      contextListeners.collectionProviders.add(parent.moduleContextListeners);
      contextListeners.individualProviders.add(this.moduleContextListenerProvider);
      contextListeners.collectionProviders.add(this.reporterContextListenersProvider);
      SetFactory contextListenerSet = (SetFactory) (this.contextListenersProvider = contextListeners.build());
      this.contextListenerBroadcasterProvider = ProviderConverters.convert(new ContextListenerBroadcasterFactory(contextListenerSet));
      this.eventHubProvider = ProviderConverters.convert(EventHubFactory.INSTANCE);
      this.hubAdSignalListenerProvider = ProviderConverters.convert(new HubAdSignalListenerFactory(this.eventHubProvider, parent.component.executor));
      this.mediationConfigProvider = new MediationConfigFactory(requestConfig);
      MediationAdapterSpecFactory adapterSpecFactory = (MediationAdapterSpecFactory) (this.mediationAdapterSpecProvider = new MediationAdapterSpecFactory(requestConfig));
      this.mediationAdapterLoaderProvider = ProviderConverters.convert(new MediationAdapterLoaderFactory(parent.component.networkMonitor, parent.component.deviceInfo, this.adSlotProvider, adapterSpecFactory));
      AdViewFactory adViewFactory = (AdViewFactory) (this.adViewProvider = new AdViewFactory(listener));
      this.adapterEventBridgeProvider = ProviderConverters.convert(AdapterEventBridgeFactory.create(parent.appContext, (Provider) MainExecutorFactoryHolder.INSTANCE, parent.component.versionInfo, this.mediationConfigProvider, this.adSlotProvider, parent.adOptions, this.mediationAdapterLoaderProvider, adViewFactory, parent.component.mainHandler, parent.viewConfig, parent.component.eventLogger));
      this.bridgeAdSignalListenerProvider = new BridgeAdSignalListenerFactory(this.adapterEventBridgeProvider, (Provider) MainExecutorFactoryHolder.INSTANCE);
      SetFactoryBuilder adSignalListeners = SetFactory.builder(3, 2);
      adSignalListeners.individualProviders.add(parent.globalAdSignalListener);
      adSignalListeners.collectionProviders.add(parent.globalAdSignalListeners);
      adSignalListeners.collectionProviders.add(parent.moduleAdSignalListeners);
      adSignalListeners.individualProviders.add(this.hubAdSignalListenerProvider);
      adSignalListeners.individualProviders.add(this.bridgeAdSignalListenerProvider);
      SetFactory adSignalListenerSet = (SetFactory) (this.adSignalListenersProvider = adSignalListeners.build());
      this.adSignalProvider = ProviderConverters.convert(new AdSignalProviderFactory(adSignalListenerSet));
      this.adMonitorProvider = ProviderConverters.convert(AdMonitorFactory.create(parent.appContext, parent.component.storage, parent.component.taskScheduler, this.mediationConfigProvider, this.adSlotProvider, parent.component.networkMonitor));
      this.monitorAdCacheListenerProvider = ProviderConverters.convert(new MonitorAdCacheListenerFactory(this.adMonitorProvider, (Provider) MainExecutorFactoryHolder.INSTANCE));
      this.hubAdCacheListenerProvider = ProviderConverters.convert(new HubAdCacheListenerFactory(this.eventHubProvider, parent.component.executor));
      this.bridgeAdCacheListenerProvider = new BridgeAdCacheListenerFactory(this.adapterEventBridgeProvider, (Provider) MainExecutorFactoryHolder.INSTANCE);
      SetFactoryBuilder adCacheListeners = SetFactory.builder(5, 2);
      adCacheListeners.individualProviders.add(parent.globalAdCacheListener);
      adCacheListeners.individualProviders.add(parent.moduleAdCacheListener);
      adCacheListeners.collectionProviders.add(parent.globalAdCacheListeners);
      adCacheListeners.collectionProviders.add(parent.moduleAdCacheListeners);
      adCacheListeners.individualProviders.add(this.monitorAdCacheListenerProvider);
      adCacheListeners.individualProviders.add(this.hubAdCacheListenerProvider);
      adCacheListeners.individualProviders.add(this.bridgeAdCacheListenerProvider);
      SetFactory adCacheListenerSet = (SetFactory) (this.adCacheListenersProvider = adCacheListeners.build());
      this.adCacheProvider = ProviderConverters.convert(new AdCacheFactory(adCacheListenerSet));
      this.monitorDeferredListenerProvider = ProviderConverters.convert(new MonitorDeferredListenerFactory(this.adMonitorProvider, (Provider) MainExecutorFactoryHolder.INSTANCE));
      this.hubDeferredListenerProvider = ProviderConverters.convert(new HubDeferredListenerFactory(this.eventHubProvider, parent.component.executor));
      this.hubImpressionListenerProvider = ProviderConverters.convert(new HubImpressionListenerFactory(this.eventHubProvider, parent.component.executor));
      SetFactoryBuilder impressionListeners = SetFactory.builder(1, 1);
      impressionListeners.collectionProviders.add(parent.impressionListeners);
      impressionListeners.individualProviders.add(this.hubImpressionListenerProvider);
      SetFactory impressionListenerSet = (SetFactory) (this.impressionListenersProvider = impressionListeners.build());
      this.impressionEmitterProvider = ProviderConverters.convert(new ImpressionEmitterFactory(impressionListenerSet, this.adSlotProvider));
      this.impressionDeferredListenerProvider = new ImpressionEmitterDeferredListenerFactory(this.impressionEmitterProvider, (Provider) MainExecutorFactoryHolder.INSTANCE);
      this.bridgeDeferredListenerProvider = new BridgeDeferredListenerFactory(this.adapterEventBridgeProvider, (Provider) MainExecutorFactoryHolder.INSTANCE);
      this.reporterDeferredListenersProvider = ProviderConverters.convert(new ReporterDeferredListenersFactory(this.requestReporterProvider, (Provider) MainExecutorFactoryHolder.INSTANCE, this.requestJsonProvider));
      SetFactoryBuilder deferredListeners = SetFactory.builder(6, 3);
      deferredListeners.individualProviders.add(parent.globalDeferredListener);
      deferredListeners.individualProviders.add(parent.moduleDeferredListener);
      deferredListeners.collectionProviders.add(parent.globalDeferredListeners);
      deferredListeners.collectionProviders.add(parent.moduleDeferredListeners);
      deferredListeners.individualProviders.add(this.monitorDeferredListenerProvider);
      deferredListeners.individualProviders.add(this.hubDeferredListenerProvider);
      deferredListeners.individualProviders.add(this.impressionDeferredListenerProvider);
      deferredListeners.individualProviders.add(this.bridgeDeferredListenerProvider);
      deferredListeners.collectionProviders.add(this.reporterDeferredListenersProvider);
      SetFactory deferredListenerSet = (SetFactory) (this.deferredListenersProvider = deferredListeners.build());
      this.deferredInitializerProvider = ProviderConverters.convert(new DeferredInitializerFactory(deferredListenerSet));
      this.appEventSourceProvider = ProviderConverters.convert(new AppEventSourceFactory(this.adSlotProvider, parent.component.deviceInfo));
      this.appEventListenerProvider = new AppEventSourceListenerFactory(this.appEventSourceProvider, (Provider) MainExecutorFactoryHolder.INSTANCE);
      SetFactoryBuilder appEventListeners = SetFactory.builder(1, 1);
      appEventListeners.collectionProviders.add(parent.appEventListeners);
      appEventListeners.individualProviders.add(this.appEventListenerProvider);
      SetFactory appEventListenerSet = (SetFactory) (this.appEventListenersProvider = appEventListeners.build());
      this.appEventEmitterProvider = ProviderConverters.convert(new AppEventEmitterFactory(appEventListenerSet));
      this.hubLoadListenerProvider = ProviderConverters.convert(new HubLoadListenerFactory(this.eventHubProvider, parent.component.executor));
      this.impressionLoadListenerProvider = new ImpressionEmitterLoadListenerFactory(this.impressionEmitterProvider, (Provider) MainExecutorFactoryHolder.INSTANCE);
      SetFactoryBuilder loadListeners = SetFactory.builder(2, 1);
      loadListeners.collectionProviders.add(parent.loadListeners);
      loadListeners.individualProviders.add(this.hubLoadListenerProvider);
      loadListeners.individualProviders.add(this.impressionLoadListenerProvider);
      SetFactory loadListenerSet = (SetFactory) (this.loadListenersProvider = loadListeners.build());
      this.loadEmitterProvider = ProviderConverters.convert(new LoadEmitterFactory(loadListenerSet));
      this.adStateTrackerProvider = ProviderConverters.convert(new AdStateTrackerFactory(this.adSlotProvider, this.deferredInitializerProvider, this.loadEmitterProvider));
      this.hostSurfaceListenersProvider = new HostSurfaceListenersFactory(listener, this.adStateTrackerProvider);
      this.moduleSurfaceListenerProvider = ProviderConverters.convert(new ModuleSurfaceListenerFactory(this.eventModule, this.adContextProvider));
      this.bridgeSurfaceListenerProvider = new BridgeSurfaceListenerFactory(this.adapterEventBridgeProvider, (Provider) MainExecutorFactoryHolder.INSTANCE);
      SetFactoryBuilder surfaceListeners = SetFactory.builder(6, 4);
      surfaceListeners.individualProviders.add(parent.primarySurfaceListener);
      surfaceListeners.individualProviders.add(parent.secondarySurfaceListener);
      surfaceListeners.individualProviders.add(parent.tertiarySurfaceListener);
      surfaceListeners.collectionProviders.add(parent.globalSurfaceListeners);
      surfaceListeners.collectionProviders.add(parent.moduleSurfaceListeners);
      surfaceListeners.collectionProviders.add(parent.extraSurfaceListeners);
      surfaceListeners.individualProviders.add(parent.trailingSurfaceListener);
      surfaceListeners.collectionProviders.add(this.hostSurfaceListenersProvider);
      surfaceListeners.individualProviders.add(this.moduleSurfaceListenerProvider);
      surfaceListeners.individualProviders.add(this.bridgeSurfaceListenerProvider);
      SetFactory surfaceListenerSet = (SetFactory) (this.surfaceListenersProvider = surfaceListeners.build());
      this.surfaceValueProvider = ProviderConverters.convert(new SurfaceValueFactory(surfaceListenerSet));
      this.signalRelayProvider = ProviderConverters.convert(new SignalRelayFactory(this.adSignalProvider));
      this.moduleLifecycleListenerProvider = new ModuleLifecycleListenerFactory(this.eventModule, this.signalRelayProvider);
      this.hubLifecycleListenerProvider = ProviderConverters.convert(new HubLifecycleListenerFactory(this.eventHubProvider, parent.component.executor));
      SetFactoryBuilder lifecycleListeners = SetFactory.builder(2, 1);
      lifecycleListeners.collectionProviders.add(parent.lifecycleListeners);
      lifecycleListeners.individualProviders.add(this.moduleLifecycleListenerProvider);
      lifecycleListeners.individualProviders.add(this.hubLifecycleListenerProvider);
      SetFactory lifecycleListenerSet = (SetFactory) (this.lifecycleListenersProvider = lifecycleListeners.build());
      this.lifecycleDispatcherProvider = ProviderConverters.convert(new LifecycleDispatcherFactory(lifecycleListenerSet));
      SetFactoryBuilder nativeAdListeners = SetFactory.builder(0, 1);
      nativeAdListeners.collectionProviders.add(parent.nativeAdListeners);
      SetFactory nativeAdListenerSet = (SetFactory) (this.nativeAdListenersProvider = nativeAdListeners.build());
      this.nativeListenerRegistryProvider = ProviderConverters.convert(new NativeListenerRegistryFactory(nativeAdListenerSet));
      this.monitorAdapterListenerProvider = ProviderConverters.convert(new MonitorAdapterListenerFactory(this.adMonitorProvider, (Provider) MainExecutorFactoryHolder.INSTANCE));
      SetFactoryBuilder adapterListeners = SetFactory.builder(1, 0);
      adapterListeners.individualProviders.add(this.monitorAdapterListenerProvider);
      SetFactory adapterListenerSet = (SetFactory) (this.adapterListenersProvider = adapterListeners.build());
      this.adapterSetProvider = ProviderConverters.convert(new AdapterSetProviderFactory(adapterListenerSet));
      this.hubClickListenerProvider = ProviderConverters.convert(new HubClickListenerFactory(this.eventHubProvider, parent.component.executor));
      this.bridgeClickListenerProvider = new BridgeClickListenerFactory(this.adapterEventBridgeProvider, (Provider) MainExecutorFactoryHolder.INSTANCE);
      SetFactoryBuilder clickListeners = SetFactory.builder(2, 1);
      clickListeners.collectionProviders.add(parent.clickListeners);
      clickListeners.individualProviders.add(this.hubClickListenerProvider);
      clickListeners.individualProviders.add(this.bridgeClickListenerProvider);
      SetFactory clickListenerSet = (SetFactory) (this.clickListenersProvider = clickListeners.build());
      this.clickEmitterProvider = new ClickEmitterFactory(clickListenerSet);
      this.monitorViewListenerProvider = ProviderConverters.convert(new MonitorViewListenerFactory(this.adMonitorProvider, (Provider) MainExecutorFactoryHolder.INSTANCE));
      SetFactoryBuilder viewListeners = SetFactory.builder(1, 0);
      viewListeners.individualProviders.add(this.monitorViewListenerProvider);
      SetFactory viewListenerSet = (SetFactory) (this.viewListenersProvider = viewListeners.build());
      this.viewSourceProvider = ProviderConverters.convert(new ViewSourceFactory(this.clickEmitterProvider, viewListenerSet, (Provider) MainExecutorFactoryHolder.INSTANCE));
      this.hostVideoListenersProvider = new HostVideoListenersFactory(listener, this.adStateTrackerProvider);
      this.reporterVideoListenersProvider = ProviderConverters.convert(new ReporterVideoListenersFactory(this.requestReporterProvider, (Provider) MainExecutorFactoryHolder.INSTANCE, this.requestJsonProvider));
      SetFactoryBuilder videoListeners = SetFactory.builder(0, 3);
      videoListeners.collectionProviders.add(parent.videoListeners);
      videoListeners.collectionProviders.add(this.hostVideoListenersProvider);
      videoListeners.collectionProviders.add(this.reporterVideoListenersProvider);
      SetFactory videoListenerSet = (SetFactory) (this.videoListenersProvider = videoListeners.build());
      this.videoEmitterProvider = ProviderConverters.convert(new VideoEmitterFactory(parent.contextHolder, videoListenerSet, this.adSlotProvider));
      this.clickTrackerProvider = ProviderConverters.convert(ClickTrackerFactory.create(this.clickModule, parent.contextHolder, parent.component.settings, this.adSlotProvider, parent.component.clickTrackingClient));
      this.sessionTrackerProvider = ProviderConverters.convert(new SessionTrackerFactory(this.sessionState, parent.contextHolder, this.clickTrackerProvider));
      SetFactoryBuilder rewardListeners = SetFactory.builder(0, 1);
      rewardListeners.collectionProviders.add(parent.rewardListeners);
      SetFactory rewardListenerSet = (SetFactory) (this.rewardListenersProvider = rewardListeners.build());
      this.rewardEmitterProvider = ProviderConverters.convert(new RewardEmitterFactory(rewardListenerSet));
      this.adLoaderProvider = ProviderConverters.convert(AdLoaderFactory.create(this.adCacheProvider, this.adSignalProvider, parent.surfaceState, this.lifecycleDispatcherProvider, parent.scheduledTask, parent.component.executor, this.videoEmitterProvider, this.requestReporterProvider, this.sessionTrackerProvider, this.contextListenerBroadcasterProvider, this.clickTrackerProvider, parent.component.mainHandler, this.rewardEmitterProvider, parent.component.networkMonitor, parent.component.deviceInfo, parent.component.taskScheduler));
   }

   @Override
   public final ContextListenerBroadcaster getSettings() {
      return this.contextListenerBroadcasterProvider.get();
   }

   @Override
   public final DeferredInitializer getSignals() {
      return this.deferredInitializerProvider.get();
   }

   @Override
   public final RenderSnapshot buildSnapshot() {
      return new RenderSnapshot(this.adCacheProvider.get(), this.deferredInitializerProvider.get(), this.adSignalProvider.get(), this.surfaceValueProvider.get(), this.parent.scheduledTask.get(), this.lifecycleDispatcherProvider.get(), this.nativeListenerRegistryProvider.get(), this.adapterSetProvider.get(), this.viewSourceProvider.get());
   }

   @Override
   public final FallbackSnapshot buildFallbackSnapshot() {
      return new FallbackSnapshot(this.adCacheProvider.get(), this.deferredInitializerProvider.get(), this.adSignalProvider.get(), this.surfaceValueProvider.get(), this.parent.scheduledTask.get(), this.lifecycleDispatcherProvider.get(), this.nativeListenerRegistryProvider.get(), this.adapterSetProvider.get(), this.viewSourceProvider.get());
   }
}
