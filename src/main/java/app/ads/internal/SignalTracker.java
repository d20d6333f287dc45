package app.ads.internal;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the signals tracked since the last reset (NullResultMapper resets it). */
public final class SignalTracker {
    public static final AtomicInteger tracked = new AtomicInteger();

    private SignalTracker() {
    }

    public static void reset() {
        tracked.set(0);
    }
}
