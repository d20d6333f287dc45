package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CacheServiceStub extends IInterface {
    ConfigService getAdMetadata() throws RemoteException;

    String getMediationId() throws RemoteException;

    Bundle getInfoBundle() throws RemoteException;

    boolean isLoaded() throws RemoteException;

    void loadAd(AdRequestParcel2 request, AdLoadCallback consumer) throws RemoteException;

    void loadNonBlockingAd(AdRequestParcel2 request, AdLoadCallback consumer) throws RemoteException;

    void setMuteThisAdListener(ParcelableStringPair listener) throws RemoteException;

    void setEventListener(EventReporter listener) throws RemoteException;

    void setVideoOptions(StatusListener listener) throws RemoteException;

    void showAd(do_.case_.if_.try_.for_.do__2 wrapper) throws RemoteException;

    void setResponseListener(AdRequest adRequest) throws RemoteException;

    AdManagerInfoService getCacheService() throws RemoteException;

    void registerCallback(RemoteViewCallback callback) throws RemoteException;

    void setImmersiveMode(do_.case_.if_.try_.for_.do__2 wrapper, boolean immersive) throws RemoteException;
}
