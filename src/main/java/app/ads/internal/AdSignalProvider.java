package app.ads.internal;

import java.util.Set;

/** Sends each rewarded-ad event to every listener of the set, on the listener's executor. */
public final class AdSignalProvider extends Dispatcher<RewardedVideoCallbacks> {
    public AdSignalProvider(Set<SetElement<RewardedVideoCallbacks>> listeners) {
        super(listeners);
    }
}
