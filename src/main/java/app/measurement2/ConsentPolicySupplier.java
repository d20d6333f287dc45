package app.measurement2;


public final class ConsentPolicySupplier implements Supplier {
    public static ConsentPolicySupplier INSTANCE = new ConsentPolicySupplier();
    public final Supplier<ConsentFeatures> supplier = new MemoizedSupplier<>(new ContextStateProvider(new ConsentFlags()));

    public static boolean isEnabled() {
        return ((ConsentFeatures) INSTANCE.get()).isConsentStateEnabled();
    }

    @Override // app.measurement2.Supplier
    public final Object get() {
        return (ConsentFeatures) this.supplier.get();
    }
}
