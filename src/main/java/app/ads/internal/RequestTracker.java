package app.ads.internal;

import app.ads.util.Clock;

/**
 * The load timer of one ad request (RendererComponent's loadTimerProvider, built by
 * RequestIdProvider): its clock, the request environment's request counter (CallbackListener),
 * its request id and ad unit id, for the load timeout tracker built on it.
 */
public final class RequestTracker {
    public final Clock clock;
    public final CallbackListener scheduler;
    public final String requestId;
    public final String adUnitId;

    public RequestTracker(Clock clock, CallbackListener scheduler, String requestId, String adUnitId) {
        this.clock = clock;
        this.scheduler = scheduler;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
    }
}
