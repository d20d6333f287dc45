package app.ads.internal;

/** A source for deadlines and durations. */
public interface TimeBudget {
    long getRemainingMillis();

    /**
     * The caller supplies the current time, so the check is deterministic for a given input.
     */
    boolean isExpired(long timeNowMillis);
}
