/*
 * Returns the factory's current viewability holder on each get(), and fails through
 * Preconditions.checkNotNull with a fixed message when that field is null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NonNullProvider implements ValueProvider {
    public final ViewHolder factory;

    public NonNullProvider(ViewHolder factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        VideoControllerHolder result = this.factory.viewability;
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
