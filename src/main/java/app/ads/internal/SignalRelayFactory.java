package app.ads.internal;

/** Builds the SignalRelay over the ad-event emitter, on each call. */
public final class SignalRelayFactory implements Factory<SignalRelay> {
    public final ValueProvider<AdSignalProvider> adSignalProvider;

    public SignalRelayFactory(ValueProvider<AdSignalProvider> adSignalProvider) {
        this.adSignalProvider = adSignalProvider;
    }

    @Override
    public final SignalRelay get() {
        return new SignalRelay(this.adSignalProvider.get());
    }
}
