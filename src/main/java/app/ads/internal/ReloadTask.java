package app.ads.internal;

/**
 * Running it calls onLoaded on the listener held in the owner's state.
 */
public final class ReloadTask implements Runnable {
    public final RewardedAdLoadListener owner;

    public ReloadTask(RewardedAdLoadListener rewardedAdLoadListener) {
        this.owner = rewardedAdLoadListener;
    }

    @Override
    public final void run() {
        this.owner.state.listener.onLoaded();
    }
}
