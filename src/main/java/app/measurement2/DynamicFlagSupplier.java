package app.measurement2;

/**
 * A rollout gate's value, as SupplierHolder supplies it.
 */
public interface DynamicFlagSupplier {
    boolean get();
}
