/*
 * A factory that builds a new MobileAdsInitializer on every get call. It pulls all eight
 * constructor arguments from providers stored at construction. No provider is read before get, so
 * each initializer receives whatever each provider returns at that moment.
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ContextFactory4 implements Factory {
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<WeakReference<Context>> weakContextProvider;
    public final ValueProvider<Executor> backgroundExecutorProvider;
    public final ValueProvider<JsonDecoder> storageProvider;
    public final ValueProvider<ScheduledExecutorService> schedulerProvider;
    public final ValueProvider<ConfigPair> sessionProvider;
    public final ValueProvider<VersionInfo2> lifecycleProvider;


    /**
     * Only stores the providers; none of them is called here.
     */
    public ContextFactory4(ValueProvider<Executor> executorProvider,
                            ValueProvider<Context> contextProvider,
                            ValueProvider<WeakReference<Context>> weakContextProvider,
                            ValueProvider<Executor> backgroundExecutorProvider,
                            ValueProvider<JsonDecoder> storageProvider,
                            ValueProvider<ScheduledExecutorService> schedulerProvider,
                            ValueProvider<ConfigPair> sessionProvider,
                            ValueProvider<VersionInfo2> lifecycleProvider) {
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
        // Arguments are read in field order: executor, context, weak context, background executor,
        // storage, scheduler, session, lifecycle. This order has to match the MobileAdsInitializer
        // constructor. The two Executor values share a type, so swapping them would still compile.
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
