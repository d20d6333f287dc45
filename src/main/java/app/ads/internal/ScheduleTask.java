package app.ads.internal;

/**
 * The task a DelayedScheduler schedules: when it runs, the scheduler's listeners are told that the
 * delay has run out.
 */
public final class ScheduleTask implements Runnable {
    public final DelayedScheduler owner;

    public ScheduleTask(DelayedScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.dispatch(Deadline::onDeadline);
    }
}
