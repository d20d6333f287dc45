package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/**
 * The presenter of a mediation rewarded video ad (AdapterAdLoader's ad module): showing it passes
 * the consent to the adapter and asks the adapter to show its video (InterstitialShower's twin).
 */
public final class SignalSource implements ConsentListener2 {
    public final ListenerBinding ads;

    public SignalSource(ListenerBinding ads) {
        this.ads = ads;
    }

    @Override
    public final void onConsentChanged(boolean consented, Context context) {
        AdapterWrapper adapter = (AdapterWrapper) this.ads.adapter;
        try {
            adapter.setConsent(consented);
            try {
                adapter.delegate.showVideo();
            } catch (Throwable e) {
                throw new AdException(e);
            }
        } catch (AdException cause) {
            Preconditions.logError("Cannot show rewarded video.");
            throw new WrappedRuntimeException(cause.getCause());
        }
    }
}
