package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * `ExecutorService` whose submit variants return futures that accept listeners.
 */
public interface ListeningExecutorService extends ExecutorService {
    <T> ListenableFuture<T> submitCallable(Callable<T> callable);

    ListenableFuture<?> submitRunnable(Runnable runnable);
}
