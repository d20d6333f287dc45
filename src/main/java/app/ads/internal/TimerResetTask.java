package app.ads.internal;

/** Clears the scheduler's batching flag and schedules it to run immediately. */
public final class TimerResetTask implements Resettable {

  public final DelayedScheduler owner;

  @Override
  public final void reset() {
    synchronized (owner) {
      owner.batching = false;
      owner.scheduleMillis(0L);
    }
  }

  public TimerResetTask(DelayedScheduler owner) {
    this.owner = owner;
  }
}
