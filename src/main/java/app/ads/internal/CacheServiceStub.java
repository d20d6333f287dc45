/*
 * Binder interface to a remote ad service. It loads an ad for a request, reports loading state,
 * ids and metadata, accepts listeners for events, responses and callbacks, and shows the ad
 * through a wrapped object.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CacheServiceStub extends IInterface {
    ConfigService getAdMetadata() throws RemoteException;

    String getMediationId() throws RemoteException;

    Bundle getInfoBundle() throws RemoteException;

    boolean isLoaded() throws RemoteException;

    /**
     * Both load methods return void, so their results come back through the UpdateCallback.
     */
    void loadAd(AdRequestParcel2 request, UpdateCallback consumer) throws RemoteException;

    void loadNonBlockingAd(AdRequestParcel2 request, UpdateCallback consumer) throws RemoteException;

    void setMuteThisAdListener(ParcelableStringPair listener) throws RemoteException;

    void setEventListener(EventReporter listener) throws RemoteException;

    void setVideoOptions(StatusListener listener) throws RemoteException;

    void showAd(app.platform.core.tasks.parcel.ObjectWrapper wrapper) throws RemoteException;

    void setResponseListener(PaidEventListener adRequest) throws RemoteException;

    AdManagerInfoService getCacheService() throws RemoteException;

    void registerCallback(RemoteViewCallback callback) throws RemoteException;

    void setImmersiveMode(app.platform.core.tasks.parcel.ObjectWrapper wrapper, boolean immersive) throws RemoteException;
}
