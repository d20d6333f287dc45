package app.ads.internal;

import app.ads.util.Clock;

/**
 * The load timeout tracker of one ad request (LoadTimeoutTrackerFactory): the clock and the
 * request's load timer (RequestTracker), whose request id is the request's load label
 * (LoadLabelFactory). The request component puts it in its render listener set (and its click,
 * open, close and failure sets through TypedProvider); what it records of those events is told
 * nowhere in the tree, so its render events do nothing.
 */
public final class AdSourceType implements AdLoadListener {
    public final Clock clock;
    public final RequestTracker requestTracker;

    public AdSourceType(Clock clock, RequestTracker requestTracker) {
        this.clock = clock;
        this.requestTracker = requestTracker;
    }

    @Override
    public final void execute(Callback2 request) {
    }

    @Override
    public final void onEvent(ComponentPair response) {
    }
}
