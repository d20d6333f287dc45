package app.ads.internal;

/** Holds the DelayedScheduler that SdkComponentProvider puts into its listener set. */
public final class SchedulerHolder {
    public final DelayedScheduler scheduler;

    public SchedulerHolder(DelayedScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
