package app.ads.internal;

import java.util.Set;

/** Builds the ClickEmitter from the listener set it is given. */
public final class ClickEmitterFactory implements Factory<ClickEmitter> {
    public final ValueProvider<Set<SetElement<ActionListener>>> listenersProvider;

    public ClickEmitterFactory(ValueProvider<Set<SetElement<ActionListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ClickEmitter get() {
        return new ClickEmitter(this.listenersProvider.get());
    }
}
