/*
 * Receives the outcome of a rewarded-ad load for a RewardedVideoLoader. Both callbacks lock the
 * loader, report to its request component or ad-unit helper, and notify the delegate. When
 * REWARDED_FLAG is on, they also queue a follow-up task on the loader's executor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class RewardedAdLoadListener implements ResultCallback {
    public final AdListener3 delegate;
    public final RewardedRequestHolder requestHolder;
    public final RewardedVideoLoader state;

    public RewardedAdLoadListener(RewardedVideoLoader rewardedVideoLoader, AdListener3 adLoadDelegate, RewardedRequestHolder requestHolder) {
        this.state = rewardedVideoLoader;
        this.delegate = adLoadDelegate;
        this.requestHolder = requestHolder;
    }

    @Override
    public final void onFailure(Throwable th) {
        AdResponseParcel adSize;
        // The request component may be absent; the error is then converted without an ad size and
        // routed to the ad-unit helper instead.
        AdapterBridge adapterBridge = this.state.rewardedAdLoader.getRequestComponent();
        if (adapterBridge == null) {
            adSize = Preconditions.toAdSize(th, null);
        } else {
            adSize = Preconditions.toAdSize(th, adapterBridge.getClock().adSize);
        }
        synchronized (this.state) {
            if (adapterBridge != null) {
                adapterBridge.createRequest().onResult(adSize);
                if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.REWARDED_FLAG).booleanValue()) {
                    this.state.executor.execute(new DeferredAction(this, adSize));
                }
            } else {
                this.state.adUnitHelper.onResult(adSize);
                this.state.buildAd(this.requestHolder).build().getConfig().dispatch(Listener3::onCacheFailure);
            }
            Preconditions.logError(adSize.errorCode, th, "RewardedAdLoader.onFailure");
            this.delegate.onFailure();
        }
    }

    @Override
    public final void onSuccess(Object o) {
        RewardedAd rewardedAd = (RewardedAd) o;
        synchronized (this.state) {
            if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.REWARDED_FLAG).booleanValue()) {
                // The dispatcher is linked to the ad-unit helper before the delegate receives the
                // ad.
                rewardedAd.dispatcher.chainHead = this.state.adUnitHelper;
            }
            this.delegate.onComplete(rewardedAd);
            if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.REWARDED_FLAG).booleanValue()) {
                this.state.executor.execute(new ReloadTask(this));
            }
            // The helper is reset only after the delegate has the ad and any reload task has been
            // queued.
            this.state.adUnitHelper.reset();
        }
    }
}
