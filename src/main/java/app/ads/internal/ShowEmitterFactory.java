package app.ads.internal;

import java.util.Set;

/**
 * Provides a new ShowEmitter over the provided listener set on every call.
 */
public final class ShowEmitterFactory implements Factory<ShowEmitter> {
    public final ValueProvider<Set<SetElement<ShowListener>>> listenersProvider;

    public ShowEmitterFactory(ValueProvider<Set<SetElement<ShowListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public ShowEmitter get() {
        return new ShowEmitter(this.listenersProvider.get());
    }
}
