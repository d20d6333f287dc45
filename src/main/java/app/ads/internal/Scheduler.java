package app.ads.internal;

/** A listener SchedulerFactory2 puts into a set (on the given executor); declares no members. */
public interface Scheduler {
}
