/*
 * Pairs a clock with a request tracker in a fresh AdSourceType.
 */
package app.ads.internal;

import app.ads.util.Clock;

/** Builds the request's load timeout tracker (AdSourceType) on every call. */
public final class LoadTimeoutTrackerFactory implements Factory {
    public final ValueProvider<Clock> clockProvider;
    public final ValueProvider<RequestTracker> requestTrackerProvider;

    public LoadTimeoutTrackerFactory(ValueProvider<Clock> clockProvider, ValueProvider<RequestTracker> requestTrackerProvider) {
        this.clockProvider = clockProvider;
        this.requestTrackerProvider = requestTrackerProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked on every call, clock first; no tracker is cached between calls.
        return new AdSourceType(this.clockProvider.get(), this.requestTrackerProvider.get());
    }
}
