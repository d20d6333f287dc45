package app.ads.internal;

import java.util.Set;

/** Builds the LoadEmitter from the listener set it is given. */
public final class LoadEmitterFactory implements Factory<LoadEmitter> {
    public final ValueProvider<Set<SetElement<LoadListener>>> listenersProvider;

    public LoadEmitterFactory(ValueProvider<Set<SetElement<LoadListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final LoadEmitter get() {
        return new LoadEmitter(this.listenersProvider.get());
    }
}
