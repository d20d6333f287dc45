/*
 * Injection factory for the impression emitter: get reads the listener-set provider and then the
 * configuration provider, and passes both to a fresh ImpressionEmitter, so calls share no
 * instance.
 */
package app.ads.internal;

import java.util.Set;

/** Builds the ImpressionEmitter from its listener set and the ad's configuration, on each call. */
public final class ImpressionEmitterFactory implements Factory<ImpressionEmitter> {
    public final ValueProvider<Set<SetElement<ImpressionListener>>> listenersProvider;
    public final ValueProvider<AdRequest2> adConfigProvider;

    public ImpressionEmitterFactory(ValueProvider<Set<SetElement<ImpressionListener>>> listenersProvider, ValueProvider<AdRequest2> adConfigProvider) {
        this.listenersProvider = listenersProvider;
        this.adConfigProvider = adConfigProvider;
    }

    @Override
    public final ImpressionEmitter get() {
        return new ImpressionEmitter(this.listenersProvider.get(), this.adConfigProvider.get());
    }
}
