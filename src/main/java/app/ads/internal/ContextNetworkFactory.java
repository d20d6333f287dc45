/*
 * Factory that builds a new TaskProvider on each get(), taking the context and the listening
 * executor from their providers at call time rather than at construction.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextNetworkFactory implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ListeningExecutorService> networkProvider;

    public ContextNetworkFactory(ValueProvider<Context> contextProvider, ValueProvider<ListeningExecutorService> networkProvider) {
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        return new TaskProvider(contextProvider.get(), networkProvider.get());
    }
}
