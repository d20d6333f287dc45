/*
 * Each get returns a new, distinct ValueHolder, passed through the non-null check that provider
 * methods apply.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Supplies a new {@link ValueHolder}.
 */
public final class EmptyProvider2 implements ValueProvider {
    @Override
    public final Object get() {
        ValueHolder holder = new ValueHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
