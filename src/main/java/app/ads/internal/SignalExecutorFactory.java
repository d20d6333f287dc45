package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class SignalExecutorFactory implements Factory {
    public final Provider<Executor> executor;
    public final Provider<ConfigHolder7> signalProvider;

    public SignalExecutorFactory(Provider<ConfigHolder7> provider, Provider<Executor> provider2) {
        signalProvider = provider;
        executor = provider2;
    }

    @Override
    public final Object get() {
        ConfigHolder7 signalProvider2 = signalProvider.get();
        Executor executor2 = executor.get();
        Holder3 c = new Holder3(signalProvider2, executor2);
        Preconditions.checkNotNull(c, "Cannot return null from a non-@Nullable @Provides method");
        return c;
    }
}
