package app.ads.internal;

public final class ProviderGetter implements Factory {
    public final ExtrasModule factory;

    public ProviderGetter(ExtrasModule factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return this.factory.extras;
    }
}
