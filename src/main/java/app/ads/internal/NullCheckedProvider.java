/*
 * Factory that wraps the delegate's AdEventListener in a SetElement bound to the shared
 * lightweight executor, building a new element on each call.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import app.ads.internal.Factory;

public final class NullCheckedProvider implements Factory {
    public final ValueProvider<AdEventListener> delegate;
    public final ViewHolder module;

    public NullCheckedProvider(ViewHolder viewHolder, ValueProvider<AdEventListener> provider) {
        this.module = viewHolder;
        this.delegate = provider;
    }

    /**
     * Builds a new SetElement on every call, pairing the listener with the lightweight executor.
     */
    @Override
    public final Object get() {
        // The delegate is asked on every call, so whether the same listener instance comes back
        // depends on that provider.
        AdEventListener listener = delegate.get();
        SetElement holder3 = new SetElement<>(listener, GassExecutors.lightweightExecutor);
        Preconditions.checkNotNull(holder3, "Cannot return null from a non-@Nullable @Provides method");
        return holder3;
    }
}
