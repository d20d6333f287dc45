/*
 * A Factory whose get hands out the shared DefaultClock.INSTANCE typed as Clock, so every call
 * returns the same clock object.
 */
package app.ads.internal;

import app.ads.util.Clock;
import app.ads.util.DefaultClock;
import app.ads.util.Preconditions;

public final class ConstantProvider implements Factory {
    public ConstantProvider(EmptyMarkerB emptyMarkerB) {
    }

    @Override
    public final Object get() {
        DefaultClock clock = DefaultClock.INSTANCE;
        Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        return (Clock) clock;
    }
}
