/*
 * Shared access point for consent features: the ConsentFlags state is loaded through a
 * ContextStateProvider once, cached by MemoizedSupplier, and isEnabled reads the consent-state
 * switch from that cached value.
 */
package app.measurement2;


public final class ConsentPolicySupplier implements PackStateDispatcher {
    public static ConsentPolicySupplier INSTANCE = new ConsentPolicySupplier();
    /**
     * The memoizing wrapper means the provider is asked only on the first get; later calls return
     * the same object.
     */
    public final PackStateDispatcher<ConsentFeatures> supplier = new MemoizedSupplier<>(new ContextStateProvider(new ConsentFlags()));

    public static boolean isEnabled() {
        return ((ConsentFeatures) INSTANCE.get()).isConsentStateEnabled();
    }

    @Override // app.measurement2.PackStateDispatcher
    public final Object get() {
        return (ConsentFeatures) this.supplier.get();
    }
}
