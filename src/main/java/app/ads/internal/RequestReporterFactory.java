/*
 * Resolves the timestamp tracker, sender, executor, RequestLogger and scheduler from their
 * providers and builds a new ViewRef on each get() call. The providers are stored, not read, at
 * construction, so inputs are resolved only when a reporter is built. create is a static shortcut
 * for the constructor.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Builds the ad's active view reporter (ViewRef) from its five inputs, on each call. */
public final class RequestReporterFactory implements Factory<ViewRef> {
    public final ValueProvider<TimestampTracker> timerProvider;
    public final ValueProvider<ContextAndConfig> senderProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<RequestLogger> loggerProvider;
    public final ValueProvider<ScheduledExecutorService> schedulerProvider;

    public RequestReporterFactory(ValueProvider<TimestampTracker> timerProvider, ValueProvider<ContextAndConfig> senderProvider, ValueProvider<Executor> executorProvider, ValueProvider<RequestLogger> loggerProvider, ValueProvider<ScheduledExecutorService> schedulerProvider) {
        this.timerProvider = timerProvider;
        this.senderProvider = senderProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Identical to calling the constructor, with no caching or checks.
     */
    public static RequestReporterFactory create(ValueProvider<TimestampTracker> timerProvider, ValueProvider<ContextAndConfig> senderProvider, ValueProvider<Executor> executorProvider, ValueProvider<RequestLogger> loggerProvider, ValueProvider<ScheduledExecutorService> schedulerProvider) {
        return new RequestReporterFactory(timerProvider, senderProvider, executorProvider, loggerProvider, schedulerProvider);
    }

    @Override
    public final ViewRef get() {
        // Argument order must match ViewRef's constructor. The plain Executor and the
        // ScheduledExecutorService go into separate slots.
        return new ViewRef(this.timerProvider.get(), this.senderProvider.get(), this.executorProvider.get(), this.loggerProvider.get(), this.schedulerProvider.get());
    }
}
