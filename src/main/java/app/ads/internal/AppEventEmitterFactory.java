/*
 * Makes a new AppEventEmitter on every get call.
 */
package app.ads.internal;

import java.util.Set;

/** Builds the AppEventEmitter from the listener set it is given. */
public final class AppEventEmitterFactory implements Factory<AppEventEmitter> {
    public final ValueProvider<Set<SetElement<AppEventListener>>> listenersProvider;

    public AppEventEmitterFactory(ValueProvider<Set<SetElement<AppEventListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final AppEventEmitter get() {
        // Reads the provider each time, so each emitter gets whatever listener set the provider
        // returns at that moment.
        return new AppEventEmitter(this.listenersProvider.get());
    }
}
