/*
 * Provider that pairs a listener and an executor into a SetElement, taking each from its own
 * upstream provider.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider2 implements ValueProvider {
    public final ValueProvider<AdLoadStatusListener> coreProvider;
    public final ValueProvider<Executor> executorProvider;

    public ExecutorBoundProvider2(ValueProvider<AdLoadStatusListener> core, ValueProvider<Executor> executor) {
        this.coreProvider = core;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every get, so each call builds a new SetElement rather
        // than reusing one.
        AdLoadStatusListener listener = this.coreProvider.get();
        Executor executor = this.executorProvider.get();
        SetElement holder = new SetElement(listener, executor);
        // Enforces the contract that this binding never returns null.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
