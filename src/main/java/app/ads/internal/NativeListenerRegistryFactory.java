/*
 * Creates a new NativeListenerRegistry on every get(), taking the listener set from its provider
 * at that moment. The registry therefore holds the set as the provider returns it then, not as it
 * was when the factory was built.
 */
package app.ads.internal;

import ads.nativead.NativeAdListener;

import java.util.Set;

/** Builds the NativeListenerRegistry from the listener set it is given. */
public final class NativeListenerRegistryFactory implements Factory<NativeListenerRegistry> {
    public final ValueProvider<Set<SetElement<NativeAdListener>>> listenersProvider;

    public NativeListenerRegistryFactory(ValueProvider<Set<SetElement<NativeAdListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final NativeListenerRegistry get() {
        return new NativeListenerRegistry(this.listenersProvider.get());
    }
}
