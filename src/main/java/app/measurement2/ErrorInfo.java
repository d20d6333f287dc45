package app.measurement2;


public final class ErrorInfo implements Supplier {
    public static ErrorInfo INSTANCE = new ErrorInfo();
    public final Supplier<ErrorDetails> supplier = new MemoizedSupplier<>(new ContextStateProvider(new ErrorDetailsFactory()));

    public static boolean isEnabled() {
        return ((ErrorDetails) INSTANCE.get()).isEnabled();
    }

    @Override // app.measurement2.Supplier
    public final Object get() {
        return (ErrorDetails) this.supplier.get();
    }
}
