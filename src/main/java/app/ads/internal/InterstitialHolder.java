package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

/**
 * The SDK's interstitial ad manager (IAdManager): a load goes to its InterstitialLoader, the loaded
 * ad is kept here (SlotHolder) until it is shown, and the ad's events reach the listener that
 * setAdCallback gives, through the loader's listener holder.
 */
public final class InterstitialHolder extends LoaderAdManager {
    public final InterstitialLoader loader;
    public final AdRequestHolder listeners;
    /** The loaded ad; guarded by this. */
    public InterstitialAd interstitial;

    public InterstitialHolder(Context context, AdListener2 adSize, String adUnitId, InterstitialLoader loader) {
        super(context, adSize, adUnitId);
        this.loader = loader;
        this.listeners = loader.signalsSource;
    }

    @Override
    public final void showInterstitial() {
        synchronized (this) {
            if (interstitial != null) {
                interstitial.show(false);
            }
        }
    }

    @Override
    public final boolean isReady() {
        synchronized (this) {
            return interstitial != null;
        }
    }

    @Override
    public final boolean isAdRequestReady(AdRequestParcel2 request) throws RemoteException {
        synchronized (this) {
            return loader.loadAd(request, adUnitId, new SizedWireMarker(adSize), new SlotHolder(this));
        }
    }

    @Override
    public final void destroy() {
        synchronized (this) {
            if (interstitial != null) {
                interstitial.destroy();
            }
        }
    }

    @Override
    public final void setAdCallback(RemoteAdListener listener) {
        listeners.serviceRef.set(listener);
    }

    @Override
    public final boolean isLoading() {
        return loader.isLoading();
    }
}
