package app.ads.internal;

/**
 * Provides a new VideoControllerWrapper for the provided ad controller on every call.
 */
public final class VideoControllerWrapperFactory implements Factory<VideoControllerWrapper> {
    public final ValueProvider<NativeAdData> controllerProvider;

    public VideoControllerWrapperFactory(ValueProvider<NativeAdData> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public VideoControllerWrapper get() {
        return new VideoControllerWrapper(this.controllerProvider.get());
    }
}
