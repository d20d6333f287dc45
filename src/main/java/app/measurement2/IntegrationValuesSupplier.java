package app.measurement2;

import app.ads.util.Preconditions;

public final class IntegrationValuesSupplier implements PackStateDispatcher {
    public static IntegrationValuesSupplier INSTANCE = new IntegrationValuesSupplier();
    public final PackStateDispatcher<IntegrationValues> supplier = Preconditions.memoize(new ContextStateProvider(new IntegrationFlags()));

    @Override // app.measurement2.PackStateDispatcher
    public final Object get() {
        return (IntegrationValues) this.supplier.get();
    }
}
