/*
 * Discards rewarded video events: each of its six overrides has an empty body, so events passed to
 * it have no effect.
 */
package app.ads.internal;

public final class NoOpRewardListener implements RewardedVideoCallbacks {
    @Override 
    public final void onAdClosed() {
    }

    /**
     * The reward item and both strings are ignored.
     */
    @Override 
    public final void onRewardReceived(CacheServiceVersioned item, String str, String str2) {
    }

    @Override 
    public final void onAdLoaded() {
    }

    @Override 
    public final void onAdOpened() {
    }

    @Override 
    public final void onAdStarted() {
    }

    @Override 
    public final void onRewardedVideoCompleted() {
    }
}
