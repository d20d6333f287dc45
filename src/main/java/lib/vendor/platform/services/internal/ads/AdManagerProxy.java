/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.ads.internal.AdRequestParcel2;
import lib.vendor.platform.services.ads.LoadAdError;

/** The ad service's manager for one ad slot. No service answers here: every load ends in no fill. */
public final class AdManagerProxy {
    public final String adUnitId;
    public AppOpenConfig config;
    public AppOpenLoadCallbackStub loadCallback;

    public AdManagerProxy(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setConfig(AppOpenConfig config) throws RemoteException {
        this.config = config;
    }

    public void setLoadCallback(AppOpenLoadCallbackStub loadCallback) throws RemoteException {
        this.loadCallback = loadCallback;
    }

    /** Reports no fill to the load callback on the main thread. */
    public void loadAd(AdRequestParcels request) throws RemoteException {
        loadAd((AdRequestParcel2) null);
    }

    /** The SDK's request parcel (AdRequestBuilder.buildAdRequest); reports no fill likewise. */
    public void loadAd(AdRequestParcel2 request) throws RemoteException {
        AppOpenLoadCallbackStub callback = loadCallback;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }
}
