/*
 * Marks an adapter as timed out if its future is still pending: under the shared lock it stores a
 * failed status with the elapsed time, records a timeout and completes the future with false.
 */
package app.ads.internal;

import ads.signals.SignalsModule;

public final class TimeoutTask implements Runnable {

  public final MobileAdsInitializer initializer;
  public final Object lock;
  public final String key;
  public final long startTime;
  public final ListenableSettableFuture future;

  public TimeoutTask(MobileAdsInitializer initializer, Object o, ListenableSettableFuture future, String str,
      long startTime) {
    this.initializer = initializer;
    this.lock = o;
    this.future = future;
    this.key = str;
    this.startTime = startTime;
  }

  @Override
  public final void run() {
    synchronized (this.lock) {
      ListenableSettableFuture settableFuture = this.future;
      if (!settableFuture.isDone()) {
        String str = this.key;
        // Difference on the same clock, cast to int; a start of 1000 and a current reading of 3500
        // give 2500.
        int now = (int) (SignalsModule.instance.networkState.elapsedRealtime() - this.startTime);
        initializer.adapterStatuses.put(str, new AdapterStatus(str, false, now, "Timeout."));
        initializer.timer.record(str, "timeout");
        settableFuture.setValue(Boolean.FALSE);
      }
      return;
    }
  }
}
