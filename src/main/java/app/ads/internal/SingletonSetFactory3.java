/*
 * Provides a one-element set holding the AdCompletionListener paired with
 * GassExecutors.directExecutor. The set comes from Collections.singleton, so it is immutable.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetFactory3 implements Factory<Set<SetElement<AdCompletionListener>>> {

    public final ValueProvider<AdCompletionListener> provider;

    /**
     * Only the provider is kept; the module argument is not stored.
     */
    public SingletonSetFactory3(
            ViewHolder listenerModule,
            ValueProvider<AdCompletionListener> provider) {
        this.provider = provider;
    }

    @Override
    public Set<SetElement<AdCompletionListener>> get() {
        // The provider is read on each get(), so every call yields a new set and element.
        Set<SetElement<AdCompletionListener>> listener =
                Collections.singleton(
                        new SetElement<>(this.provider.get(), GassExecutors.directExecutor));
        Preconditions.checkNotNull(
                listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
