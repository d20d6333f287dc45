/*
 * On each get, starts a fetch through requestFactory for appContext and bounds it with a timeout
 * scheduled on scheduler. The result is then mapped into a FetchResult on the cached executor.
 * Nothing is cached between calls.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledFetchProvider implements AsyncSupplier<FetchResult> {

  public CommunicationClient requestFactory;
  public ScheduledExecutorService scheduler;
  public Context appContext;

  public ScheduledFetchProvider(
      CommunicationClient requestFactory, ScheduledExecutorService scheduler, Context appContext) {
    this.requestFactory = requestFactory;
    this.scheduler = scheduler;
    this.appContext = appContext;
  }

  @Override
  public final ListenableFuture<FetchResult> get() {
    ListenableFuture requestFuture = requestFactory.get(appContext);

    // Read on every call, so a changed flag affects the next fetch. The value is used as
    // milliseconds, and a null flag value throws NullPointerException on unboxing.
    long timeoutMillis = (Long) AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.timeoutFlag);

    return Futures.transform(
        Preconditions.withTimeout(requestFuture, timeoutMillis, TimeUnit.MILLISECONDS, scheduler),
        FetchResult::new,
        GassExecutors.cachedExecutor);
  }
}
