/*
 * Accepts an int only when PackStateCoordinator.Kind.forNumber maps it to a non-null constant.
 */
package app.measurement2;

public final class ExistenceChecker implements ParamApplier {
    public static final ParamApplier INSTANCE = new ExistenceChecker();

    @Override // app.measurement2.ParamApplier
    public final boolean isKnownValue(int i) {
        return PackStateCoordinator.Kind.forNumber(i) != null;
    }
}
