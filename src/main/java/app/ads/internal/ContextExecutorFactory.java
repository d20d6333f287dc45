/*
 * Builds a new AdapterAdLoader2 from a context, an executor and an adapter bridge. Each one is
 * read from its own provider when get is called, not when the factory is built.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements Factory {
    public final ValueProvider<Context> context;
    public final ValueProvider<Executor> executor;
    public final ValueProvider<AdapterBridge> serviceProvider;
    
    public ContextExecutorFactory(ValueProvider<Context> provider, ValueProvider<Executor> provider2, ValueProvider<AdapterBridge> provider3) {
        super();
        this.context = provider;
        this.executor = provider2;
        this.serviceProvider = provider3;
    }

    @Override
    public final Object get() {
        // Every call reads all three providers again and returns a fresh loader, so no loader is
        // cached or shared between callers.
        return new AdapterAdLoader2(this.context.get(), this.executor.get(), this.serviceProvider.get());
    }
}
