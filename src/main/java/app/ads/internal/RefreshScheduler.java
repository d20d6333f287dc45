/*
 * Starts a new fetch each time a result or ready event arrives, while refreshing is enabled and a
 * process-wide counter stays below the configured limit. Counter and lock are static, so every
 * instance shares one limit; each fetch's outcome goes to a RefreshCallback told which event
 * triggered it.
 */
package app.ads.internal;

public final class RefreshScheduler implements ResultListener, ReadyCallback {

    public final NetworkStateReporter owner;

    /**
     * Only refresh increments it; with a limit of 3, the fourth call returns without fetching.
     */
    public static int requestCount = 0;

    public static final Object lock = new Object();

    public RefreshScheduler(NetworkStateReporter rm) {
        this.owner = rm;
    }

    @Override
    public final void onResult(AdResponseParcel ad) {
        refresh(false);
    }

    @Override
    public final void onReady() {
        refresh(true);
    }

    /** Starts a new fetch when enabled and the configured number of fetches has not been reached. */
    public final void refresh(boolean isOnReady) {
        if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.REFRESH_ENABLED)) {
            return;
        }
        boolean canRefresh;
        // Check and increment share one lock, so two concurrent calls cannot both take the last
        // slot.
        synchronized ((lock)) {
            canRefresh = requestCount < AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.REFRESH_LIMIT);
            // Counted together with the check, so calls that returned early are not
            // counted.
            if (canRefresh) {
                requestCount++;
            }
        }
        if (!canRefresh) {
            return;
        }

        ListenableFuture responseFuture = this.owner.clock.fetch();
        RefreshCallback futureCallback = new RefreshCallback(this.owner, isOnReady);
        ListeningExecutorService executor = GassExecutors.directExecutor;
        FutureCallbackRunnable futureCallbackRunnable = new FutureCallbackRunnable<>(responseFuture, futureCallback);
        ((ForwardingFuture2) responseFuture).addListener(futureCallbackRunnable, executor);
    }
}
