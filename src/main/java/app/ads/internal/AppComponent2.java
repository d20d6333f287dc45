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

    public AppComponent2(ContextHolder coreModule, ModuleSource identifierModule) {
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
