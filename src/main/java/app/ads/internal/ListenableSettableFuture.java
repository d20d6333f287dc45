/*
 * ListenableFuture that delegates every call to a CancellableFuture. setValue and setException
 * return whether this call completed the future. When it did not, for example after an earlier
 * value, an exception or a cancellation, they log an IllegalStateException through the
 * errorReporter instead of throwing. Only the first completion counts.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.signals.SignalsModule;

@ParametersAreNonnullByDefault
public class ListenableSettableFuture<T> implements ListenableFuture<T> {
    public final CancellableFuture<T> settable = new CancellableFuture<>();

    public final boolean setValue(T value) {
        boolean set = settable.set(value);
        if (!set) {
            // The same message is logged whether the earlier completion was a value, an exception
            // or a cancellation.
            SignalsModule.instance.errorReporter.log(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return set;
    }

    public final boolean setException(Throwable e) {
        boolean fail = settable.setException(e);
        if (!fail) {
            SignalsModule.instance.errorReporter.log(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return fail;
    }

    @Override
    public boolean isCancelled() {
        return settable.isCancelled();
    }

    @Override
    public boolean isDone() {
        return settable.isDone();
    }

    @Override
    public boolean cancel(boolean interruptIfRunning) {
        return settable.cancel(interruptIfRunning);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        settable.addListener(listener, executor);
    }

    @Override
    public T get() throws ExecutionException, InterruptedException {
        return settable.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return settable.get(timeout, unit);
    }
}
