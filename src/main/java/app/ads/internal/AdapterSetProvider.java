package app.ads.internal;

import java.util.Set;

/**
 * Sends the ad's start/stop to every adapter listener in the set, each on its own executor
 * (ProviderSetFactory builds it).
 */
public final class AdapterSetProvider extends Dispatcher<AdapterOne> {
    public AdapterSetProvider(Set<SetElement<AdapterOne>> listeners) {
        super(listeners);
    }
}
