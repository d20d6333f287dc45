package app.ads.internal;

/** Something that is reset (TimerResetTask resets a DelayedScheduler's batching). */
public interface Resettable {
    void reset();
}
