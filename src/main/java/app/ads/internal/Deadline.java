package app.ads.internal;

/**
 * A listener of a DelayedScheduler: told when the scheduled delay has run out.
 */
public interface Deadline {
    void onDeadline();
}
