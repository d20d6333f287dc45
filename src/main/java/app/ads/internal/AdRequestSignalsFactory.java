package app.ads.internal;

/**
 * Builds the signal source of the request's ad unit and schema.
 */
public final class AdRequestSignalsFactory implements Factory<AdRequestSignals> {
    public final ValueProvider<AdRequestParams> paramsProvider;

    public AdRequestSignalsFactory(ValueProvider<AdRequestParams> paramsProvider) {
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final AdRequestSignals get() {
        return new AdRequestSignals(this.paramsProvider.get());
    }
}
