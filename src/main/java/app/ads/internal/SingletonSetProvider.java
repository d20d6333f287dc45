/*
 * Factory that pairs the listener from its provider with a direct executor in a SetElement and
 * returns it as a one-element set.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements Factory {
    public final ValueProvider<AdCompletionListener> listenerProvider;

    public SingletonSetProvider(ViewHolder setModule, ValueProvider<AdCompletionListener> provider) {
        this.listenerProvider = provider;
    }

    @Override
    public final Object get() {
        AdCompletionListener adCompletionListener = this.listenerProvider.get();
        // Collections.singleton gives an immutable set, so callers cannot add to it; a new set is
        // built on each get call.
        Set<SetElement<AdCompletionListener>> singleton = Collections.singleton(new SetElement<>(adCompletionListener, GassExecutors.directExecutor));
        Preconditions.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
