/*
 * Builds a SetElement pairing the listener from the provider with GassExecutors.directExecutor,
 * and enforces that the provided result is not null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ClientFactory implements Factory {
    public final ValueProvider<NoOpRewardListener> provider;

    public ClientFactory(ValueProvider<NoOpRewardListener> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A new element is built on every call.
        NoOpRewardListener listener = this.provider.get();
        SetElement holder = new SetElement<>(listener, GassExecutors.directExecutor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
