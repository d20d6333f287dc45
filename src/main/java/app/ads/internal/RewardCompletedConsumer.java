package app.ads.internal;

/**
 * Tells a remote-listener holder the rewarded video completed.
 */
public final class RewardCompletedConsumer implements Consumer {
    public static final Consumer INSTANCE = new RewardCompletedConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdRequestHolder) obj).onRewardedVideoCompleted();
    }
}
