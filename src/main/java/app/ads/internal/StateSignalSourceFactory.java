/*
 * Makes a new StateSignalSource on every get(), taking the executor and the context from their
 * providers at that moment, so nothing is held between calls and each source gets what the
 * providers return then.
 */
package app.ads.internal;

import android.content.Context;

public final class StateSignalSourceFactory implements Factory<StateSignalSource> {
    public final ValueProvider<ListeningExecutorService> executorProvider;
    public final ValueProvider<Context> contextProvider;

    public StateSignalSourceFactory(ValueProvider<ListeningExecutorService> executorProvider,
            ValueProvider<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final StateSignalSource get() {
        return new StateSignalSource(this.executorProvider.get(), this.contextProvider.get());
    }
}
