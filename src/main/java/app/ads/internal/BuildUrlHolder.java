/*
 * Singleton provider that builds a fresh triple of the URL-building stage's will, did and
 * failed-to events on each get().
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/** The BUILD_URL stage's events (SignalsModule's request map), as ErrorSignalProvider gives GMS_SIGNALS'. */
public final class BuildUrlHolder implements ValueProvider<ConfigValueTriple> {
    public static final BuildUrlHolder INSTANCE = new BuildUrlHolder();

    @Override
    public final ConfigValueTriple get() {
        ConfigValueTriple events = new ConfigValueTriple(ConfigValue.REQUEST_WILL_BUILD_URL,
                ConfigValue.REQUEST_DID_BUILD_URL, ConfigValue.REQUEST_FAILED_TO_BUILD_URL);
        // The triple built here is not null; the check keeps the provider method's non-null
        // contract.
        Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
        return events;
    }
}
