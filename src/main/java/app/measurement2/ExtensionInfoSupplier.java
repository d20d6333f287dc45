package app.measurement2;

import app.ads.util.Preconditions;

public final class ExtensionInfoSupplier implements PackStateDispatcher {

    public static ExtensionInfoSupplier INSTANCE = new ExtensionInfoSupplier();

    public final PackStateDispatcher<AdDataHolder> supplier;

    public ExtensionInfoSupplier() {
        EngineState extensionInfoFactory = new EngineState();
        ContextStateProvider provider = new ContextStateProvider<>(extensionInfoFactory);
        this.supplier = Preconditions.memoize(provider);
    }

    @Override
    public final Object get() {
        return (AdDataHolder) supplier.get();
    }

}
