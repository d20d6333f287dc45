/*
 * Singleton that loads ErrorDetails from ErrorDetailsFactory once through a memoized
 * ContextStateProvider; isEnabled reads the enabled switch of that cached value.
 */
package app.measurement2;


public final class ErrorInfo implements PackStateDispatcher {
    public static ErrorInfo INSTANCE = new ErrorInfo();
    public final PackStateDispatcher<ErrorDetails> supplier = new MemoizedSupplier<>(new ContextStateProvider(new ErrorDetailsFactory()));

    public static boolean isEnabled() {
        // INSTANCE.get returns Object, so the result is cast back before asking whether it is
        // enabled.
        return ((ErrorDetails) INSTANCE.get()).isEnabled();
    }

    @Override // app.measurement2.PackStateDispatcher
    public final Object get() {
        return (ErrorDetails) this.supplier.get();
    }
}
