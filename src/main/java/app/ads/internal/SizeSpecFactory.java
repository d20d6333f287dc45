package app.ads.internal;

import app.ads.util.Preconditions;

/** Provides the request counter (CallbackListener) of the request environment. */
public final class SizeSpecFactory implements Factory<CallbackListener> {
    public final ContextModule module;
    public final ValueProvider<ServiceHolder3> holderProvider;

    public SizeSpecFactory(ContextModule module, ValueProvider<ServiceHolder3> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    @Override
    public final CallbackListener get() {
        CallbackListener scheduler = this.holderProvider.get().scheduler;
        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
