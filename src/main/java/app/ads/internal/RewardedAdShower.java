package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

/**
 * The presenter of a mediation rewarded ad (AdapterAdLoader2's ad module): showing it passes the
 * consent to the adapter and asks the adapter to show its rewarded ad (InterstitialShower's twin).
 */
public final class RewardedAdShower implements ConsentListener2 {
    public final ListenerBinding ads;

    public RewardedAdShower(ListenerBinding ads) {
        this.ads = ads;
    }

    @Override
    public final void onConsentChanged(boolean consented, Context context) {
        AdapterWrapper adapter = (AdapterWrapper) this.ads.adapter;
        try {
            adapter.setConsent(consented);
            try {
                adapter.delegate.showRewardedAd(new ObjectWrapper2<>(context));
            } catch (Throwable e) {
                throw new AdException(e);
            }
        } catch (AdException cause) {
            Preconditions.logError("Cannot show rewarded ad.");
            throw new WrappedRuntimeException(cause.getCause());
        }
    }
}
