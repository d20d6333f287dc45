package app.ads.internal;

/**
 * Tells a listener chain the rewarded video completed.
 */
public final class RewardedVideoListenerAdapter implements Consumer {
    public static final Consumer INSTANCE = new RewardedVideoListenerAdapter();

    @Override
    public final void accept(Object obj) {
        ((ListenerForwarder) obj).onRewardedVideoCompleted();
    }
}
