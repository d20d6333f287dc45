/*
 * Factory that reads the scheduler from its value provider and wraps it in a ConfigWrapper inside
 * a SetElement tied to the direct executor. Each get() call builds a new holder.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides a holder for the delayed scheduler, bound to the direct executor.
 */
public final class SdkComponentProvider implements Factory
{
    public final ValueProvider<DelayedScheduler> componentProvider;

    public SdkComponentProvider(SdkModule module, ValueProvider<DelayedScheduler> componentProvider)
    {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get()
    {
        DelayedScheduler scheduler = componentProvider.get();
        SetElement holder = new SetElement<>(new ConfigWrapper(scheduler), GassExecutors.directExecutor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
