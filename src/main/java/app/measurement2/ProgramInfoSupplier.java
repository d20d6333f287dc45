/*
 * Supplies a BooleanFlags through one shared INSTANCE: a ProgramInfoFactory is wrapped in a
 * ContextStateProvider and then a MemoizedSupplier, and get delegates to that chain and casts the
 * result.
 */
package app.measurement2;


public final class ProgramInfoSupplier implements PackStateDispatcher {

    public static ProgramInfoSupplier INSTANCE = new ProgramInfoSupplier();

    public final PackStateDispatcher<BooleanFlags> supplier;

    public ProgramInfoSupplier() {
        ProgramInfoFactory programInfoFactory = new ProgramInfoFactory();
        ContextStateProvider provider = new ContextStateProvider<>(programInfoFactory);
        this.supplier = new MemoizedSupplier<>(provider);
    }

    @Override
    public final Object get() {
        return (BooleanFlags) supplier.get();
    }

}
