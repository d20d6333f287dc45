/*
 * Loads ad data asynchronously: the asset loader fetches raw input for the callback, and
 * StreamParser turns it into a ComponentPair on the executor service. A flag in the global session
 * store decides whether a timeout is added. A SessionSetter is then attached as the completion
 * callback, and the caller receives the last future in the chain.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class AdRequestLoaderImpl implements AdRequestLoader {
    /**
     * Group 1 captures whatever follows the prefix; for example "Received error HTTP response
     * code: 503" yields "503".
     */
    public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");
    public final AssetLoader assetLoader;
    public final ListeningExecutorService executorService;
    public final ScheduledExecutorService scheduler;
    public final AdSession2 configData;
    public final SynchronizedCounters counters;

    public AdRequestLoaderImpl(AdSession2 configData, AssetLoader assetLoader, ListeningExecutorService listeningExecutorService, ScheduledExecutorService scheduledExecutorService, SynchronizedCounters synchronizedCounters) {
        this.configData = configData;
        this.assetLoader = assetLoader;
        this.executorService = listeningExecutorService;
        this.scheduler = scheduledExecutorService;
        this.counters = synchronizedCounters;
    }

    @Override
    public final ListenableFuture<ComponentPair> load(Callback2 callback2) {
        AssetLoader assetLoader = this.assetLoader;
        ListeningExecutorService listeningExecutorService = this.executorService;
        ListenableFuture listenableFutureTransformAsync = Futures.transformAsync(assetLoader.load(callback2), new StreamParser(this), listeningExecutorService);
        FlagValue<Boolean> flagValue = FlagKeys.timeoutRetryEnabled;
        // The flag is read on every call, so changing it affects only loads started afterward.
        if (AdsGlobals.INSTANCE.sessionStore.get(flagValue).booleanValue()) {
            FlagValue<Integer> flagValue2 = FlagKeys.timeoutSeconds;
            // The parsed future must finish within timeoutSeconds seconds, timed on
            // this.scheduler. With a value of 10 it fails with TimeoutException after 10 s, and
            // Futures.catching hands that exception to TimeoutFailureFunction to produce the
            // result instead.
            listenableFutureTransformAsync = Futures.catching(Preconditions.withTimeoutFuture(listenableFutureTransformAsync, AdsGlobals.INSTANCE.sessionStore.get(flagValue2).intValue(), TimeUnit.SECONDS, this.scheduler), TimeoutException.class, TimeoutFailureFunction.INSTANCE, GassExecutors.directExecutor);
        }
        // The callback is attached to the final future, so when the timeout is on it also sees
        // timeout outcomes; the direct executor runs it on whichever thread completes the future.
        listenableFutureTransformAsync.addListener(new FutureCallbackRunnable<>(listenableFutureTransformAsync, new SessionSetter(this)), GassExecutors.directExecutor);
        return listenableFutureTransformAsync;
    }
}
