/*
 * Creates a new PaidEventEmitter on each get(), over the listener set the provider returns at that
 * moment.
 */
package app.ads.internal;

import java.util.Set;

/** Builds the PaidEventEmitter from the listener set it is given. */
public final class PaidEventEmitterFactory implements Factory<PaidEventEmitter> {
    public final ValueProvider<Set<SetElement<PaidEventListener>>> listenersProvider;

    public PaidEventEmitterFactory(ValueProvider<Set<SetElement<PaidEventListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final PaidEventEmitter get() {
        // An empty set from the provider gives an emitter that has no listeners.
        return new PaidEventEmitter(this.listenersProvider.get());
    }
}
