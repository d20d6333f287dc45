/*
 * Supplies a BooleanFlagValue through the shared static instance. The constructor chains a
 * BooleanFlagFactory into a ContextStateProvider and wraps that in a MemoizedSupplier. Both get()
 * and the static isEnabled() read through that delegate.
 */
package app.measurement2;


public final class BooleanFlagProvider implements PackStateDispatcher<BooleanFlagValue> {
    public static BooleanFlagProvider instance = new BooleanFlagProvider();
    public final PackStateDispatcher<BooleanFlagValue> delegate;

    public BooleanFlagProvider() {
        BooleanFlagFactory booleanFlagFactory = new BooleanFlagFactory();
        ContextStateProvider contextStateProvider = new ContextStateProvider(booleanFlagFactory);
        this.delegate = new MemoizedSupplier<>(contextStateProvider);
    }

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    @Override
    public final BooleanFlagValue get() {
        return this.delegate.get();
    }
}
