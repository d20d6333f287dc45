package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A signal source started after a delay (SignalsCallableFactory's flag-set delays): get() asks the
 * source once the delay has passed on the scheduler; with a delay of 0 or less it asks at once.
 */
public final class DelayedSignalSource<T> implements AsyncSupplier<T> {
    public final AsyncSupplier<T> source;
    public final long delayMillis;
    public final ScheduledExecutorService scheduler;

    public DelayedSignalSource(AsyncSupplier<T> source, long delayMillis, ScheduledExecutorService scheduler) {
        this.source = source;
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
    }

    @Override
    public final ListenableFuture<T> get() {
        if (delayMillis <= 0) {
            return source.get();
        }
        ListenableSettableFuture<Object> timer = new ListenableSettableFuture<>();
        scheduler.schedule(() -> timer.setValue(null), delayMillis, TimeUnit.MILLISECONDS);
        return Futures.transformAsync(timer, ignored -> source.get(), GassExecutors.directExecutor);
    }
}
