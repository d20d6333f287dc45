/*
 * Wraps the AdSession2 from the provider in a new WrappedValueProvider on every get().
 */
package app.ads.internal;

public final class WrapperFactory2 implements Factory<WrappedValueProvider> {

    public final ValueProvider<AdSession2> source;

    public WrapperFactory2(ValueProvider<AdSession2> source) {
        this.source = source;
    }

    @Override
    public WrappedValueProvider get() {
        AdSession2 config = this.source.get();
        return new WrappedValueProvider(config);
    }
}
