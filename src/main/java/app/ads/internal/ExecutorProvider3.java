/*
 * Factory that builds a new LoadScheduler from a request loader, a clock and an executor, reading
 * each from its provider on every get call.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Clock;
import ads.internal.settings.RequestLoader;

public final class ExecutorProvider3 implements Factory {
    public final ValueProvider<RequestLoader> loaderProvider;
    public final ValueProvider<Clock> clockProvider;
    public final ValueProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        // No instance is cached, so two get calls give two separate schedulers.
        return new LoadScheduler(this.loaderProvider.get(), this.clockProvider.get(), this.executorProvider.get());
    }

    public ExecutorProvider3(ValueProvider<RequestLoader> provider, ValueProvider<Clock> provider2, ValueProvider<Executor> provider3) {
        this.loaderProvider = provider;
        this.clockProvider = provider2;
        this.executorProvider = provider3;
    }
}
