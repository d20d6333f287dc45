/*
 * Turns the ad's opened and shown callbacks into a call to the impression notifier's initialize,
 * which runs on the injected executor instead of the caller's thread. The other MetricSource
 * callbacks do nothing.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The full-screen ad's impression scheduler (the per-ad components' MetricSource): once the ad
 * opens or is shown, the impression notifier records the impression (at most once), on the
 * given executor.
 */
public final class ImpressionScheduler implements MetricSource {
    public final DeferredInitializer impressionNotifier;
    public final AdRequest2 request;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public ImpressionScheduler(DeferredInitializer impressionNotifier, AdRequest2 request, ScheduledExecutorService scheduler, Executor executor) {
        this.impressionNotifier = impressionNotifier;
        this.request = request;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    private void recordImpression() {
        // The method reference binds the notifier now and only submits the call. Opening and
        // showing each submit one, so an ad that reports both sends initialize twice; this class
        // keeps no flag of its own.
        this.executor.execute(this.impressionNotifier::initialize);
    }

    @Override
    public final void onAdOpened() {
        recordImpression();
    }

    @Override
    public final void notifyShown() {
        recordImpression();
    }

    @Override
    public final void notifyShowing() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onRewardedVideoCompleted() {
    }

    @Override
    public final void onRewardReceived(CacheServiceVersioned rewardItem, String firstText, String secondText) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onFallback() {
    }
}
