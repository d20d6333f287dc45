package app.ads.internal;

import java.util.Set;

/**
 * Provides a new MetadataEmitter over the provided listener set on every call.
 */
public final class MetadataEmitterFactory implements Factory<MetadataEmitter> {
    public final ValueProvider<Set<SetElement<MetadataListener>>> listenersProvider;

    public MetadataEmitterFactory(ValueProvider<Set<SetElement<MetadataListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public MetadataEmitter get() {
        return new MetadataEmitter(this.listenersProvider.get());
    }
}
