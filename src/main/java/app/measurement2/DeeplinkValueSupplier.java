package app.measurement2;


public final class DeeplinkValueSupplier implements Supplier {
    public static DeeplinkValueSupplier INSTANCE = new DeeplinkValueSupplier();
    public final Supplier<DeeplinkFeatures> supplier = new MemoizedSupplier<>(new ContextStateProvider(new DeeplinkFromBowFlags()));

    @Override // app.measurement2.Supplier
    public final Object get() {
        return (DeeplinkFeatures) this.supplier.get();
    }
}
