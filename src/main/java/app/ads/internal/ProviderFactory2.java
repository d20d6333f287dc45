package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory2 implements Factory {
    public final DependencyProvider<AdLoader2> adLoaderProvider;
    public final DependencyProvider<ScheduledExecutorService> executorProvider;
    public final DependencyProvider<ListenerBroadcaster> broadcasterProvider;


    @Override
    public final Object get() {
        return new ScheduledLoader(
                adLoaderProvider.get(),
                executorProvider.get(),
                broadcasterProvider.get());
    }

    public ProviderFactory2(DependencyProvider<AdLoader2> adLoaderProvider,
                                  DependencyProvider<ScheduledExecutorService> executorProvider,
                                  DependencyProvider<ListenerBroadcaster> broadcasterProvider) {
        this.adLoaderProvider = adLoaderProvider;
        this.executorProvider = executorProvider;
        this.broadcasterProvider = broadcasterProvider;
    }
}
