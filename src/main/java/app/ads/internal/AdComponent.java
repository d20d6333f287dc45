/*
 * Builds the provider graph for a single ad request and hands its products to callers through the
 * overridden getters. The constructor creates every provider in dependency order, and each factory
 * receives the providers it reads as constructor arguments. Most providers are wrapped with
 * CachingProvider.of, but some ListenerElementFactory, ClickEmitterFactory and
 * SingletonSetProvider instances are stored unwrapped. Listeners are grouped per event kind with
 * ProviderSet builders that mix parent-level sources with this component's own elements.
 * getSettings, getSignals, the two snapshot builders and getRenderer call get() on the finished
 * providers; they never add to the graph.
 */
package app.ads.internal;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import ads.signals.NavigationHandler;
import ads.webview.overlay.OverlayLifecycle;
import app.ads.internal.LifecycleListener;
import ads.nativead.NativeAdListener;

/**
 * Per-request dependency graph: each listener set merges the parent's listeners
 * with this component's own and feeds the emitter built from it.
 */
public final class AdComponent extends RenderedAdFactory {
   /**
    * Source of the shared providers reached through parent.vatKeyValue (executors, time source,
    * device and network info) and of the parent-level listener providers merged into each set.
    */
   public final RendererComponent parent;
   /**
    * One instance passed to the module context, module surface and module lifecycle listener
    * factories, so all three are built over the same module.
    */
   public final EventModule eventModule = new EventModule();
   public final AdapterConfig requestConfig;
   public final ViewHolder listener;
   /**
    * Read only by NavigationHandlerFactory, together with the click tracker.
    */
   public final EmptyHolder5 sessionState;
   /**
    * Passed only to ClickTrackerFactory.
    */
   public final ClickModule clickModule;
   /**
    * The request built from requestConfig; many factories below read it, including the context,
    * payload, mediation loader, bridge, monitor, impression, app event, video and click tracker
    * providers.
    */
   public ValueProvider<AdRequest2> adSlotProvider;
   public ValueProvider adContextProvider;
   public ValueProvider<SetElement<LifecycleListener>> moduleContextListenerProvider;
   public ValueProvider<TimestampTracker> requestTimerProvider;
   public ValueProvider<JSONObject> requestJsonProvider;
   public ValueProvider<AdConfig> requestPayloadProvider;
   public ValueProvider<ContextAndConfig> requestSenderProvider;
   public ValueProvider<RequestLogger> requestLoggerProvider;
   /**
    * Reporter shared by three JsonGatedSetFactory sets: the context, deferred and video listener
    * groups.
    */
   public ValueProvider<ViewRef> requestReporterProvider;
   public ValueProvider<Set<SetElement<LifecycleListener>>> reporterContextListenersProvider;
   public ValueProvider<Set<SetElement<LifecycleListener>>> contextListenersProvider;
   public ValueProvider<ContextListenerBroadcaster> contextListenerBroadcasterProvider;
   /**
    * Single hub whose listener elements join the signal, cache, deferred, impression, load,
    * lifecycle and click sets, each bound to parent.vatKeyValue.executorProvider.
    */
   public ValueProvider<AdRequestHolder> eventHubProvider;
   public ValueProvider<SetElement<RewardedVideoCallbacks>> hubAdSignalListenerProvider;
   public ValueProvider<ComponentPair> mediationConfigProvider;
   public ValueProvider<String> mediationAdapterSpecProvider;
   public ValueProvider<MediationAdapterLoader> mediationAdapterLoaderProvider;
   public ValueProvider<View> adViewProvider;
   /**
    * Bridge to the mediation adapter; its listener elements join the signal, cache, deferred,
    * surface and click sets on the main executor.
    */
   public ValueProvider<AdapterEventBridge> adapterEventBridgeProvider;
   public ValueProvider<SetElement<RewardedVideoCallbacks>> bridgeAdSignalListenerProvider;
   public ValueProvider<Set<SetElement<RewardedVideoCallbacks>>> adSignalListenersProvider;
   public ValueProvider<AdSignalProvider> adSignalProvider;
   /**
    * Monitor whose listener elements join the cache, deferred, adapter and view sets on the main
    * executor.
    */
   public ValueProvider<AdMonitor> adMonitorProvider;
   public ValueProvider<SetElement<ResultListener>> monitorAdCacheListenerProvider;
   public ValueProvider<SetElement<ResultListener>> hubAdCacheListenerProvider;
   public ValueProvider<SetElement<ResultListener>> bridgeAdCacheListenerProvider;
   public ValueProvider<Set<SetElement<ResultListener>>> adCacheListenersProvider;
   public ValueProvider<ProvidedSet> adCacheProvider;
   public ValueProvider<SetElement<Dismissable>> monitorDeferredListenerProvider;
   public ValueProvider<SetElement<Dismissable>> hubDeferredListenerProvider;
   public ValueProvider<SetElement<ImpressionListener>> hubImpressionListenerProvider;
   public ValueProvider<Set<SetElement<ImpressionListener>>> impressionListenersProvider;
   public ValueProvider<ImpressionEmitter> impressionEmitterProvider;
   public ValueProvider<SetElement<Dismissable>> impressionDeferredListenerProvider;
   public ValueProvider<SetElement<Dismissable>> bridgeDeferredListenerProvider;
   public ValueProvider<Set<SetElement<Dismissable>>> reporterDeferredListenersProvider;
   public ValueProvider<Set<SetElement<Dismissable>>> deferredListenersProvider;
   public ValueProvider<DeferredInitializer> deferredInitializerProvider;
   public ValueProvider<AppEventSource> appEventSourceProvider;
   public ValueProvider<SetElement<AppEventListener>> appEventListenerProvider;
   public ValueProvider<Set<SetElement<AppEventListener>>> appEventListenersProvider;
   public ValueProvider<AppEventEmitter> appEventEmitterProvider;
   public ValueProvider<SetElement<LoadListener>> hubLoadListenerProvider;
   public ValueProvider<SetElement<LoadListener>> impressionLoadListenerProvider;
   public ValueProvider<Set<SetElement<LoadListener>>> loadListenersProvider;
   public ValueProvider<LoadEmitter> loadEmitterProvider;
   /**
    * Combined with the host listener into the two SingletonSetProvider groups for surface and
    * video events.
    */
   public ValueProvider<AdCompletionListener> adStateTrackerProvider;
   public ValueProvider<Set<SetElement<ReadyCallback>>> hostSurfaceListenersProvider;
   public ValueProvider<SetElement<ReadyCallback>> moduleSurfaceListenerProvider;
   public ValueProvider<SetElement<ReadyCallback>> bridgeSurfaceListenerProvider;
   public ValueProvider<Set<SetElement<ReadyCallback>>> surfaceListenersProvider;
   public ValueProvider<SurfaceValue> surfaceValueProvider;
   public ValueProvider<SignalRelay> signalRelayProvider;
   public ValueProvider<SetElement<OverlayLifecycle>> moduleLifecycleListenerProvider;
   public ValueProvider<SetElement<OverlayLifecycle>> hubLifecycleListenerProvider;
   public ValueProvider<Set<SetElement<OverlayLifecycle>>> lifecycleListenersProvider;
   public ValueProvider<LifecycleDispatcher> lifecycleDispatcherProvider;
   public ValueProvider<Set<SetElement<NativeAdListener>>> nativeAdListenersProvider;
   public ValueProvider<NativeListenerRegistry> nativeListenerRegistryProvider;
   public ValueProvider<SetElement<AdapterOne>> monitorAdapterListenerProvider;
   public ValueProvider<Set<SetElement<AdapterOne>>> adapterListenersProvider;
   public ValueProvider<AdapterSetProvider> adapterSetProvider;
   public ValueProvider<SetElement<ActionListener>> hubClickListenerProvider;
   public ValueProvider<SetElement<ActionListener>> bridgeClickListenerProvider;
   public ValueProvider<Set<SetElement<ActionListener>>> clickListenersProvider;
   public ValueProvider<ClickEmitter> clickEmitterProvider;
   public ValueProvider<SetElement<AdTarget>> monitorViewListenerProvider;
   public ValueProvider<Set<SetElement<AdTarget>>> viewListenersProvider;
   public ValueProvider<ListenerBroadcaster2> viewSourceProvider;
   public ValueProvider<Set<SetElement<Cancellable>>> hostVideoListenersProvider;
   public ValueProvider<Set<SetElement<Cancellable>>> reporterVideoListenersProvider;
   public ValueProvider<Set<SetElement<Cancellable>>> videoListenersProvider;
   public ValueProvider<ViewEventTracker> videoEmitterProvider;
   public ValueProvider<AdViewController> clickTrackerProvider;
   public ValueProvider<NavigationHandler> sessionTrackerProvider;
   public ValueProvider<Set<SetElement<RewardListener>>> rewardListenersProvider;
   public ValueProvider<ListenerDispatch> rewardEmitterProvider;
   public ValueProvider<ActiveViewTracker> adLoaderProvider;

   /**
    * Fields are assigned in the order their providers are needed. A provider field passed to a
    * factory before it is assigned would be null at that point, so any reordering has to keep each
    * producer above its readers.
    */
   public AdComponent(RendererComponent parent, AdapterConfig requestConfig, ViewHolder listener, AdLoaderUtils utils) {
      this.parent = parent;
      this.requestConfig = requestConfig;
      this.listener = listener;
      this.sessionState = new EmptyHolder5();
      this.clickModule = new ClickModule();
      // The chained assignment stores the field and keeps a typed local for ContextSourceProvider.
      // The slot provider itself is not wrapped with CachingProvider.of.
      ProvidesNonNullFactory adSlotFactory = (ProvidesNonNullFactory) (this.adSlotProvider = new ProvidesNonNullFactory(requestConfig));
      // Request context combines the parent's request context, this slot and the shared time
      // source.
      this.adContextProvider = CachingProvider.of(new ContextSourceProvider(parent.requestContextProvider, adSlotFactory, parent.vatKeyValue.timeSourceProvider));
      this.moduleContextListenerProvider = CachingProvider.of(new ModuleContextListenerFactory(this.eventModule, this.adContextProvider));
      this.requestTimerProvider = CachingProvider.of(new RequestTimerFactory(parent.vatKeyValue.timeSourceProvider));
      this.requestJsonProvider = CachingProvider.of(new ExtrasJsonProvider(this.adSlotProvider));
      // Payload assembles the slot, version info, the extras JSON from the line above and the
      // platform info singleton.
      this.requestPayloadProvider = CachingProvider.of(new AdDataProvider(this.adSlotProvider, parent.vatKeyValue.versionInfoProvider, this.requestJsonProvider, PlatformInfoFactoryHolder.INSTANCE));
      this.requestSenderProvider = CachingProvider.of(new ContextAndConfigProvider(parent.contextProvider, this.requestPayloadProvider));
      // The logger and, on the next line, the reporter both read requestTimerProvider, so they are
      // built over the same timer provider.
      this.requestLoggerProvider = CachingProvider.of(new RequestLoggerFactory(this.requestPayloadProvider, this.requestTimerProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
      this.requestReporterProvider = CachingProvider.of(RequestReporterFactory.create(this.requestTimerProvider, this.requestSenderProvider, parent.vatKeyValue.executorProvider, this.requestLoggerProvider, parent.vatKeyValue.scheduledExecutorProvider));
      // The same JsonGatedSetFactory shape appears again for the deferred and video sets; each
      // call creates its own provider over the same reporter and extras JSON.
      this.reporterContextListenersProvider = CachingProvider.of(new JsonGatedSetFactory<>(this.requestReporterProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, this.requestJsonProvider));
      // The calls below add exactly 1 individual and 3 collection providers, matching the two
      // arguments; every builder in this constructor follows that pattern.
      ProviderSetBuilder contextListeners = ProviderSet.builder(1, 3);
      contextListeners.collectionProviders.add(parent.dispatcherImpressionListenersProvider);
      contextListeners.collectionProviders.add(parent.moduleImpressionListenersProvider);
      contextListeners.individualProviders.add(this.moduleContextListenerProvider);
      contextListeners.collectionProviders.add(this.reporterContextListenersProvider);
      // The cast recovers the concrete ProviderSet for the broadcaster factory while the field
      // keeps the generic type.
      ProviderSet contextListenerSet = (ProviderSet) (this.contextListenersProvider = contextListeners.build());
      this.contextListenerBroadcasterProvider = CachingProvider.of(new ContextListenerBroadcasterFactory(contextListenerSet));
      // The hub has no inputs. Its elements below use the parent's executor, whereas bridge and
      // monitor elements use MainExecutorFactoryHolder.
      this.eventHubProvider = CachingProvider.of(AdRequestHolderFactory.INSTANCE);
      this.hubAdSignalListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventHubProvider, parent.vatKeyValue.executorProvider));
      // The mediation config and adapter spec providers are built directly from requestConfig and
      // left unwrapped.
      this.mediationConfigProvider = new ResultFactory(requestConfig);
      StringProvider2 adapterSpecFactory = (StringProvider2) (this.mediationAdapterSpecProvider = new StringProvider2(requestConfig));
      this.mediationAdapterLoaderProvider = CachingProvider.of(new MediationAdapterLoaderFactory(parent.vatKeyValue.networkMonitor, parent.vatKeyValue.deviceInfo, this.adSlotProvider, adapterSpecFactory));
      // View provider over the host listener, kept as a typed local for the bridge factory.
      ViewFactory2 adViewFactory = (ViewFactory2) (this.adViewProvider = new ViewFactory2(listener));
      // The bridge must be created before the five listener elements that wrap it below.
      this.adapterEventBridgeProvider = CachingProvider.of(AdapterEventBridgeFactory.create(parent.contextProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, parent.vatKeyValue.versionInfoProvider, this.mediationConfigProvider, this.adSlotProvider, parent.adOptions, this.mediationAdapterLoaderProvider, adViewFactory, parent.vatKeyValue.deviceProfileProvider, parent.viewConfig, parent.vatKeyValue.eventLogger));
      // Unlike the hub element, the bridge element is not wrapped with CachingProvider.of.
      this.bridgeAdSignalListenerProvider = new ListenerElementFactory<>(this.adapterEventBridgeProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
      // Three single listeners (parent timeout, hub, bridge) plus the parent's dispatcher and
      // module collections.
      ProviderSetBuilder adSignalListeners = ProviderSet.builder(3, 2);
      adSignalListeners.individualProviders.add(parent.timeoutClickListenerProvider);
      adSignalListeners.collectionProviders.add(parent.dispatcherClickListenersProvider);
      adSignalListeners.collectionProviders.add(parent.moduleClickListenersProvider);
      adSignalListeners.individualProviders.add(this.hubAdSignalListenerProvider);
      adSignalListeners.individualProviders.add(this.bridgeAdSignalListenerProvider);
      ProviderSet adSignalListenerSet = (ProviderSet) (this.adSignalListenersProvider = adSignalListeners.build());
      this.adSignalProvider = CachingProvider.of(new ImmutableSetProvider(adSignalListenerSet));
      // Monitor built from parent storage, scheduler and network monitor plus this request's
      // mediation config and slot.
      this.adMonitorProvider = CachingProvider.of(AdMonitorFactory.create(parent.contextProvider, parent.vatKeyValue.storage, parent.vatKeyValue.taskScheduler, this.mediationConfigProvider, this.adSlotProvider, parent.vatKeyValue.networkMonitor));
      this.monitorAdCacheListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.adMonitorProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
      this.hubAdCacheListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventHubProvider, parent.vatKeyValue.executorProvider));
      this.bridgeAdCacheListenerProvider = new ListenerElementFactory<>(this.adapterEventBridgeProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
      // Five single listeners (parent timeout and session, monitor, hub, bridge) plus two parent
      // collections; this set backs adCacheProvider.
      ProviderSetBuilder adCacheListeners = ProviderSet.builder(5, 2);
      adCacheListeners.individualProviders.add(parent.timeoutOpenListenerProvider);
      adCacheListeners.individualProviders.add(parent.sessionOpenListenerProvider);
      adCacheListeners.collectionProviders.add(parent.dispatcherOpenListenersProvider);
      adCacheListeners.collectionProviders.add(parent.moduleOpenListenersProvider);
      adCacheListeners.individualProviders.add(this.monitorAdCacheListenerProvider);
      adCacheListeners.individualProviders.add(this.hubAdCacheListenerProvider);
      adCacheListeners.individualProviders.add(this.bridgeAdCacheListenerProvider);
      ProviderSet adCacheListenerSet = (ProviderSet) (this.adCacheListenersProvider = adCacheListeners.build());
      this.adCacheProvider = CachingProvider.of(new ProvidedSetProvider(adCacheListenerSet));
      this.monitorDeferredListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.adMonitorProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
      this.hubDeferredListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventHubProvider, parent.vatKeyValue.executorProvider));
      this.hubImpressionListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventHubProvider, parent.vatKeyValue.executorProvider));
      // Only the parent's impression collection and the hub feed the impression emitter.
      ProviderSetBuilder impressionListeners = ProviderSet.builder(1, 1);
      impressionListeners.collectionProviders.add(parent.impressionListeners);
      impressionListeners.individualProviders.add(this.hubImpressionListenerProvider);
      ProviderSet impressionListenerSet = (ProviderSet) (this.impressionListenersProvider = impressionListeners.build());
      // The emitter built here is itself registered as a deferred listener and a load listener
      // just below, so it must exist before those sets.
      this.impressionEmitterProvider = CachingProvider.of(new ImpressionEmitterFactory(impressionListenerSet, this.adSlotProvider));
      this.impressionDeferredListenerProvider = new ListenerElementFactory<>(this.impressionEmitterProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
      this.bridgeDeferredListenerProvider = new ListenerElementFactory<>(this.adapterEventBridgeProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
      this.reporterDeferredListenersProvider = CachingProvider.of(new JsonGatedSetFactory<>(this.requestReporterProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, this.requestJsonProvider));
      // The widest set: six single listeners and three collections, including the reporter's gated
      // set, all feeding the deferred initializer.
      ProviderSetBuilder deferredListeners = ProviderSet.builder(6, 3);
      deferredListeners.individualProviders.add(parent.timeoutCloseListenerProvider);
      deferredListeners.individualProviders.add(parent.sessionCloseListenerProvider);
      deferredListeners.collectionProviders.add(parent.dispatcherCloseListenersProvider);
      deferredListeners.collectionProviders.add(parent.moduleCloseListenersProvider);
      deferredListeners.individualProviders.add(this.monitorDeferredListenerProvider);
      deferredListeners.individualProviders.add(this.hubDeferredListenerProvider);
      deferredListeners.individualProviders.add(this.impressionDeferredListenerProvider);
      deferredListeners.individualProviders.add(this.bridgeDeferredListenerProvider);
      deferredListeners.collectionProviders.add(this.reporterDeferredListenersProvider);
      ProviderSet deferredListenerSet = (ProviderSet) (this.deferredListenersProvider = deferredListeners.build());
      this.deferredInitializerProvider = CachingProvider.of(new DeferredInitializerFactory(deferredListenerSet));
      // App events come from a source built from the slot and device info, merged with the
      // parent's module collection.
      this.appEventSourceProvider = CachingProvider.of(new AppEventSourceFactory(this.adSlotProvider, parent.vatKeyValue.deviceInfo));
      this.appEventListenerProvider = new ListenerElementFactory<>(this.appEventSourceProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
      ProviderSetBuilder appEventListeners = ProviderSet.builder(1, 1);
      appEventListeners.collectionProviders.add(parent.moduleAppEventListenersProvider);
      appEventListeners.individualProviders.add(this.appEventListenerProvider);
      ProviderSet appEventListenerSet = (ProviderSet) (this.appEventListenersProvider = appEventListeners.build());
      this.appEventEmitterProvider = CachingProvider.of(new AppEventEmitterFactory(appEventListenerSet));
      this.hubLoadListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventHubProvider, parent.vatKeyValue.executorProvider));
      this.impressionLoadListenerProvider = new ListenerElementFactory<>(this.impressionEmitterProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
      // The hub and the impression emitter are added after the parent's module collection; the set
      // drives the load emitter.
      ProviderSetBuilder loadListeners = ProviderSet.builder(2, 1);
      loadListeners.collectionProviders.add(parent.moduleLoadListenersProvider);
      loadListeners.individualProviders.add(this.hubLoadListenerProvider);
      loadListeners.individualProviders.add(this.impressionLoadListenerProvider);
      ProviderSet loadListenerSet = (ProviderSet) (this.loadListenersProvider = loadListeners.build());
      this.loadEmitterProvider = CachingProvider.of(new LoadEmitterFactory(loadListenerSet));
      // The tracker depends on the deferred initializer and the load emitter, so both sets above
      // must already be built.
      this.adStateTrackerProvider = CachingProvider.of(new AdCompletionListenerFactory(this.adSlotProvider, this.deferredInitializerProvider, this.loadEmitterProvider));
      // Pairs the host listener with the state tracker as a collection; a separate instance of the
      // same pairing is created for the video set.
      this.hostSurfaceListenersProvider = new SingletonSetProvider(listener, this.adStateTrackerProvider);
      this.moduleSurfaceListenerProvider = CachingProvider.of(new ModuleSurfaceListenerFactory(this.eventModule, this.adContextProvider));
      this.bridgeSurfaceListenerProvider = new ListenerElementFactory<>(this.adapterEventBridgeProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
      // Six single failure-style listeners from the parent and this component, plus four
      // collections, including the host pairing above.
      ProviderSetBuilder surfaceListeners = ProviderSet.builder(6, 4);
      surfaceListeners.individualProviders.add(parent.timeoutFailureListenerProvider);
      surfaceListeners.individualProviders.add(parent.sessionFailureListenerProvider);
      surfaceListeners.individualProviders.add(parent.viewabilityFailureListenerProvider);
      surfaceListeners.collectionProviders.add(parent.dispatcherFailureListenersProvider);
      surfaceListeners.collectionProviders.add(parent.moduleFailureListenersProvider);
      surfaceListeners.collectionProviders.add(parent.moduleErrorListenersProvider);
      surfaceListeners.individualProviders.add(parent.cacheFailureListenerProvider);
      surfaceListeners.collectionProviders.add(this.hostSurfaceListenersProvider);
      surfaceListeners.individualProviders.add(this.moduleSurfaceListenerProvider);
      surfaceListeners.individualProviders.add(this.bridgeSurfaceListenerProvider);
      ProviderSet surfaceListenerSet = (ProviderSet) (this.surfaceListenersProvider = surfaceListeners.build());
      // Surface value over the ten-source set; getRenderer and both snapshot builders read it.
      this.surfaceValueProvider = CachingProvider.of(new SurfaceValueFactory(surfaceListenerSet));
      // The relay is built over the ad signal set, and the module lifecycle listener below is
      // built from the relay and the shared event module.
      this.signalRelayProvider = CachingProvider.of(new SignalRelayFactory(this.adSignalProvider));
      this.moduleLifecycleListenerProvider = new ModuleLifecycleListenerFactory(this.eventModule, this.signalRelayProvider);
      this.hubLifecycleListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventHubProvider, parent.vatKeyValue.executorProvider));
      ProviderSetBuilder lifecycleListeners = ProviderSet.builder(2, 1);
      lifecycleListeners.collectionProviders.add(parent.moduleLifecycleListenersProvider);
      lifecycleListeners.individualProviders.add(this.moduleLifecycleListenerProvider);
      lifecycleListeners.individualProviders.add(this.hubLifecycleListenerProvider);
      ProviderSet lifecycleListenerSet = (ProviderSet) (this.lifecycleListenersProvider = lifecycleListeners.build());
      this.lifecycleDispatcherProvider = CachingProvider.of(new LifecycleDispatcherFactory(lifecycleListenerSet));
      // Native ad listeners come only from the parent; this component adds none.
      ProviderSetBuilder nativeAdListeners = ProviderSet.builder(0, 1);
      nativeAdListeners.collectionProviders.add(parent.nativeAdListeners);
      ProviderSet nativeAdListenerSet = (ProviderSet) (this.nativeAdListenersProvider = nativeAdListeners.build());
      this.nativeListenerRegistryProvider = CachingProvider.of(new NativeListenerRegistryFactory(nativeAdListenerSet));
      this.monitorAdapterListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.adMonitorProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
      // The adapter set holds only the monitor's element.
      ProviderSetBuilder adapterListeners = ProviderSet.builder(1, 0);
      adapterListeners.individualProviders.add(this.monitorAdapterListenerProvider);
      ProviderSet adapterListenerSet = (ProviderSet) (this.adapterListenersProvider = adapterListeners.build());
      this.adapterSetProvider = CachingProvider.of(new ProviderSetFactory(adapterListenerSet));
      this.hubClickListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.eventHubProvider, parent.vatKeyValue.executorProvider));
      this.bridgeClickListenerProvider = new ListenerElementFactory<>(this.adapterEventBridgeProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE);
      ProviderSetBuilder clickListeners = ProviderSet.builder(2, 1);
      clickListeners.collectionProviders.add(parent.clickListeners);
      clickListeners.individualProviders.add(this.hubClickListenerProvider);
      clickListeners.individualProviders.add(this.bridgeClickListenerProvider);
      ProviderSet clickListenerSet = (ProviderSet) (this.clickListenersProvider = clickListeners.build());
      // The click emitter is left unwrapped and passed to QueueProvider below.
      this.clickEmitterProvider = new ClickEmitterFactory(clickListenerSet);
      this.monitorViewListenerProvider = CachingProvider.of(new ListenerElementFactory<>(this.adMonitorProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
      ProviderSetBuilder viewListeners = ProviderSet.builder(1, 0);
      viewListeners.individualProviders.add(this.monitorViewListenerProvider);
      ProviderSet viewListenerSet = (ProviderSet) (this.viewListenersProvider = viewListeners.build());
      // The view source combines the click emitter with the monitor's view element on the main
      // executor.
      this.viewSourceProvider = CachingProvider.of(new QueueProvider(this.clickEmitterProvider, viewListenerSet, (ValueProvider) MainExecutorFactoryHolder.INSTANCE));
      this.hostVideoListenersProvider = new SingletonSetProvider(listener, this.adStateTrackerProvider);
      this.reporterVideoListenersProvider = CachingProvider.of(new JsonGatedSetFactory<>(this.requestReporterProvider, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, this.requestJsonProvider));
      // Video listeners are three collections: the parent's visibility listeners, a second host
      // pairing and a reporter gated set.
      ProviderSetBuilder videoListeners = ProviderSet.builder(0, 3);
      videoListeners.collectionProviders.add(parent.moduleVisibilityListenersProvider);
      videoListeners.collectionProviders.add(this.hostVideoListenersProvider);
      videoListeners.collectionProviders.add(this.reporterVideoListenersProvider);
      ProviderSet videoListenerSet = (ProviderSet) (this.videoListenersProvider = videoListeners.build());
      this.videoEmitterProvider = CachingProvider.of(new VideoEmitterFactory(parent.requestContextProvider, videoListenerSet, this.adSlotProvider));
      // The click tracker must precede the navigation handler, which reads it together with
      // sessionState.
      this.clickTrackerProvider = CachingProvider.of(ClickTrackerFactory.create(this.clickModule, parent.requestContextProvider, parent.vatKeyValue.versionInfoProvider, this.adSlotProvider, parent.vatKeyValue.clickTrackingClient));
      this.sessionTrackerProvider = CachingProvider.of(new NavigationHandlerFactory(this.sessionState, parent.requestContextProvider, this.clickTrackerProvider));
      // Reward listeners come only from the parent's module collection.
      ProviderSetBuilder rewardListeners = ProviderSet.builder(0, 1);
      rewardListeners.collectionProviders.add(parent.moduleRewardListenersProvider);
      ProviderSet rewardListenerSet = (ProviderSet) (this.rewardListenersProvider = rewardListeners.build());
      this.rewardEmitterProvider = CachingProvider.of(new RewardEmitterFactory(rewardListenerSet));
      // Built last because it reads the cache, signal, lifecycle, video, reporter, navigation,
      // broadcaster, click tracker and reward providers, all of which must already be assigned.
      this.adLoaderProvider = CachingProvider.of(ActiveViewTrackerFactory.create(this.adCacheProvider, this.adSignalProvider, parent.surfaceState, this.lifecycleDispatcherProvider, parent.clientStateProvider, parent.vatKeyValue.executorProvider, this.videoEmitterProvider, this.requestReporterProvider, this.sessionTrackerProvider, this.contextListenerBroadcasterProvider, this.clickTrackerProvider, parent.vatKeyValue.deviceProfileProvider, this.rewardEmitterProvider, (ValueProvider) parent.vatKeyValue.networkMonitor, (ValueProvider) parent.vatKeyValue.deviceInfo, (ValueProvider) parent.vatKeyValue.taskScheduler));
   }

   /**
    * Returns the broadcaster built over the four-source context listener set.
    */
   @Override
   public final ContextListenerBroadcaster getSettings() {
      return this.contextListenerBroadcasterProvider.get();
   }

   /**
    * Returns the initializer built over the nine-source deferred listener set.
    */
   @Override
   public final DeferredInitializer getSignals() {
      return this.deferredInitializerProvider.get();
   }

   /**
    * Gathers nine values, eight from this component's providers and the parent's scheduledTask,
    * into one AdListenerBase.
    */
   @Override
   public final AdListenerBase buildSnapshot() {
      return new AdListenerBase(this.adCacheProvider.get(), this.deferredInitializerProvider.get(), this.adSignalProvider.get(), this.surfaceValueProvider.get(), this.parent.scheduledTask.get(), this.lifecycleDispatcherProvider.get(), this.nativeListenerRegistryProvider.get(), this.adapterSetProvider.get(), this.viewSourceProvider.get());
   }

   /**
    * Passes the same nine values in the same order as buildSnapshot, so any change to one argument
    * list has to be weighed against the other.
    */
   @Override
   public final AdListenerBase buildFallbackSnapshot() {
      return new AdListenerBase(this.adCacheProvider.get(), this.deferredInitializerProvider.get(), this.adSignalProvider.get(), this.surfaceValueProvider.get(), this.parent.scheduledTask.get(), this.lifecycleDispatcherProvider.get(), this.nativeListenerRegistryProvider.get(), this.adapterSetProvider.get(), this.viewSourceProvider.get());
   }

   /**
    * The banner ad this component renders (ValueFunction/RenderedAdLoader hand it on): built over the
    * ad's view, web view and size the module holds, with no layout id, autoplay, mute or asset loader
    * (0, false, false, null).
    */
   @Override
   public final ViewAdTask getRenderer() {
      // The ad is read once and given to both DependencyHolder and DataStore, so both receive the
      // same object from a single get().
      AdRequest2 ad = this.adSlotProvider.get();
      // The parent's executor provider is passed as a provider, not resolved, while the other
      // inputs are resolved values.
      DependencyHolder dependencies = new DependencyHolder(this.mediationConfigProvider.get(), ad,
            this.contextListenerBroadcasterProvider.get(), this.surfaceValueProvider.get(), this.parent.listenerModule.executorProvider,
            new DataStore(ad, this.mediationAdapterSpecProvider.get(), this.parent.eventDispatcherProvider.get()), SessionDispatcherFactory.INSTANCE.get());
      // View, session and size are read from the host listener's fields at the time of this call.
      return new ViewAdTask(dependencies, this.listener.view, this.listener.session, this.listener.sizeInfo, 0, false, false, null);
   }
}
