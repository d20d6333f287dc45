/*
 * Supplies an AdDataHolder through one shared INSTANCE: an EngineState factory is wrapped in a
 * ContextStateProvider and then a MemoizedSupplier, and get delegates to that chain and casts the
 * result.
 */
package app.measurement2;


public final class ExtensionInfoSupplier implements PackStateDispatcher {

    public static ExtensionInfoSupplier INSTANCE = new ExtensionInfoSupplier();

    public final PackStateDispatcher<AdDataHolder> supplier;

    public ExtensionInfoSupplier() {
        EngineState extensionInfoFactory = new EngineState();
        ContextStateProvider provider = new ContextStateProvider<>(extensionInfoFactory);
        this.supplier = new MemoizedSupplier<>(provider);
    }

    @Override
    public final Object get() {
        return (AdDataHolder) supplier.get();
    }

}
