/*
 * Settable result holder built on a ListenableSettableFuture: setResult completes it with a value,
 * fail completes it with an Exception, and addListener attaches a callback and error handler
 * through FutureCallbackRunnable. A ResultListener4 bound to this object is attached in the
 * constructor, ahead of any caller's listener.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class PendingResult<T>  {

    public final ListenableSettableFuture<T> future;

    public final AtomicInteger counter;

    public PendingResult() {
        future = new ListenableSettableFuture<>();
        counter = new AtomicInteger(0);
        final ListenableFuture<T> future2 = this.future;
        final ResultListener4 resultListener = new ResultListener4(this);
        future2.addListener(new FutureCallbackRunnable<>(future2, resultListener), GassExecutors.directExecutor);
    }

    @Deprecated
    public final void addListener(final Callback4<T> callback, Task3 onError) {
        future.addListener(new FutureCallbackRunnable<>(future, new CallbackPair(callback, onError)), GassExecutors.directExecutor);
    }

    @Deprecated
    public final int getCount() {
        return counter.get();
    }

    @Deprecated
    public final void setResult(T value) {
        future.setValue(value);
    }

    @Deprecated
    public final void fail() {
        // The exception has no message, so listeners learn only that the result failed.
        future.setException(new Exception());
    }
}
