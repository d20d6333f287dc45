/*
 * Factory returning the DelayedScheduler held in a ConfigWrapper's config field.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NonNullProvider4 implements Factory {
    public final ConfigWrapper instance;

    @Override
    public final Object get() {
        DelayedScheduler config = this.instance.config;
        // Fails at get time if the wrapper's config is still null, instead of handing null onward.
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    public NonNullProvider4(ConfigWrapper configWrapper) {
        this.instance = configWrapper;
    }
}
