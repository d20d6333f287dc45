/*
 * Each get() asks the binder, context, user agent and executor providers in that order and passes
 * their current values straight to the ContextInfoSupplier constructor, so nothing is cached
 * between calls.
 */
package app.ads.internal;

import android.content.Context;

/** Builds a new ContextInfoSupplier (SignalsModule's) on every get(), from its providers at that moment. */
public final class SourceAdapter implements Factory<ContextInfoSupplier> {
    public final ValueProvider<Object> binderProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<String> userAgentProvider;
    public final ValueProvider<ListeningExecutorService> executorProvider;

    public SourceAdapter(ValueProvider<Object> binderProvider, ValueProvider<Context> contextProvider,
            ValueProvider<String> userAgentProvider, ValueProvider<ListeningExecutorService> executorProvider) {
        this.binderProvider = binderProvider;
        this.contextProvider = contextProvider;
        this.userAgentProvider = userAgentProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ContextInfoSupplier get() {
        return new ContextInfoSupplier(binderProvider.get(), contextProvider.get(), userAgentProvider.get(),
                executorProvider.get());
    }
}
