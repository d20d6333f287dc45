/*
 * Supplies an ARCore availability result as a future. When the AR_CORE_CHECK_ENABLED flag is off,
 * it returns an already completed null future. Otherwise it settles a Boolean future to false and
 * bounds it with a 200 ms timeout on the scheduler. It then maps the value through ArCoreLambda on
 * the executor and hands any Throwable to NoOpErrorMapper.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** This task supplies a value to indicate ARCore availability. */
public final class ArCoreAvailabilityTask implements AsyncSupplier<ArCoreResult> {
  public final ScheduledExecutorService scheduler;
  public final Executor executor;

  public ArCoreAvailabilityTask(Context context, ScheduledExecutorService scheduler, Executor executor) {
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture<ArCoreResult> get() {
    // The flag is read on every call, so turning it off takes effect on the next get.
    if (!AdsGlobals.INSTANCE.sessionStore
        .get(FlagKeys.AR_CORE_CHECK_ENABLED)) {
      return Preconditions.immediateFuture(null);
    }

    ListenableSettableFuture<Boolean> arCoreAvailabilityFuture =
        new ListenableSettableFuture<>();

    // Availability is always reported as unsupported.
    try {
      arCoreAvailabilityFuture.setValue(false);
    } catch (Throwable e) {
      Preconditions.logMessage("ArCoreApk is not ready.");
      arCoreAvailabilityFuture.setValue(false);
    }

    // A failure in the timeout or the ArCoreLambda step is caught here and turned into
    // NoOpErrorMapper's result on the executor, rather than failing the returned future.
    return Futures.catching(
        Futures.transform(
            Preconditions.withTimeout(
                arCoreAvailabilityFuture, 200, TimeUnit.MILLISECONDS, scheduler),
            new ArCoreLambda(this), executor),
        Throwable.class,
        NoOpErrorMapper.INSTANCE,
        executor);
  }
}
