/*
 * Builds a new VideoPaidEventBridge on each get() from two providers, the lifecycle dispatcher and
 * the paid-event emitter.
 */
package app.ads.internal;

/** Builds the VideoPaidEventBridge. */
public final class VideoPaidEventBridgeFactory implements Factory<VideoPaidEventBridge> {
    public final ValueProvider<LifecycleDispatcher> videoEmitterProvider;
    public final ValueProvider<PaidEventEmitter> paidEventEmitterProvider;

    public VideoPaidEventBridgeFactory(ValueProvider<LifecycleDispatcher> videoEmitterProvider, ValueProvider<PaidEventEmitter> paidEventEmitterProvider) {
        this.videoEmitterProvider = videoEmitterProvider;
        this.paidEventEmitterProvider = paidEventEmitterProvider;
    }

    @Override
    public final VideoPaidEventBridge get() {
        // Each call asks both providers once, and the dispatcher goes first to match the bridge's
        // constructor order.
        return new VideoPaidEventBridge(videoEmitterProvider.get(), paidEventEmitterProvider.get());
    }
}
