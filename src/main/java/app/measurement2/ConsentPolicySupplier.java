package app.measurement2;

import app.ads.util.Preconditions;

public final class ConsentPolicySupplier implements PackStateDispatcher {
    public static ConsentPolicySupplier INSTANCE = new ConsentPolicySupplier();
    public final PackStateDispatcher<ConsentPolicy> supplier = Preconditions.memoize(new ContextStateProvider(new ConsentFlags()));

    public static boolean isEnabled() {
        return ((ConsentPolicy) INSTANCE.get()).isAllowed();
    }

    @Override // app.measurement2.PackStateDispatcher
    public final Object get() {
        return (ConsentPolicy) this.supplier.get();
    }
}
