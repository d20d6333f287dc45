/*
 * Supplies a listening executor backed by a single worker thread. Tasks go into an unbounded queue
 * and run one at a time in submission order. The pool is wrapped so callers cannot reach or
 * reconfigure the underlying ThreadPoolExecutor, then adapted to ListeningExecutorService.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class UnconfigurableExecutorSupplier implements ValueProvider {

    @Override
    public final Object get() {
        // Single worker thread that is released after 60 seconds of idling.
        ThreadFactory threadfactory = Executors.defaultThreadFactory();
        // Core and maximum size are both 1, so the unbounded LinkedBlockingQueue never makes the
        // pool grow; extra tasks wait.
        ThreadPoolExecutor threadpoolexecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadfactory);
        // Without this, the single core thread would stay alive forever; with it, a new thread is
        // created on the next task after the timeout.
        threadpoolexecutor.allowCoreThreadTimeOut(true);
        ExecutorService executorservice = Executors.unconfigurableExecutorService(threadpoolexecutor);
        ListeningExecutorService observableexecutor;
        // Adapts the executor to ListeningExecutorService, using it directly only if it already
        // implements that interface.
        if (executorservice instanceof ListeningExecutorService) {
            observableexecutor = (ListeningExecutorService) executorservice;
        } else if (executorservice instanceof ScheduledExecutorService) {
            observableexecutor = new ScheduledListeningExecutor((ScheduledExecutorService) executorservice);
        } else {
            observableexecutor = new ForwardingExecutorService(executorservice);
        }
        // Throws with this message if the adapted executor were null.
        Preconditions.checkNotNull(observableexecutor, "Cannot return null from a non-@Nullable @Provides method");
        return observableexecutor;
    }
}
