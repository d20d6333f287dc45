/*
 * Reads the lifecycle emitter from its provider on every get() and wraps it in a new
 * RequestInfoRelay.
 */
package app.ads.internal;

/** Builds the RequestInfoRelay over the ad's lifecycle emitter. */
public final class RequestInfoRelayFactory implements Factory<RequestInfoRelay> {
    public final ValueProvider<ContextListenerBroadcaster> requestInfoProvider;

    public RequestInfoRelayFactory(ValueProvider<ContextListenerBroadcaster> requestInfoProvider) {
        this.requestInfoProvider = requestInfoProvider;
    }

    @Override
    public final RequestInfoRelay get() {
        return new RequestInfoRelay(requestInfoProvider.get());
    }
}
