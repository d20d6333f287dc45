/*
 * Supplies ScheduledFetchProvider instances built from a communication client, a scheduled
 * executor and a context.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Builds a new ScheduledFetchProvider (SignalsModule's) on every get(), from its providers at that moment. */
public final class ProxyFactory implements Factory<ScheduledFetchProvider> {
    public final ValueProvider<CommunicationClient> clientProvider;
    public final ValueProvider<ScheduledExecutorService> schedulerProvider;
    public final ValueProvider<Context> contextProvider;

    public ProxyFactory(ValueProvider<CommunicationClient> clientProvider,
            ValueProvider<ScheduledExecutorService> schedulerProvider, ValueProvider<Context> contextProvider) {
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ScheduledFetchProvider get() {
        // Asks each provider once per call, in client, scheduler, context order, so a provider
        // that returns new objects gives each ScheduledFetchProvider its own.
        return new ScheduledFetchProvider(clientProvider.get(), schedulerProvider.get(), contextProvider.get());
    }
}
