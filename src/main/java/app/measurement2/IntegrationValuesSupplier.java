package app.measurement2;


public final class IntegrationValuesSupplier implements Supplier {
    public static IntegrationValuesSupplier INSTANCE = new IntegrationValuesSupplier();
    public final Supplier<InstanceIdFlags> supplier = new MemoizedSupplier<>(new ContextStateProvider(new IntegrationFlags()));

    @Override // app.measurement2.Supplier
    public final Object get() {
        return (InstanceIdFlags) this.supplier.get();
    }
}
