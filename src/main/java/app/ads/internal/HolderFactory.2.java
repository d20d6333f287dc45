package app.ads.internal;

import app.ads.util.CommonUtils;

import java.util.concurrent.Executor;

public final class HolderFactory implements BindingFactory {
    public final BindingProvider<TimingRecorder> loggerProvider;
    public final BindingProvider<Executor> executorProvider;

    public HolderFactory(BindingProvider<TimingRecorder> provider, BindingProvider<Executor> provider2) {
        this.loggerProvider = provider;
        this.executorProvider = provider2;
    }

    /**
     * Each call builds a new Holder3 from the current values of both providers.
     */
    @Override
    public final Object get() {
        Holder3<TimingRecorder> holder = new Holder3<TimingRecorder>(loggerProvider.get(), executorProvider.get());
        CommonUtils.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
