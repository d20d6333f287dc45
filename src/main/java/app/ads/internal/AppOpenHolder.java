package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

/**
 * The SDK's app-open ad manager (IAdManager): a load goes to its AppOpenLoader, the loaded ad is
 * kept here, and a failed load reaches the listener that setAdCallback gives, through the loader's
 * listener set (ResultHolder).
 */
public final class AppOpenHolder extends LoaderAdManager {
    public final AppOpenLoader loader;
    /** The loaded ad; guarded by this. */
    public AppOpenAdShower appOpenAd;

    public AppOpenHolder(Context context, AdListener2 adSize, String adUnitId, AppOpenLoader loader) {
        super(context, adSize, adUnitId);
        this.loader = loader;
    }

    /** An app-open ad is shown through its own client (AppOpenAdStub), not here. */
    @Override
    public final void showInterstitial() {
    }

    @Override
    public final boolean isReady() {
        synchronized (this) {
            return appOpenAd != null;
        }
    }

    @Override
    public final boolean isAdRequestReady(AdRequestParcel2 request) throws RemoteException {
        synchronized (this) {
            return loader.loadAd(request, adUnitId, new SizedWireMarker(adSize), new AdListener3<AppOpenAdShower>() {
                @Override
                public void onComplete(AppOpenAdShower ad) {
                    synchronized (AppOpenHolder.this) {
                        appOpenAd = ad;
                    }
                }

                @Override
                public void onFailure() {
                    synchronized (AppOpenHolder.this) {
                        appOpenAd = null;
                    }
                }
            });
        }
    }

    @Override
    public final void destroy() {
        synchronized (this) {
            if (appOpenAd != null) {
                appOpenAd.destroy();
            }
        }
    }

    @Override
    public final void setAdCallback(RemoteAdListener listener) {
        loader.listenerSet.adListener.set(listener);
    }

    @Override
    public final boolean isLoading() {
        return loader.isLoading();
    }
}
