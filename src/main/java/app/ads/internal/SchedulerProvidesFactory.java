/*
 * Injection factory whose get reads the scheduler field from the holder that holderProvider
 * supplies on each call.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class SchedulerProvidesFactory implements Factory {
    public final ValueProvider<ServiceHolder3> holderProvider;

    public SchedulerProvidesFactory(ContextModule module, ValueProvider<ServiceHolder3> holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        CallbackListener result = holderProvider.get().scheduler;
        // A null scheduler is rejected here instead of being passed on to consumers.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
