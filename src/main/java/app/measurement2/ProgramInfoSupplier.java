package app.measurement2;


public final class ProgramInfoSupplier implements Supplier {

    public static ProgramInfoSupplier INSTANCE = new ProgramInfoSupplier();

    public final Supplier<BooleanFlags> supplier;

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
