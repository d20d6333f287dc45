package app.ads.internal;

public final class WrapperFactory2 implements Factory<ValueProvider<ConfigData>> {

    public final ValueProvider<ConfigData> source;

    public WrapperFactory2(ValueProvider<ConfigData> source) {
        this.source = source;
    }

    @Override
    public ValueProvider<ConfigData> get() {
        ConfigData config = this.source.get();
        return new WrappedValueProvider(config);
    }
}
