/*
 * On each get, reads a fresh AppConfig from the ValueProvider and returns a set holding only
 * "banner" when the config has a logger, or an empty set otherwise.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.Collections;
import java.util.Set;

public final class BannerSetProvider implements Factory {
    public static Set<String> provideBanners(final AppConfig config) {
        Set<String> set;
        if (config.logger != null) {
            set = Collections.singleton("banner");
        } else {
            set = Collections.emptySet();
        }
        // Neither branch above can produce null, so this check only enforces the provider
        // contract.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public final ValueProvider<AppConfig> provider;

    public BannerSetProvider(ValueProvider<AppConfig> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return provideBanners(provider.get());
    }
}
