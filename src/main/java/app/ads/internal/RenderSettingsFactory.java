/*
 * Provides the app-wide delayed scheduler from its provider after a null check, asking the
 * provider again on each get.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/** Provides the app-wide delayed scheduler the request's web views are made with. */
public final class RenderSettingsFactory implements Factory<DelayedScheduler> {
    public final ValueProvider<DelayedScheduler> schedulerProvider;

    public RenderSettingsFactory(ValueProvider<DelayedScheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final DelayedScheduler get() {
        DelayedScheduler scheduler = this.schedulerProvider.get();
        // Provision fails when the provider yields null; a non-null scheduler is returned
        // unchanged.
        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
