package app.ads.internal;

import app.ads.util.Clock;

/** Builds the request's timestamp tracker (start/end time of the ad request) on the given clock. */
public final class RequestTimerFactory implements Factory<TimestampTracker> {
    public final ValueProvider<Clock> clockProvider;

    public RequestTimerFactory(ValueProvider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final TimestampTracker get() {
        return new TimestampTracker(this.clockProvider.get());
    }
}
