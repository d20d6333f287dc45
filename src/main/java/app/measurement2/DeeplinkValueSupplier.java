package app.measurement2;

import app.ads.util.Preconditions;

public final class DeeplinkValueSupplier implements PackStateDispatcher {
    public static DeeplinkValueSupplier INSTANCE = new DeeplinkValueSupplier();
    public final PackStateDispatcher<DeeplinkValue> supplier = Preconditions.memoize(new ContextStateProvider(new DeeplinkFromBowFlags()));

    @Override // app.measurement2.PackStateDispatcher
    public final Object get() {
        return (DeeplinkValue) this.supplier.get();
    }
}
