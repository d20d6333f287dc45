/*
 * Shared supplier of StateSnapshot values. The static instance builds a state provider over a
 * StateSourceModule once and wraps it in a MemoizedSupplier; get forwards to that supplier and
 * casts the result.
 */
package app.measurement2;


public final class TypedSupplier implements PackStateDispatcher {

    public static TypedSupplier INSTANCE = new TypedSupplier();

    public final PackStateDispatcher<StateSnapshot> supplier;

    public TypedSupplier() {
        StateSourceModule stateSourceModule = new StateSourceModule();
        ContextStateProvider contextStateProvider = new ContextStateProvider<>(stateSourceModule);
        // The provider is memoized before it is stored.
        this.supplier = new MemoizedSupplier<>(contextStateProvider);
    }

    @Override
    public final Object get() {
        return (StateSnapshot) this.supplier.get();
    }
}
