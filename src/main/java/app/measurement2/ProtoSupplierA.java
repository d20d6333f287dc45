package app.measurement2;

/**
 * A rollout gate of the measurement engine. The flag behind it is not defined in this code; the
 * gate reads as on.
 */
public final class ProtoSupplierA {
    public static boolean enabled() {
        return true;
    }
}
