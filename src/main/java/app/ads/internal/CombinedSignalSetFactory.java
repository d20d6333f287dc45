/*
 * Factory whose get() pulls an EventBus and an Executor from its two providers and passes them to
 * SingletonSets.singletonWith to build the returned set. The providers are read again on every
 * get() call, and the result is checked for null before it is returned.
 */
package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class CombinedSignalSetFactory implements Factory {
    public final ValueProvider<EventBus> signalProvider;
    public final ValueProvider<Executor> executor;

    public CombinedSignalSetFactory(SingletonSets combinedSignalCollector, ValueProvider<EventBus> combinedSignalCollector2, ValueProvider<Executor> combinedSignalRegistrar) {
        this.signalProvider = combinedSignalCollector2;
        this.executor = combinedSignalRegistrar;
    }

    @Override
    public final Object get() {
        Set singletonWith = SingletonSets.singletonWith((EventBus) this.signalProvider.get(), this.executor.get());
        Preconditions.checkNotNull(singletonWith, "Cannot return null from a non-@Nullable @Provides method");
        return singletonWith;
    }
}
