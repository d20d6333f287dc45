/*
 * Factory whose get() returns the JDK's shared immutable empty set, after a null check before it
 * is returned.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider2 implements Factory {
    public EmptySetProvider2(ListenerRegistry registry) {
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        Preconditions.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) emptySet;
    }
}
