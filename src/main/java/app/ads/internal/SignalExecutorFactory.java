/*
 * Factory that on each get() reads a ConfigHolder7 and then an Executor from its providers and
 * returns them paired in a new SetElement, checked for null before it is returned.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class SignalExecutorFactory implements Factory {
    public final ValueProvider<Executor> executor;
    public final ValueProvider<ConfigHolder7> signalProvider;

    public SignalExecutorFactory(ValueProvider<ConfigHolder7> provider, ValueProvider<Executor> provider2) {
        signalProvider = provider;
        executor = provider2;
    }

    @Override
    public final Object get() {
        ConfigHolder7 signalProvider2 = signalProvider.get();
        Executor executor2 = executor.get();
        SetElement c = new SetElement(signalProvider2, executor2);
        Preconditions.checkNotNull(c, "Cannot return null from a non-@Nullable @Provides method");
        return c;
    }
}
