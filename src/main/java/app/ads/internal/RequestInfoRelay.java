package app.ads.internal;

/**
 * The relay over the ad's lifecycle emitter (request info) that the paid-event set is built
 * from. It adds no paid listener: it holds the emitter only.
 */
public final class RequestInfoRelay {
    public final ContextListenerBroadcaster requestInfo;

    public RequestInfoRelay(ContextListenerBroadcaster requestInfo) {
        this.requestInfo = requestInfo;
    }
}
