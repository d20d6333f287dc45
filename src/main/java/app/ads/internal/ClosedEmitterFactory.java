package app.ads.internal;

import java.util.Set;

/**
 * Provides a new ClosedEmitter over the provided listener set on every call.
 */
public final class ClosedEmitterFactory implements Factory<ClosedEmitter> {
    public final ValueProvider<Set<SetElement<ClosedListener>>> listenersProvider;

    public ClosedEmitterFactory(ValueProvider<Set<SetElement<ClosedListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public ClosedEmitter get() {
        return new ClosedEmitter(this.listenersProvider.get());
    }
}
