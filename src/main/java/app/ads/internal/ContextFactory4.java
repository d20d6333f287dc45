package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ContextFactory4 implements Factory {
    public final DependencyProvider<Executor> executorProvider;
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<WeakReference<Context>> weakContextProvider;
    public final DependencyProvider<Executor> backgroundExecutorProvider;
    public final DependencyProvider<JsonDecoder> storageProvider;
    public final DependencyProvider<ScheduledExecutorService> schedulerProvider;
    public final DependencyProvider<ExpiryTimer> sessionProvider;
    public final DependencyProvider<VersionInfo2> lifecycleProvider;


    public ContextFactory4(DependencyProvider<Executor> executorProvider,
                            DependencyProvider<Context> contextProvider,
                            DependencyProvider<WeakReference<Context>> weakContextProvider,
                            DependencyProvider<Executor> backgroundExecutorProvider,
                            DependencyProvider<JsonDecoder> storageProvider,
                            DependencyProvider<ScheduledExecutorService> schedulerProvider,
                            DependencyProvider<ExpiryTimer> sessionProvider,
                            DependencyProvider<VersionInfo2> lifecycleProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.weakContextProvider = weakContextProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.sessionProvider = sessionProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final Object get() {
        return new MobileAdsInitializer(
                this.executorProvider.get(),
                this.contextProvider.get(),
                this.weakContextProvider.get(),
                this.backgroundExecutorProvider.get(),
                this.storageProvider.get(),
                this.schedulerProvider.get(),
                this.sessionProvider.get(),
                this.lifecycleProvider.get());
    }
}
