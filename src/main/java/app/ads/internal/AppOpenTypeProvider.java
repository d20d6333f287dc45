package app.ads.internal;

import app.ads.util.ProvisionChecks;

/**
 * Provides the EventKind.APP_OPEN value.
 */
public final class AppOpenTypeProvider implements ComponentFactory {
    @Override
    public final Object get() {
        EventRegistry.EventKind appOpen = EventRegistry.EventKind.APP_OPEN;
        ProvisionChecks.checkNotNull(appOpen, "Cannot return null from a non-@Nullable @Provides method");
        return appOpen;
    }
}
