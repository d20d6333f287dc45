package app.ads.internal;

import java.util.Set;

/** Builds the ad's reward ListenerDispatch from the listener set it is given. */
public final class RewardEmitterFactory implements Factory<ListenerDispatch> {
    public final ValueProvider<Set<SetElement<RewardListener>>> listenersProvider;

    public RewardEmitterFactory(ValueProvider<Set<SetElement<RewardListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ListenerDispatch get() {
        // Every RewardListener is an AdEventListener, so the set is the dispatch's set.
        return new ListenerDispatch((Set) this.listenersProvider.get());
    }
}
