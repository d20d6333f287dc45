/*
 * Each get call returns a new triple of the will-make, did-receive and failed-to-make network
 * request config values. The null check enforces the non-null contract of provides methods.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NetworkRequestProvider implements Factory {
    @Override
    public final Object get() {
        ConfigValueTriple events = new ConfigValueTriple(ConfigValue.REQUEST_WILL_MAKE_NETWORK_REQUEST, ConfigValue.REQUEST_DID_RECEIVE_NETWORK_RESPONSE, ConfigValue.REQUEST_FAILED_TO_MAKE_NETWORK_REQUEST);
        Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
        return events;
    }
}
