package app.ads.internal;

/** The reward set's one listener: the ad's reward recorder, on the direct executor (as the ad module's sets). */
public final class RecorderRewardListenerFactory implements Factory<SetElement<MeasurementEvent>> {
    public final DependencyFactory3 adModule;
    public final ValueProvider<PairHolder> recorderProvider;

    public RecorderRewardListenerFactory(DependencyFactory3 adModule, ValueProvider<PairHolder> recorderProvider) {
        this.adModule = adModule;
        this.recorderProvider = recorderProvider;
    }

    @Override
    public final SetElement<MeasurementEvent> get() {
        return new SetElement<>(recorderProvider.get(), GassExecutors.directExecutor);
    }
}
