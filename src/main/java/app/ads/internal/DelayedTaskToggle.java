/*
 * Pauses and resumes the owner's delayed scheduler, always under the scheduler's lock. onError
 * cancels any pending task, saves the time it still had left and sets batching. onReady
 * reschedules with that saved delay and clears batching.
 */
package app.ads.internal;

import ads.signals.ResultCallback;

public final class DelayedTaskToggle implements ResultCallback {

    public final SessionFactory owner;

    public DelayedTaskToggle(SessionFactory owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {

        DelayedScheduler scheduler = this.owner.delayedScheduler;
        synchronized (scheduler) {

            if (scheduler.batching) {
                // A saved delay of -1 (no task was pending) or 0 skips rescheduling. For example,
                // a task due at 5000 ms that was paused at 3000 ms resumes with 2000 ms.
                if (scheduler.earliestDelay > 0) {
                    if (scheduler.pendingTask.isCancelled()) {
                        scheduler.scheduleMillis(scheduler.earliestDelay);
                    }
                }
                scheduler.batching = false;
            }
        }
    }

    @Override
    public final void onError() {

        DelayedScheduler handler = this.owner.delayedScheduler;
        synchronized (handler) {

            // A repeated error while already batching keeps the first saved delay.
            if (!handler.batching) {
                if (handler.pendingTask == null || handler.pendingTask.isCancelled()) {
                    handler.earliestDelay = -1;
                } else {

                    // Cancel the pending task
                    handler.pendingTask.cancel(true);

                    // Time remaining until originally scheduled time
                    handler.earliestDelay = handler.scheduledTime - handler.clock.elapsedRealtime();
                }

                handler.batching = true;
            }
        }
    }

}
