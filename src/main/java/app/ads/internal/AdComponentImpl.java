/*
 * Builds every emitter once, in the constructor, from the parent's listener sets plus this ad's
 * own elements. The statements follow their dependencies: the impression scheduler needs the
 * impression emitter, and the open and metadata emitters need the scheduler. The snapshot,
 * adapter-listener and disposable methods wrap those same emitter instances anew on each call, and
 * getValue builds the single ad lazily under the object's lock, so every object handed out reports
 * to one set of emitters.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import ads.signals.NavigationHandler;
import ads.signals.SignalsModule;

/**
 * The interstitial per-ad component: what the interstitial request component (AppComponent3, as
 * AdRequestPipeline/LoaderFactory) builds for each ad its renderers load, RequestComponent's twin.
 * Each emitter joins the request component's listener sets (the app's listeners, the metrics and
 * request trackers) with the ad's own: its event monitor, its impression scheduler and its
 * active-view reporter. Its ad is the InterstitialAd over the module's presenter and web view.
 */
public final class AdComponentImpl extends LoadedAdapter implements LoadOperation {
    public final AppComponent3 parent;
    public final AdapterConfig config;
    public final DependencyFactory3 module;
    /**
     * This component's own dispatcher, wrapped with the core executor as monitorElement and joined
     * into the impression, close, open, lifecycle and metadata emitters.
     */
    public final SessionDispatcher monitor = SessionDispatcherFactory.INSTANCE.get();
    public final ContextListenerBroadcaster settings;
    public final DeferredInitializer signals;
    public final ProvidedSet adCache;
    public final AdSignalProvider adSignalProvider;
    public final SurfaceValue surfaceValue;
    public final LifecycleDispatcher lifecycleDispatcher;
    /**
     * Built over empty sets, so these two emitters reach no listener.
     */
    public final NativeListenerRegistry nativeListenerRegistry = new NativeListenerRegistry(Collections.emptySet());
    public final AdapterSetProvider adapterSetProvider = new AdapterSetProvider(Collections.emptySet());
    public final ListenerBroadcaster2 showFailureEmitter;
    public final MetricSource impressionScheduler;
    public final ValueProvider<ActiveViewTracker> activeViewTrackerProvider;
    /**
     * Null until getValue first runs, and guarded by getValue's lock.
     */
    public InterstitialAd ad;

    public AdComponentImpl(AppComponent3 parent, AdapterConfig config, DependencyFactory3 module) {
        this.parent = parent;
        this.config = config;
        this.module = module;
        AppComponent2 core = parent.parentComponent;
        Executor executor = core.executorProvider.get();
        // The same element instance goes into five emitters, so the monitor hears each of their
        // events on the core executor.
        SetElement monitorElement = new SetElement<>(this.monitor, executor);
        // Reads the adapter configuration; the reporter chain, the scheduler and the click tracker
        // are all built over it.
        ValueProvider<AdRequest2> request = new ProvidesNonNullFactory(config);
        // The active-view reporter, as RequestComponent builds it; it hears the lifecycle,
        // impression and tracking URL events the ad's JSON config asks for.
        ValueProvider<TimestampTracker> timer = CachingProvider.of(new RequestTimerFactory(core.timeSourceProvider));
        ValueProvider<JSONObject> json = CachingProvider.of(new ExtrasJsonProvider(request));
        ValueProvider<AdConfig> adConfig = CachingProvider.of(new AdDataProvider(request, core.versionInfoProvider, json, SignalKeyFactoryHolder.INSTANCE));
        ValueProvider<ContextAndConfig> sender = CachingProvider.of(new ContextAndConfigProvider(parent.contextProvider, adConfig));
        ValueProvider<RequestLogger> logger = CachingProvider.of(new RequestLoggerFactory(adConfig, timer, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
        ValueProvider<ViewRef> reporter = CachingProvider.of(RequestReporterFactory.create(timer, sender, core.executorProvider, logger, core.scheduledExecutorProvider));
        Set reporterSet = new JsonGatedSetFactory<>(reporter, (ValueProvider) MainExecutorFactoryHolder.INSTANCE, json).get();
        // Context events reach the metrics click listeners, the app's click listeners and the
        // active-view reporter set.
        this.settings = new ContextListenerBroadcaster(join(parent.metricsClickListenersProvider.get(), parent.clickListenersProvider.get(), reporterSet));
        this.signals = new DeferredInitializer(join(parent.impressionListenerProvider.get(), parent.requestTrackerImpressionListenerProvider.get(),
                parent.metricsImpressionListenersProvider.get(), parent.impressionListenersProvider.get(), monitorElement, reporterSet));
        // Needs signals, so signals is built first; the scheduler is then joined into the open
        // emitter through the module's entry set and into the metadata emitter on the lightweight
        // executor.
        this.impressionScheduler = new ImpressionScheduler(this.signals, request.get(), core.scheduledExecutorProvider.get(), GassExecutors.lightweightExecutor);
        this.adCache = new ProvidedSet(join(parent.closeListenerProvider.get(), parent.requestTrackerCloseListenerProvider.get(),
                parent.metricsCloseListenersProvider.get(), parent.closeListenersProvider.get(), monitorElement));
        this.adSignalProvider = new AdSignalProvider(join(parent.openListenerProvider.get(), parent.metricsOpenListenersProvider.get(),
                parent.openListenersProvider.get(), monitorElement, module.createEntrySet(this.impressionScheduler)));
        // The loaded emitter takes only the parent's seven loaded sets; this ad's monitor is not
        // among them.
        this.surfaceValue = new SurfaceValue(join(parent.loadedListenerProvider.get(), parent.requestTrackerLoadedListenerProvider.get(),
                parent.eventReporterLoadedListenerProvider.get(), parent.preloadLoadedListenerProvider.get(), parent.metricsLoadedListenersProvider.get(),
                parent.loadedListenersProvider.get(), parent.extraLoadedListenersProvider.get()));
        this.lifecycleDispatcher = new LifecycleDispatcher(join(new ModuleSetProvider(parent.executorSource).get(), monitorElement));
        // Metadata events go to the module's set, the monitor and the impression scheduler.
        ClickEmitter metadataEmitter = new ClickEmitter(join(new ModuleProvider3(parent.executorSource).get(), monitorElement,
                new SetElement<>(this.impressionScheduler, GassExecutors.lightweightExecutor)));
        // Show failures go through the metadata emitter, with no further listeners of their own.
        this.showFailureEmitter = new ListenerBroadcaster2(metadataEmitter, Collections.emptySet(), GassExecutors.lightweightExecutor);
        ValueProvider<AdViewController> clickTracker = CachingProvider.of(ClickTrackerFactory.create(new ClickModule(), parent.appContextProvider, core.versionInfoProvider, request, core.clickTrackingClient));
        ValueProvider<NavigationHandler> navigation = CachingProvider.of(new NavigationHandlerFactory(new EmptyHolder5(), parent.appContextProvider, clickTracker));
        ValueProvider<ViewEventTracker> trackingUrls = CachingProvider.of(new VideoEmitterFactory(parent.appContextProvider,
                InstanceProvider.of(join(new ModuleVisibilityListenersFactory(parent.executorSource).get(), reporterSet)), request));
        ValueProvider<ListenerDispatch> failureEmitter = CachingProvider.of(new RewardEmitterFactory(parent.rewardListenersProvider));
        // Built last because it takes the adCache, adSignalProvider, lifecycleDispatcher and
        // settings instances made above; the constructor never calls it, so no tracker exists
        // until its first get.
        this.activeViewTrackerProvider = CachingProvider.of(ActiveViewTrackerFactory.create(InstanceProvider.of(this.adCache), InstanceProvider.of(this.adSignalProvider),
                parent.fullScreenNotifierProvider, InstanceProvider.of(this.lifecycleDispatcher), new ClientStateFactory(parent.contextProvider, core.clientInfoProvider),
                core.executorProvider, trackingUrls, reporter, navigation, InstanceProvider.of(this.settings), clickTracker, core.deviceProfileProvider, failureEmitter,
                (ValueProvider) core.networkMonitor, (ValueProvider) core.deviceInfo, (ValueProvider) core.taskScheduler));
    }

    /** One set of every listener element and listener set given (null parts are skipped). */
    @SuppressWarnings("unchecked")
    public static <T> Set<SetElement<T>> join(Object... parts) {
        Set<SetElement<T>> all = new HashSet<>();
        for (Object part : parts) {
            if (part instanceof Set) {
                all.addAll((Set<SetElement<T>>) part);
            } else if (part != null) {
                all.add((SetElement<T>) part);
            }
        }
        return all;
    }

    @Override
    public final ContextListenerBroadcaster getSettings() {
        return this.settings;
    }

    @Override
    public final DeferredInitializer getSignals() {
        return this.signals;
    }

    @Override
    public final AdListenerBase buildSnapshot() {
        // Each call wraps the same emitters in a new AdListenerBase and asks the parent's video
        // notifier provider again.
        return new AdListenerBase(this.adCache, this.signals, this.adSignalProvider, this.surfaceValue, this.parent.videoNotifierProvider.get(),
                this.lifecycleDispatcher, this.nativeListenerRegistry, this.adapterSetProvider, this.showFailureEmitter);
    }

    @Override
    public final AdListenerBase buildFallbackSnapshot() {
        // The fallback is built exactly like the main snapshot.
        return buildSnapshot();
    }

    /** The mediation adapter's listener: tells the ad's emitters what the adapter reports. */
    @Override
    public final MediationListenerAdapter getResult() {
        // showFailureEmitter comes fifth here, unlike in the snapshot, and a new
        // ListenerBroadcaster3 over an empty set is made on each call.
        return new MediationListenerAdapter(this.adCache, this.signals, this.adSignalProvider, this.surfaceValue, this.showFailureEmitter,
                this.parent.videoNotifierProvider.get(), this.nativeListenerRegistry, this.lifecycleDispatcher,
                new ListenerBroadcaster3(Collections.emptySet()), this.adapterSetProvider);
    }

    @Override
    public final DisposableCallback getDisposable() {
        // Takes the same arguments in the same order as buildSnapshot.
        return new DisposableCallback(this.adCache, this.signals, this.adSignalProvider, this.surfaceValue, this.parent.videoNotifierProvider.get(),
                this.lifecycleDispatcher, this.nativeListenerRegistry, this.adapterSetProvider, this.showFailureEmitter);
    }

    /** The ad (built once): shown through the module's presenter over its web view, if any. */
    @Override
    public final synchronized InterstitialAd getValue() {
        // The lock on getValue makes concurrent first callers share one ad instead of each
        // building their own.
        if (this.ad == null) {
            AdRequest2 request = ProvidesNonNullFactory.provideChecked(this.config);
            Context context = this.parent.appContextProvider.get();
            // The dependency holder and its data store are made only here, once, together with the
            // ad.
            DependencyHolder dependencies = new DependencyHolder(ResultFactory.unwrap(this.config), request, this.settings, this.surfaceValue,
                    this.parent.executorSource.executorProvider, new DataStore(request, StringProvider2.getStringValue(this.config),
                    this.parent.metricsRecorderProvider.get()), this.monitor);
            // The ad's show emitter carries the module's display listeners built around the
            // impression scheduler.
            this.ad = new InterstitialAd(dependencies, context, this.module.extras, new ShowEmitter(this.module.displayListeners(this.impressionScheduler)),
                    this.module.registry, request, new BlockedImpressionReporter(context, SignalsModule.instance.threadGuard.getLooper()),
                    this.showFailureEmitter);
        }
        return this.ad;
    }
}
