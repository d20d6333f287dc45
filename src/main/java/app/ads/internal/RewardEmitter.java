package app.ads.internal;

import java.util.Set;

/** Sends the ad's reward events to every reward listener of the set. */
public final class RewardEmitter extends Dispatcher<RewardListener> {
    public RewardEmitter(Set<SetElement<RewardListener>> listeners) {
        super(listeners);
    }
}
