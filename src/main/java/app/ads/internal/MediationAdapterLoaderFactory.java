/*
 * Assembles a MediationAdapterLoader by pulling one value from each of four providers; the first
 * two providers are wildcard-typed, so their values reach the loader as plain Objects.
 */
package app.ads.internal;

/** Builds the MediationAdapterLoader from its four inputs, on each call. */
public final class MediationAdapterLoaderFactory implements Factory<MediationAdapterLoader> {
    public final ValueProvider<?> networkMonitorProvider;
    public final ValueProvider<?> deviceInfoProvider;
    public final ValueProvider<AdRequest2> adConfigProvider;
    public final ValueProvider<String> adapterClassNameProvider;

    public MediationAdapterLoaderFactory(ValueProvider<?> networkMonitorProvider, ValueProvider<?> deviceInfoProvider, ValueProvider<AdRequest2> adConfigProvider, ValueProvider<String> adapterClassNameProvider) {
        this.networkMonitorProvider = networkMonitorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.adConfigProvider = adConfigProvider;
        this.adapterClassNameProvider = adapterClassNameProvider;
    }

    @Override
    public final MediationAdapterLoader get() {
        // The providers are read in constructor order on every call and nothing is cached, so two
        // calls give two distinct loaders even when the providers return the same values.
        return new MediationAdapterLoader(this.networkMonitorProvider.get(), this.deviceInfoProvider.get(), this.adConfigProvider.get(), this.adapterClassNameProvider.get());
    }
}
