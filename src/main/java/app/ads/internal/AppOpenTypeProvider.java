/*
 * Factory whose get hands back EventRegistry.Format.APP_OPEN after a not-null check.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides the Format.APP_OPEN value.
 */
public final class AppOpenTypeProvider implements Factory {
    @Override
    public final Object get() {
        EventRegistry.Format appOpen = EventRegistry.Format.APP_OPEN;
        // If the value were null, this call fails with the message instead of returning null.
        Preconditions.checkNotNull(appOpen, "Cannot return null from a non-@Nullable @Provides method");
        return appOpen;
    }
}
