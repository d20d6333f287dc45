package lib.vendor.platform.services.internal.ads;

import android.os.RemoteException;

import app.ads.internal.AdManagerService;
import app.ads.internal.AdRequestParcel2;

/** The app's handle on the SDK's ad manager (AdManagerService) of one app-open slot. */
public final class AdManagerProxy {
    public final String adUnitId;
    public final AdManagerService manager;
    public AppOpenConfig config;
    public AppOpenLoadCallbackStub loadCallback;

    public AdManagerProxy(String adUnitId, AdManagerService manager) {
        this.adUnitId = adUnitId;
        this.manager = manager;
    }

    public void setConfig(AppOpenConfig config) throws RemoteException {
        this.config = config;
    }

    /** The load callback listens to the manager's ad events. */
    public void setLoadCallback(AppOpenLoadCallbackStub loadCallback) throws RemoteException {
        this.loadCallback = loadCallback;
        manager.setAdCallback(loadCallback);
    }

    /** Hands the SDK's request parcel (AdRequestParcels.create) to the manager. */
    public void loadAd(AdRequestParcel2 request) throws RemoteException {
        manager.isAdRequestReady(request);
    }
}
