/*
 * Singleton that lazily loads DeeplinkFromBowFlags through a ContextStateProvider, caches it with
 * MemoizedSupplier, and hands the cached DeeplinkFeatures out through get.
 */
package app.measurement2;


public final class DeeplinkValueSupplier implements PackStateDispatcher {
    public static DeeplinkValueSupplier INSTANCE = new DeeplinkValueSupplier();
    public final PackStateDispatcher<DeeplinkFeatures> supplier = new MemoizedSupplier<>(new ContextStateProvider(new DeeplinkFromBowFlags()));

    @Override // app.measurement2.PackStateDispatcher
    public final Object get() {
        return (DeeplinkFeatures) this.supplier.get();
    }
}
