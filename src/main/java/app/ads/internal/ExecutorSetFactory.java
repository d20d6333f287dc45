package app.ads.internal;

import app.ads.internal.m22;
import app.ads.internal.w22;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetFactory<T> implements m22 {
    public final w22<Executor> executor;
    public final w22<Set<AsyncSupplier<? extends BundleWriter<T>>>> listeners;

    public ExecutorSetFactory(w22<Executor> provider, w22<Set<AsyncSupplier<? extends BundleWriter<T>>>> provider2) {
        this.executor = provider;
        this.listeners = provider2;
    }

    /**
     * Builds a new FutureCombiner on every call, reading the executor and writer set from their
     * providers at that moment.
     */
    @Override 
    public final Object get() {
        return new FutureCombiner(this.executor.get(), this.listeners.get());
    }
}
