/*
 * Supplies a SetElement that pairs a SessionDispatcher with the Executor it should run on, reading
 * each from its own ValueProvider whenever get is called.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class BackgroundExecutorProvider implements Factory {
    public final ValueProvider<SessionDispatcher> backgroundProvider;
    public final ValueProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        // Both providers are queried on every call, so each get returns a new pairing built from
        // the current values.
        SetElement<SessionDispatcher> holder3 = new SetElement<>(this.backgroundProvider.get(), this.executorProvider.get());
        Preconditions.checkNotNull(holder3, "Cannot return null from a non-@Nullable @Provides method");
        return holder3;
    }

    public BackgroundExecutorProvider(ValueProvider<SessionDispatcher> backgroundProvider, ValueProvider<Executor> executorProvider) {
        this.backgroundProvider = backgroundProvider;
        this.executorProvider = executorProvider;
    }
}
