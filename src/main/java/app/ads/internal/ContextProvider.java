package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextProvider implements Factory {
    public final Provider<Context> contextBinding;
    public final Provider<Executor> executorBinding;
    public final Provider<Clock> clockBinding;
    public final Provider<RequestParameters> configBinding;

    @Override
    public final Object get() {
        return new SignalCollector(this.contextBinding.get(), this.executorBinding.get(), this.clockBinding.get(), this.configBinding.get());
    }

    public ContextProvider(Provider<Context> contextProvider, Provider<Executor> executorProvider, Provider<Clock> clockProvider, Provider<RequestParameters> parametersProvider) {
        this.contextBinding = contextProvider;
        this.executorBinding = executorProvider;
        this.clockBinding = clockProvider;
        this.configBinding = parametersProvider;
    }
}
