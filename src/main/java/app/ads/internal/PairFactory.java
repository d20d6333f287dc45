/*
 * Creates a new ConfiguredDelegate on every get from one RequestDelegate and one ConfigSource,
 * each fetched from its provider at that moment, delegate first.
 */
package app.ads.internal;

public final class PairFactory implements Factory {
    public final InstanceProvider<RequestDelegate> delegateProvider;
    public final InstanceProvider<ConfigSource> applierProvider;

    public PairFactory(InstanceProvider<RequestDelegate> delegateProvider, InstanceProvider<ConfigSource> applierProvider) {
        this.delegateProvider = delegateProvider;
        this.applierProvider = applierProvider;
    }

    @Override
    public final Object get() {
        return new ConfiguredDelegate(delegateProvider.get(), applierProvider.get());
    }
}
