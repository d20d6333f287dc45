/*
 * A factory whose get returns an immutable empty set, checked as non-null and cast to a raw Set.
 * The module passed to the constructor is not kept.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Factory {
    public EmptySetProvider(ListenerRegistry module) {
    }

    @Override
    public Object get() {
        Set<SetElement<Object>> instance = Collections.emptySet();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) instance;
    }
}
