/*
 * Adapts an ExecutorService to TaskExecutorService by passing execute and each lifecycle call
 * straight to the wrapped executor.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends TaskExecutorService{

	public final ExecutorService executor;

	public ForwardingExecutorService(ExecutorService executor) {
		// A null executor fails immediately with a NullPointerException from throw null, not on
		// first use.
		if(executor == null) {
		    throw null;
        } else {
            this.executor = executor;
            return;
        }
	}

	 /**
	  * Blocks for up to the given timeout and returns whatever the wrapped executor reports.
	  */
	 @Override
	 public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

}
