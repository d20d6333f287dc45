/*
 * Runnable holding a listener and an AdResponseParcel that, when run, hands the parcel to onResult
 * of the adUnitHelper reached through the listener's state.
 */
package app.ads.internal;

public final class DeferredAction implements Runnable {
    public final RewardedAdLoadListener listener;
    public final AdResponseParcel adSize;

    public DeferredAction(RewardedAdLoadListener listener, AdResponseParcel adSize) {
        this.listener = listener;
        this.adSize = adSize;
    }

    @Override
    public final void run() {
        RewardedAdLoadListener listener = this.listener;
        AdResponseParcel adSize = this.adSize;
        listener.state.adUnitHelper.onResult(adSize);
    }
}
