/*
 * Async supplier that runs a RetryTaskSource on the executor and maps its result through
 * NullableStringMapper. It bounds the whole chain by a timeout read from a session store flag. Any
 * exception, including the timeout, is passed to a RetryTask built around this producer, and its
 * result becomes the value of the returned future.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutTaskProducer implements AsyncSupplier<AttestationTokenPutter> {

    public final PackageSignatureChecker config;

    public final int retryCount;

    public final Context context;

    public final AppComponents schedulerConfig;

    public final ScheduledExecutorService timeoutExecutor;

    public final Executor executor;

    public TimeoutTaskProducer(
            PackageSignatureChecker config,
            int retryCount,
            Context context,
            AppComponents schedulerConfig,
            ScheduledExecutorService timeoutExecutor,
            Executor executor) {
        this.config = config;
        this.retryCount = retryCount;
        this.context = context;
        this.schedulerConfig = schedulerConfig;
        this.timeoutExecutor = timeoutExecutor;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<AttestationTokenPutter> get() {
        ChainingFuture future = ChainingFuture.wrap(Preconditions.submit(new RetryTaskSource(this), executor))
                .transform(NullableStringMapper.INSTANCE, executor);
        // The timeout flag is read on every get call, so a changed value applies to the next call
        // rather than to one already running.
        FlagValue<Long> timeoutFlag = FlagKeys.TIMEOUT_MILLIS;
        // Catching Exception covers a timeout as well as failures from the task or the mapper, and
        // each of them goes to the same RetryTask.
        return future.withTimeout(AdsGlobals.INSTANCE.sessionStore.get(timeoutFlag).longValue(), TimeUnit.MILLISECONDS,
                        timeoutExecutor)
                .catching(Exception.class, new RetryTask(this), DirectExecutor.INSTANCE);
    }
}
