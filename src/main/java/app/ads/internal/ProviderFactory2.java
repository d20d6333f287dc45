/*
 * Factory that creates a new ScheduledLoader on each get. The loader receives a listening
 * executor, a scheduled executor and a listener broadcaster, each pulled from its provider at that
 * call.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory2 implements Factory {
    public final ValueProvider<ListeningExecutorService> adLoaderProvider;
    public final ValueProvider<ScheduledExecutorService> executorProvider;
    public final ValueProvider<ListenerBroadcaster> broadcasterProvider;


    @Override
    public final Object get() {
        // Provider values are read on every get and never cached, so each loader gets whatever the
        // providers return at that moment.
        return new ScheduledLoader(
                adLoaderProvider.get(),
                executorProvider.get(),
                broadcasterProvider.get());
    }

    public ProviderFactory2(ValueProvider<ListeningExecutorService> adLoaderProvider,
                                  ValueProvider<ScheduledExecutorService> executorProvider,
                                  ValueProvider<ListenerBroadcaster> broadcasterProvider) {
        this.adLoaderProvider = adLoaderProvider;
        this.executorProvider = executorProvider;
        this.broadcasterProvider = broadcasterProvider;
    }
}
