package app.ads.internal;

import java.util.Set;

/**
 * Provides a new PhysicalClickEmitter over the provided listener set on every call.
 */
public final class PhysicalClickEmitterFactory implements Factory<PhysicalClickEmitter> {
    public final ValueProvider<Set<SetElement<PhysicalClickListener>>> listenersProvider;

    public PhysicalClickEmitterFactory(ValueProvider<Set<SetElement<PhysicalClickListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public PhysicalClickEmitter get() {
        return new PhysicalClickEmitter(this.listenersProvider.get());
    }
}
