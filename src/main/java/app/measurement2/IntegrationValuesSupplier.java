/*
 * Singleton that loads IntegrationFlags through a ContextStateProvider once, caches it with
 * MemoizedSupplier, and returns it as InstanceIdFlags from get.
 */
package app.measurement2;


public final class IntegrationValuesSupplier implements PackStateDispatcher {
    public static IntegrationValuesSupplier INSTANCE = new IntegrationValuesSupplier();
    public final PackStateDispatcher<InstanceIdFlags> supplier = new MemoizedSupplier<>(new ContextStateProvider(new IntegrationFlags()));

    @Override // app.measurement2.PackStateDispatcher
    public final Object get() {
        return (InstanceIdFlags) this.supplier.get();
    }
}
