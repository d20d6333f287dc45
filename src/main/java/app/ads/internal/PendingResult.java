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
        final ResultListener4<T> resultListener = new ResultListener4<>(this);
        future2.addListener(new FutureCallbackRunner<>(future2, resultListener), GassExecutors.directExecutor);
    }

    @Deprecated
    public final void addListener(final Callback4<T> callback, Task2 onError) {
        future.addListener(new FutureCallbackRunner<>(future, new CallbackPair<>(callback, onError)), GassExecutors.directExecutor);
    }

    @Deprecated
    public final int getCount() {
        return counter.get();
    }

    @Deprecated
    public final void fail() {
        future.setException(new Exception());
    }
}
