package app.ads.internal;

/**
 * Links the ad's video (overlay lifecycle) emitter to its paid-event emitter. It passes no event
 * on: it holds the two emitters.
 */
public final class VideoPaidEventBridge {
    public final LifecycleDispatcher videoEmitter;
    public final PaidEventEmitter paidEventEmitter;

    public VideoPaidEventBridge(LifecycleDispatcher videoEmitter, PaidEventEmitter paidEventEmitter) {
        this.videoEmitter = videoEmitter;
        this.paidEventEmitter = paidEventEmitter;
    }
}
