package app.ads.internal;

import app.ads.util.Clock;

/** A clock that stands still until a test moves {@link #now} on. */
final class ManualClock implements Clock {

    long now = 1000L;

    @Override
    public long currentTimeMillis() {
        return now;
    }

    @Override
    public long nanoTime() {
        return now * 1000000L;
    }

    @Override
    public long elapsedRealtime() {
        return now;
    }
}
