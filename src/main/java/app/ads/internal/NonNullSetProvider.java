/*
 * Factory that returns the immutable empty set from Collections.emptySet() on every call. The
 * non-null check enforces the rule that a provider method may not return null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class NonNullSetProvider implements Factory {
    public NonNullSetProvider(ListenerRegistry registry) {
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        Preconditions.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return emptySet;
    }
}
