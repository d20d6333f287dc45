package app.ads.internal;

/**
 * The rewarded ad's tracker TrackerProvider makes per call: its loader, the listener forwarder and
 * the rewarded listener, in that order, kept as given.
 */
public final class RewardedTracker {
    public final RewardedVideoLoader loader;
    public final ListenerForwarder forwarder;
    public final RewardedListener listener;

    public RewardedTracker(RewardedVideoLoader loader, ListenerForwarder forwarder, RewardedListener listener) {
        this.loader = loader;
        this.forwarder = forwarder;
        this.listener = listener;
    }
}
