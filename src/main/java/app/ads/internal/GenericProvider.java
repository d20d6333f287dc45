package app.ads.internal;

import app.ads.util.Preconditions;

public final class GenericProvider implements Factory
{
    public final Provider<RequestInfo> requestInfoProvider;
    public final Provider<AdLoader2> adLoaderProvider;
    public final Provider<TimeSource> timeSourceProvider;
    public final Provider<HandlerFactory> handlerFactoryProvider;

    public GenericProvider(final Provider<RequestInfo> requestInfoProvider, final Provider<AdLoader2> adLoaderProvider, final Provider<TimeSource> timeSourceProvider, final Provider<HandlerFactory> handlerFactoryProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.handlerFactoryProvider = handlerFactoryProvider;
    }

    @Override
    public final Object get() {
        final RequestInfo requestInfo = this.requestInfoProvider.get();
        final AdLoader2 adLoader = this.adLoaderProvider.get();
        final TimeSource timeSource = this.timeSourceProvider.get();
        final HandlerFactory handlerFactory = this.handlerFactoryProvider.get();
        final MetricsRecorderImpl recorder = new MetricsRecorderImpl<>(requestInfo, adLoader, handlerFactory, timeSource);
        Preconditions.checkNotNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
        return (MetricsRecorder)recorder;
    }
}
