/*
 * Builds a new TargetingSignalSource from the AdConfig its provider returns at each get().
 */
package app.ads.internal;

public final class TargetingSignalSourceFactory implements Factory<TargetingSignalSource> {
    public final ValueProvider<AdConfig> configProvider;

    public TargetingSignalSourceFactory(ValueProvider<AdConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final TargetingSignalSource get() {
        // A null config is passed through, and the source then yields a null writer.
        return new TargetingSignalSource(this.configProvider.get());
    }
}
