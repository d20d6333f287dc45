/*
 * Provides a set element that pairs a TimingRecorder with the Executor it is to run on, reading
 * both providers afresh on every get(). The element is returned as a plain Object, so callers cast
 * it.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class TimingRecorderPairFactory implements Factory {
    public final ValueProvider<TimingRecorder> loggerProvider;
    public final ValueProvider<Executor> executorProvider;

    public TimingRecorderPairFactory(ValueProvider<TimingRecorder> provider, ValueProvider<Executor> provider2) {
        this.loggerProvider = provider;
        this.executorProvider = provider2;
    }

    /**
     * Each call builds a new SetElement from the current values of both providers.
     */
    @Override
    public final Object get() {
        SetElement<TimingRecorder> holder = new SetElement<TimingRecorder>(loggerProvider.get(), executorProvider.get());
        // holder comes straight from new and cannot be null here, so this check never throws; it
        // keeps the non-null contract of provider methods.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
