/*
 * Builds a new FutureCombiner on each get, from the current executor and the current set of async
 * bundle-writer suppliers.
 */
package app.ads.internal;

import app.ads.internal.Factory;
import app.ads.internal.ValueProvider;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetFactory<T> implements Factory {
    public final ValueProvider<Executor> executor;
    public final ValueProvider<Set<AsyncSupplier<? extends BundleWriter<T>>>> listeners;

    public ExecutorSetFactory(ValueProvider<Executor> provider, ValueProvider<Set<AsyncSupplier<? extends BundleWriter<T>>>> provider2) {
        this.executor = provider;
        this.listeners = provider2;
    }

    @Override 
    public final Object get() {
        // Both providers are resolved again on every call, so the combiner never reuses values
        // from an earlier call.
        return new FutureCombiner(this.executor.get(), this.listeners.get());
    }
}
