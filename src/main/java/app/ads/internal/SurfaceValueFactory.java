package app.ads.internal;

import java.util.Set;

/** Builds the SurfaceValue from the listener set it is given. */
public final class SurfaceValueFactory implements Factory<SurfaceValue> {
    public final ValueProvider<Set<SetElement<ReadyCallback>>> listenersProvider;

    public SurfaceValueFactory(ValueProvider<Set<SetElement<ReadyCallback>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final SurfaceValue get() {
        return new SurfaceValue(this.listenersProvider.get());
    }
}
