package app.ads.internal;

import android.content.Context;
import android.os.Handler;

import ads.signals.SignalFactory;
import ads.signals.SignalsModule;
import app.ads.util.Clock;
import app.ads.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * The SDK's root (app-wide) component: every request component (RendererComponent, AppComponent3,
 * the pipelines its builders build) takes it as parent and reads its app-wide providers; the format
 * loaders get it as their AdResponseFactory.
 */
public final class AppComponent2 implements AdResponseFactory {
    public final ContextHolder coreModule;
    public final ModuleSource identifierModule;
    public final ValueProvider<Context> appContextProvider;
    public final ValueProvider<VersionInfo2> versionInfoProvider;
    public final ValueProvider<Clock> timeSourceProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<ScheduledExecutorService> scheduledExecutorProvider;
    public final ValueProvider<ListeningExecutorService> taskExecutorProvider;
    public final ValueProvider<ListeningExecutorService> backgroundExecutorProvider;
    public final ValueProvider<AppComponents> settingsStoreProvider;
    public final ValueProvider<LocationClient> identifierClientProvider;
    /** The mediation adapter creator the app component was made with. */
    public final ValueProvider<IAdInfoService> adapterCreatorProvider;
    /** The adapter versions signal's adapter factory (over the adapter creator). */
    public final ValueProvider<JsonDecoder> connectivityInfoProvider;
    /** The WebView user agent. */
    public final ValueProvider<String> versionNameProvider;
    /** The app-wide render state (render_in_browser / disable_ml), set by the render_in_browser gmsg. */
    public final ValueProvider<StateTimer> sdkSettingsProvider;
    /** The app-wide ad signal tracker (query signals, click signals for the ad's click URLs). */
    public final ValueProvider<SignalResult> deviceProfileProvider;
    /** The app-wide CSI reporter (its reports go to ProgressProvider.csiServer, pinged by UrlPinger). */
    public final ValueProvider<UrlReporter> viewabilityServiceProvider;
    /** The SDK initializer (MobileAds init; its init events go through the CSI reporter). */
    public final ValueProvider<MobileAdsInitializer> reportingConfigProvider;
    /** The render delay scheduler. */
    public final ValueProvider<DelayedScheduler> renderSettingsProvider;
    /** The web view hosts' signal factory. */
    public final ValueProvider<SignalFactory> hostConfigProvider;
    public final ValueProvider<Handler> mainHandler;
    /** The tally of started loads NativeAdLoader records in. */
    public final ValueProvider<LoadRecorder> scheduler = InstanceProvider.of(new LoadRecorder());
    /** The app-wide experiment ids signal source (the server experiments the request reports). */
    public final ValueProvider<AsyncSupplier<ExperimentIdsWriter>> storedSignalSourceProvider;
    /** The app-wide flag-mapped shared preferences signal source. */
    public final ValueProvider<RemoteConfigBundler> remoteSignalSourceProvider;
    /** The app's analytics link (SignalsModule's Settings2). */
    public final ValueProvider<Settings2> clientInfoProvider;
    /** The app-wide ad store the cached-ad signal reads. */
    public final ValueProvider<AdCache> preferenceStoreProvider;
    /** The app-wide request environment (default settings/session state, per requesting package). */
    public final ValueProvider<ContextComponents> environmentSourceProvider;
    /** The ads' cache state signal of SignalsCallableFactory's JSON set ("cache_state"): nothing is preloaded here, so an empty state. */
    public final ValueProvider<AsyncSupplier<CacheStateSetter>> adsProvider =
            () -> () -> Preconditions.immediateFuture(new CacheStateSetter(new JSONObject()));
    /**
     * Inputs the request and per-ad components keep but never read (event dispatcher, server
     * transport/loader, ad storage, mediation loader/monitor, click tracker, the mediation network
     * config of the bidding signal: no mediation network is configured; the per-ad
     * components' display info, preferences, settings, state store and signal store): no value.
     */
    public final ValueProvider<Object> eventSinkProvider, eventConfigProvider, requestSenderProvider,
            responseParserProvider, transportSettingsProvider, serverSettingsProvider, storageConfigProvider,
            storageLimitsProvider, storageMetricsProvider, networkMonitor, deviceInfo, eventLogger, storage,
            taskScheduler, clickTrackingClient, networkInfoProvider, displayInfoProvider, preferences, settingsProvider,
            stateStore, signalStore;

    public AppComponent2(ContextHolder coreModule, ModuleSource identifierModule, IAdInfoService adapterCreator) {
        this.coreModule = coreModule;
        this.identifierModule = identifierModule;
        this.appContextProvider = new ContextFactory(coreModule);
        this.versionInfoProvider = new ModuleValueProvider(coreModule);
        this.timeSourceProvider = CachingProvider.of(new NonNullProvider9());
        this.executorProvider = ExecutorProviderHolder.INSTANCE;
        this.scheduledExecutorProvider = InstanceProvider.of(GassExecutors.scheduledExecutor);
        this.taskExecutorProvider = new NonNullProvider3();
        this.backgroundExecutorProvider = BackgroundExecutorFactoryHolder.INSTANCE;
        this.settingsStoreProvider = SignalsModule::getExecutor;
        this.identifierClientProvider = CachingProvider.of(new ModuleProvider(identifierModule));
        this.adapterCreatorProvider = InstanceProvider.ofNullable(adapterCreator);
        this.connectivityInfoProvider = CachingProvider.of(new HolderFactory(this.adapterCreatorProvider));
        this.versionNameProvider = new ConstantStringFactory(coreModule);
        this.sdkSettingsProvider = CachingProvider.of(new ConfigFactory(this.timeSourceProvider));
        this.deviceProfileProvider = CachingProvider.of(() -> new SignalResult(MobileAdsInitializer2.create(
                this.versionInfoProvider.get().versionString, this.appContextProvider.get(), false, 1)));
        UrlPinger pinger = new UrlPinger();
        this.viewabilityServiceProvider = CachingProvider.of(() -> new UrlReporter(this.executorProvider.get(), pinger::navigate) {});
        this.reportingConfigProvider = CachingProvider.of(new ContextFactory4(this.executorProvider, this.appContextProvider,
                () -> coreModule.contextRef, (ValueProvider) this.backgroundExecutorProvider, this.connectivityInfoProvider,
                this.scheduledExecutorProvider, () -> new ConfigPair(this.viewabilityServiceProvider.get()),
                this.versionInfoProvider));
        this.renderSettingsProvider = CachingProvider.of(
                new ScheduledExecutorFactory2(this.scheduledExecutorProvider, this.timeSourceProvider));
        this.hostConfigProvider = CachingProvider.of(() -> new SignalFactory(new NoOpMarker(), new SignalBase(), null,
                new SdkInfo(this.appContextProvider.get()), null, new EmptySignalProvider()));
        this.mainHandler = () -> AppSettings.handler;
        this.storedSignalSourceProvider = CachingProvider.of(() -> new PlayerFactory(this.appContextProvider.get(),
                this.backgroundExecutorProvider.get(), StringListSource.provide()));
        this.remoteSignalSourceProvider = CachingProvider.of(
                () -> new RemoteConfigBundler(this.backgroundExecutorProvider.get(), this.appContextProvider.get()));
        this.clientInfoProvider = () -> SignalsModule.instance.pathResolver;
        this.preferenceStoreProvider = InstanceProvider.of(new AdCache());
        this.environmentSourceProvider = CachingProvider.of(
                () -> new ContextComponents(this.appContextProvider.get(), this.settingsStoreProvider.get()));
        ValueProvider<Object> none = () -> null;
        this.eventSinkProvider = this.eventConfigProvider = this.requestSenderProvider = this.responseParserProvider =
                this.transportSettingsProvider = this.serverSettingsProvider = this.storageConfigProvider =
                this.storageLimitsProvider = this.storageMetricsProvider = this.networkMonitor = this.deviceInfo =
                this.eventLogger = this.storage = this.taskScheduler = this.clickTrackingClient = this.networkInfoProvider =
                this.displayInfoProvider = this.preferences = this.settingsProvider = this.stateStore = this.signalStore = none;
    }

    @Override
    public final Executor executor() {
        return this.executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return this.scheduledExecutorProvider.get();
    }

    @Override
    public final SdkComponentBuilder nativeComponentBuilder() {
        return new SdkComponentBuilder(this, null);
    }

    @Override
    public final RequestBuilder3 newRequestBuilder() {
        return new RequestBuilder3(this, null);
    }

    @Override
    public final ComponentBuilder createComponent() {
        return new ComponentBuilder(this, null);
    }

    /** The banner request component's builder. */
    public final ComponentBuilder3 createBuilder() {
        return new ComponentBuilder3(this, null);
    }
}
