package app.ads.internal;

import app.ads.util.CommonUtils;

import java.util.concurrent.Executor;

public final class HolderFactory implements Factory {
    public final BindingProvider<TimingRecorder> loggerProvider;
    public final BindingProvider<Executor> executorProvider;

    public HolderFactory(BindingProvider<TimingRecorder> provider, BindingProvider<Executor> provider2) {
        this.loggerProvider = provider;
        this.executorProvider = provider2;
    }

    /**
     * Each call builds a new ListenerPair from the current values of both providers.
     */
    @Override
    public final Object get() {
        ListenerPair<TimingRecorder> holder = new ListenerPair<TimingRecorder>(loggerProvider.get(), executorProvider.get());
        CommonUtils.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
