/*
 * Factory for a MetricsRecorder. Each get() reads the request info, executor service, clock and
 * handler factory from their providers. It then builds a new MetricsRecorderImpl and returns it as
 * the interface type.
 */
package app.ads.internal;

import app.ads.util.Clock;

import app.ads.util.Preconditions;

public final class GenericProvider implements Factory
{
    public final ValueProvider<RequestInfo> requestInfoProvider;
    /**
     * Despite its name, this supplies the ListeningExecutorService the recorder is given.
     */
    public final ValueProvider<ListeningExecutorService> adLoaderProvider;
    public final ValueProvider<Clock> timeSourceProvider;
    public final ValueProvider<HandlerFactory> handlerFactoryProvider;

    public GenericProvider(final ValueProvider<RequestInfo> requestInfoProvider, final ValueProvider<ListeningExecutorService> adLoaderProvider, final ValueProvider<Clock> timeSourceProvider, final ValueProvider<HandlerFactory> handlerFactoryProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.handlerFactoryProvider = handlerFactoryProvider;
    }

    @Override
    public final Object get() {
        final RequestInfo requestInfo = this.requestInfoProvider.get();
        final ListeningExecutorService adLoader = this.adLoaderProvider.get();
        final Clock timeSource = this.timeSourceProvider.get();
        final HandlerFactory handlerFactory = this.handlerFactoryProvider.get();
        // The constructor takes the handler factory before the clock, not in field order.
        final MetricsRecorderImpl recorder = new MetricsRecorderImpl<>(requestInfo, adLoader, handlerFactory, timeSource);
        // Throws with this message if the recorder is null.
        Preconditions.checkNotNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
        return (MetricsRecorder)recorder;
    }
}
