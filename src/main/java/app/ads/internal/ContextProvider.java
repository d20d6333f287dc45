/*
 * A factory that creates a SignalReporter from four value providers. It queries the context,
 * executor, clock and request-parameter providers each time get() runs, so every call sees their
 * current values.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Clock;

import java.util.concurrent.Executor;

public final class ContextProvider implements Factory {
    public final ValueProvider<Context> contextBinding;
    public final ValueProvider<Executor> executorBinding;
    public final ValueProvider<Clock> clockBinding;
    public final ValueProvider<RequestParameters> configBinding;

    @Override
    public final Object get() {
        // Creates a new reporter on every call, with no caching, so callers needing one shared
        // instance must hold it themselves.
        return new SignalReporter(this.contextBinding.get(), this.executorBinding.get(), this.clockBinding.get(), this.configBinding.get());
    }

    public ContextProvider(ValueProvider<Context> contextProvider, ValueProvider<Executor> executorProvider, ValueProvider<Clock> clockProvider, ValueProvider<RequestParameters> parametersProvider) {
        this.contextBinding = contextProvider;
        this.executorBinding = executorProvider;
        this.clockBinding = clockProvider;
        this.configBinding = parametersProvider;
    }
}
