package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the ad (RewardedVideoCallbacks) listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleClickListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleClickListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<RewardedVideoCallbacks>> listeners = this.module.rewardedListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
