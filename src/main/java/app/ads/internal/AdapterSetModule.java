package app.ads.internal;

import java.util.Set;

/**
 * Sends the ad's dismiss/cancel to every listener in the set, each on its own executor
 * (ProviderSetFactoryB builds it).
 */
public final class AdapterSetModule extends Dispatcher<AdapterTwo> {
    public AdapterSetModule(Set<SetElement<AdapterTwo>> listeners) {
        super(listeners);
    }
}
