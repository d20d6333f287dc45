package app.ads.internal;

import android.content.Context;

import ads.signals.SignalsModule;
import app.ads.util.Clock;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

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
    public final ServiceComponentBuilder createComponent() {
        return new ServiceComponentBuilder(this, null);
    }
}
