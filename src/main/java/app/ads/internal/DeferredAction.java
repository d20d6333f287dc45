package app.ads.internal;

public final class DeferredAction implements Runnable {
    public final RewardedAdLoadListener listener;
    public final AdSize adSize;

    public DeferredAction(RewardedAdLoadListener listener, AdSize adSize) {
        this.listener = listener;
        this.adSize = adSize;
    }

    @Override
    public final void run() {
        RewardedAdLoadListener listener = this.listener;
        AdSize adSize = this.adSize;
        listener.state.sizeHandler.onAdSize(adSize);
    }
}
