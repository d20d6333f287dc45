/*
 * Passes the ad config, timestamp tracker and executor from their providers, in that order, to
 * RequestLogger. That logger's toJson copies the config's extras and adds isVisible and timestamp.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

/** Builds the ad's active view JSON builder (RequestLogger) from its three inputs, on each call. */
public final class RequestLoggerFactory implements Factory<RequestLogger> {
    public final ValueProvider<AdConfig> configProvider;
    public final ValueProvider<TimestampTracker> timerProvider;
    public final ValueProvider<Executor> executorProvider;

    public RequestLoggerFactory(ValueProvider<AdConfig> configProvider, ValueProvider<TimestampTracker> timerProvider, ValueProvider<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.timerProvider = timerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final RequestLogger get() {
        // Each call gives a new logger. Whether the three inputs are shared between loggers
        // depends only on the providers.
        return new RequestLogger(this.configProvider.get(), this.timerProvider.get(), this.executorProvider.get());
    }
}
