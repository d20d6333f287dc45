package app.ads.internal;

/** A listener SchedulerFactory2 puts into a set (on the given executor); no caller calls a member. */
public interface Scheduler {
}
