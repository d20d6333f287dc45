/*
 * Bundles an executor, a scheduler and a pending future with a volatile running flag that other
 * threads can read without locking.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Holds the executors of a scheduled operation together with its pending result. */
public final class SchedulerHandle {
  public volatile boolean running = true;

  public final ListenableFuture<?> future;

  public final Executor executor;
  public final ScheduledExecutorService scheduler;

  public static void executeTask(SchedulerHandle handle) {
    // Hands a ClearFlagTask for this handle to the shared lightweight executor and returns before
    // that task runs.
    GassExecutors.lightweightExecutor.execute(new ClearFlagTask(handle));
  }

  public SchedulerHandle(
      Executor executor,
      ScheduledExecutorService scheduledExecutor,
      ListenableFuture<?> future) {
    this.executor = executor;
    this.scheduler = scheduledExecutor;
    this.future = future;
  }
}
