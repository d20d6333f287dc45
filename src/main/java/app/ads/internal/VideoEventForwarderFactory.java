package app.ads.internal;

/**
 * Provides a new VideoEventForwarder for the provided native ad on every call.
 */
public final class VideoEventForwarderFactory implements Factory<VideoEventForwarder> {
    public final ValueProvider<NativeAdData> adProvider;

    public VideoEventForwarderFactory(ValueProvider<NativeAdData> adProvider) {
        this.adProvider = adProvider;
    }

    @Override
    public VideoEventForwarder get() {
        return new VideoEventForwarder(this.adProvider.get());
    }
}
