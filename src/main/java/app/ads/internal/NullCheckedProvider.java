package app.ads.internal;

import app.ads.internal.m22;

public final class NullCheckedProvider implements m22 {
    public final DependencyProvider<AdEventListener> delegate;
    public final ViewHolder module;

    public NullCheckedProvider(ViewHolder viewHolder, DependencyProvider<AdEventListener> provider) {
        this.module = viewHolder;
        this.delegate = provider;
    }

    /**
     * Builds a new Holder3 on every call, pairing the listener with the lightweight executor.
     */
    @Override
    public final Object get() {
        AdEventListener listener = delegate.get();
        Holder3 holder3 = new Holder3<>(listener, GassExecutors.lightweightExecutor);
        // Rejects a null holder with the message a non-nullable provider must use.
        do_.case_.if_.try_.if_.const_.case__2.t0(holder3, "Cannot return null from a non-@Nullable @Provides method");
        return holder3;
    }
}
