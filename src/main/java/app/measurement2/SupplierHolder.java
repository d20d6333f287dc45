package app.measurement2;

/**
 * Supplies a rollout gate. The flag behind it is not defined in this code; the gate reads as on.
 */
public final class SupplierHolder implements PackStateDispatcher<DynamicFlagSupplier> {
    public static final SupplierHolder INSTANCE = new SupplierHolder();

    @Override
    public final DynamicFlagSupplier get() {
        return () -> true;
    }
}
