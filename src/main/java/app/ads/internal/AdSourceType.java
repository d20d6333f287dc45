package app.ads.internal;

import app.ads.util.Clock;

/**
 * The load timeout tracker of one ad request (LoadTimeoutTrackerFactory): the clock and the
 * request's load timer (RequestTracker), whose request id is the request's load label
 * (LoadLabelFactory). The request component puts it in its render listener set and (through
 * TypedProvider) in its click, open, close and failure sets, and the quality signals source
 * (BundleSupplier) has it collect the request before it reads their bundle. It records nothing of
 * those events or of the request: they do nothing.
 */
public final class AdSourceType implements AdLoadListener, RewardedVideoCallbacks, ResultListener, Dismissable,
        ReadyCallback {
    public final Clock clock;
    public final RequestTracker requestTracker;

    public AdSourceType(Clock clock, RequestTracker requestTracker) {
        this.clock = clock;
        this.requestTracker = requestTracker;
    }

    public final void collect(AdRequestParcel2 request) {
    }

    @Override
    public final void execute(Callback2 request) {
    }

    @Override
    public final void onEvent(ComponentPair response) {
    }

    @Override
    public final void onResult(AdResponseParcel adResponseParcel) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void onReady() {
    }
}
