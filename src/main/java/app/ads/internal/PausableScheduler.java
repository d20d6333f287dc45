/*
 * Runs one delayed task on a scheduled executor and pauses its countdown while the clock-source
 * listener reports inactive. On pause it saves the time left, and on resume it reschedules the
 * task with that time. postDelayed records the task and its deadline, and onResult switches state,
 * both under the object lock.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import app.ads.util.Clock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class PausableScheduler implements BooleanCallback {
  @GuardedBy("this")
  public long deadlineMillis;
  @GuardedBy("this")
  public ScheduledFuture<?> scheduledTask;
  public final ScheduledExecutorService executor;
  // Source of elapsed real time.
  public final Clock clock;
  @GuardedBy("this")
  public long remainingMillis;
  @GuardedBy("this")
  public Runnable pendingTask;
  @GuardedBy("this")
  public boolean paused;

  public PausableScheduler(ScheduledExecutorService executor, Clock clock) {
    this.deadlineMillis = -1;
    this.remainingMillis = -1;
    this.pendingTask = null;
    this.paused = false;
    this.executor = executor;
    this.clock = clock;
    // Registering here lets the shared clock source drive pause and resume through onResult.
    SignalsModule.instance.clockSource.addListener(this);
  }

  @Override
  public final void onResult(boolean active) {
    if (active) {
      synchronized (this) {
        if (!paused) {
          return;
        }
        // Only a task cancelled by a pause is rescheduled. For example, paused at 3000 ms elapsed
        // with a deadline of 5000, the task runs 2000 ms after resume.
        if (remainingMillis > 0 && scheduledTask != null) {
          if (scheduledTask.isCancelled()) {
            scheduledTask = executor.schedule(pendingTask, remainingMillis, TimeUnit.MILLISECONDS);
            deadlineMillis = clock.elapsedRealtime() + remainingMillis;
          }
        }
        paused = false;
      }
    } else {
      synchronized (this) {
        if (paused) {
          return;
        }
        if (scheduledTask != null && !scheduledTask.isDone()) {
          scheduledTask.cancel(true /* mayInterruptIfRunning */);
          // The saved time is the deadline minus now. With no pending task it is set to -1, which
          // the resume branch then skips.
          remainingMillis = deadlineMillis - clock.elapsedRealtime();
        } else {
          remainingMillis = -1;
        }
        paused = true;
      }
    }
  }

  public final synchronized void postDelayed(int delay, Runnable task) {
    pendingTask = task;
    // The deadline is stored so a later pause can work out the time left.
    deadlineMillis = clock.elapsedRealtime() + delay;
    scheduledTask = executor.schedule(task, delay, TimeUnit.MILLISECONDS);
  }
}
