/*
 * Provides a new SignalInfoProvider as a PackageSignatureChecker. It builds a fresh one on each
 * get().
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NullableValueProvider implements Factory {
    public static PackageSignatureChecker createNullable() {
        SignalInfoProvider settings = new SignalInfoProvider();
        // The null check guards the non-nullable provider contract, although a newly constructed
        // object cannot be null.
        Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        // SignalInfoProvider must implement PackageSignatureChecker, or this cast throws
        // ClassCastException.
        return (PackageSignatureChecker) settings;
    }

    @Override
    public final Object get() {
        return createNullable();
    }
}
