/*
 * Holds three providers and passes their values, in field order, to the AdCompletionListener
 * constructor; no listener is kept between calls.
 */
package app.ads.internal;

/** Builds the ad's AdCompletionListener from its configuration, once-only emitter and load emitter, on each call. */
public final class AdCompletionListenerFactory implements Factory<AdCompletionListener> {
    public final ValueProvider<AdRequest2> stateProvider;
    public final ValueProvider<DeferredInitializer> completerProvider;
    public final ValueProvider<LoadEmitter> loadEmitterProvider;

    public AdCompletionListenerFactory(ValueProvider<AdRequest2> stateProvider, ValueProvider<DeferredInitializer> completerProvider, ValueProvider<LoadEmitter> loadEmitterProvider) {
        this.stateProvider = stateProvider;
        this.completerProvider = completerProvider;
        this.loadEmitterProvider = loadEmitterProvider;
    }

    @Override
    public final AdCompletionListener get() {
        // If one provider throws, no listener is built and the exception reaches the caller.
        return new AdCompletionListener(this.stateProvider.get(), this.completerProvider.get(), this.loadEmitterProvider.get());
    }
}
