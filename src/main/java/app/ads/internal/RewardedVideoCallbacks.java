package app.ads.internal;

/** Listener of a rewarded ad's events (the set an AdSignalProvider fans out to). */
public interface RewardedVideoCallbacks {
    void onAdClosed();

    void onAdLoaded();

    void onAdOpened();

    void onAdStarted();

    void onRewardedVideoCompleted();

    /** The user earned the reward (the reward item and two texts the ad passes along). */
    void onRewardReceived(CacheServiceVersioned rewardItem, String firstText, String secondText);
}
