/*
 * Treats an integer as known only when PackStatusProvider.statusValues returns a non-null entry
 * for it.
 */
package app.measurement2;

public final class EnumVerifier implements ParamApplier {
    public static final ParamApplier INSTANCE = new EnumVerifier();

    @Override
    public final boolean isKnownValue(int val) {
        return PackStatusProvider.statusValues.lookup(val) != null;
    }

}
