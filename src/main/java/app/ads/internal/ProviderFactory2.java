package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory2 implements Factory {
    public final ValueProvider<AdLoader2> adLoaderProvider;
    public final ValueProvider<ScheduledExecutorService> executorProvider;
    public final ValueProvider<ListenerBroadcaster> broadcasterProvider;


    @Override
    public final Object get() {
        return new ScheduledLoader(
                adLoaderProvider.get(),
                executorProvider.get(),
                broadcasterProvider.get());
    }

    public ProviderFactory2(ValueProvider<AdLoader2> adLoaderProvider,
                                  ValueProvider<ScheduledExecutorService> executorProvider,
                                  ValueProvider<ListenerBroadcaster> broadcasterProvider) {
        this.adLoaderProvider = adLoaderProvider;
        this.executorProvider = executorProvider;
        this.broadcasterProvider = broadcasterProvider;
    }
}
