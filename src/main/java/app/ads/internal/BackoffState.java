package app.ads.internal;

import ads.signals.SignalsModule;

/** Counters and timestamps; both timestamps start at the time of creation. */
public final class BackoffState {

  public final RetryState timer = new RetryState();

  public int retryCount = 0;

  public int errorCount = 0;

  public int failureCount = 0;

  public final long startTime;

  public long lastTime;

  public BackoffState() {
    startTime=SignalsModule.instance.networkState.currentTimeMillis();
    lastTime=startTime;
  }

}
