/*
 * Factory whose get() always returns the fixed EventRegistry.Format.AD_LOADER constant, after a
 * null check.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class AdLoaderTypeProvider implements Factory {
    @Override
    public final Object get() {
        EventRegistry.Format eventType = EventRegistry.Format.AD_LOADER;
        Preconditions.checkNotNull(eventType, "Cannot return null from a non-@Nullable @Provides method");
        return eventType;
    }
}
