package app.ads.internal;

import java.util.Set;

/**
 * Provides a new ManualImpressionEmitter over the provided listener set on every call.
 */
public final class ManualImpressionEmitterFactory implements Factory<ManualImpressionEmitter> {
    public final ValueProvider<Set<SetElement<ManualImpressionListener>>> listenersProvider;

    public ManualImpressionEmitterFactory(ValueProvider<Set<SetElement<ManualImpressionListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public ManualImpressionEmitter get() {
        return new ManualImpressionEmitter(this.listenersProvider.get());
    }
}
