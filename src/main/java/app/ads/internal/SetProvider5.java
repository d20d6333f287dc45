/*
 * Returns the registry's rewardListeners set itself on each get(), not a new set, after passing it
 * to Preconditions.checkNotNull with the usual provider message.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the reward listener set of a {@link ListenerRegistry}. */
public final class SetProvider5 implements ValueProvider {
    public final ListenerRegistry module;

    public SetProvider5(ListenerRegistry module2) {
        this.module = module2;
    }

    @Override
    public final Object get() {
        Set<SetElement<RewardListener>> rewardListeners = this.module.rewardListeners;
        Preconditions.checkNotNull(rewardListeners,
                "Cannot return null from a non-@Nullable @Provides method");
        return rewardListeners;
    }
}
