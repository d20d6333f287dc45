/*
 * Each get() builds a new SetElement pairing the current values of the scheduler and executor
 * providers. The pair goes through Preconditions.checkNotNull and is returned as a plain Object.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class ExecutorFactory implements Factory {
    public final ValueProvider<ProxyListener> scheduler;
    public final ValueProvider<Executor> executor;

    public ExecutorFactory(ValueProvider<ProxyListener> scheduler, ValueProvider<Executor> executor) {
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        SetElement pair = new SetElement<>(scheduler.get(), executor.get());
        Preconditions.checkNotNull(pair, "Cannot return null from a non-@Nullable @Provides method");
        return pair;
    }
}
