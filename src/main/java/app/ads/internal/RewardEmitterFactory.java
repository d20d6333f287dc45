package app.ads.internal;

import java.util.Set;

/** Builds the RewardEmitter from the listener set it is given. */
public final class RewardEmitterFactory implements Factory<RewardEmitter> {
    public final ValueProvider<Set<SetElement<RewardListener>>> listenersProvider;

    public RewardEmitterFactory(ValueProvider<Set<SetElement<RewardListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final RewardEmitter get() {
        return new RewardEmitter(this.listenersProvider.get());
    }
}
