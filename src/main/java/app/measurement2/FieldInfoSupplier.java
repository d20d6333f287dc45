/*
 * Supplies a FieldInfo through one shared INSTANCE: a FieldInfoFactory is wrapped in a
 * ContextStateProvider and then a MemoizedSupplier, and get delegates to that chain and casts the
 * result.
 */
package app.measurement2;


public final class FieldInfoSupplier implements PackStateDispatcher {

    public static FieldInfoSupplier INSTANCE = new FieldInfoSupplier();

    public final PackStateDispatcher<FieldInfo> supplier;

    public FieldInfoSupplier() {
        FieldInfoFactory fieldInfoFactory = new FieldInfoFactory();
        ContextStateProvider provider = new ContextStateProvider<>(fieldInfoFactory);
        this.supplier = new MemoizedSupplier<>(provider);
    }

    @Override
    public final Object get() {
        return (FieldInfo) supplier.get();
    }

}
