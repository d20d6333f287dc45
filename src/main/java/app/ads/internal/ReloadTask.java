package app.ads.internal;

/**
 * Running it tells the rewarded loader's ad unit helper that the ad loaded.
 */
public final class ReloadTask implements Runnable {
    public final RewardedAdLoadListener owner;

    public ReloadTask(RewardedAdLoadListener rewardedAdLoadListener) {
        this.owner = rewardedAdLoadListener;
    }

    @Override
    public final void run() {
        this.owner.state.adUnitHelper.onAdLoaded();
    }
}
