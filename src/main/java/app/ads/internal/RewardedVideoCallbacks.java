package app.ads.internal;

/**
 * Listener of a rewarded ad's events (the set an AdSignalProvider fans out to); an event a listener
 * does not override does nothing.
 */
public interface RewardedVideoCallbacks {
    default void onAdClosed() {
    }

    default void onAdLoaded() {
    }

    default void onAdOpened() {
    }

    default void onAdStarted() {
    }

    default void onRewardedVideoCompleted() {
    }

    /** The user earned the reward (the reward item and two texts the ad passes along). */
    default void onRewardReceived(CacheServiceVersioned rewardItem, String firstText, String secondText) {
    }
}
