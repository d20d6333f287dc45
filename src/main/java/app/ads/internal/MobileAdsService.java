/*
 * Binder interface for a remote ads service covering initialization, mute and volume control, ad
 * unit and network settings, listeners, showing ads and adapter status queries; every call can
 * throw RemoteException if the binder call fails.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

public interface MobileAdsService extends IInterface {
    String getMediationAdapterClassName() throws RemoteException;

    float getVolume() throws RemoteException;

    void initialize() throws RemoteException;

    void initializeWithAdapter(String adapter, ObjectWrapper handle) throws RemoteException;

    boolean isMuted() throws RemoteException;

    void pause() throws RemoteException;

    void setAdNetwork(String adNetwork) throws RemoteException;

    void setAdRequestParcel(IAdInfoService iAdInfoService) throws RemoteException;

    void setAdUnitId(String adUnitId) throws RemoteException;

    void setAppMuted(boolean muted) throws RemoteException;

    void setVideoListener(VideoListenerParcelable videoListener) throws RemoteException;

    void setVideoOptions(ClipListCallback clipListCallback) throws RemoteException;

    void setVolume(float volume) throws RemoteException;

    /**
     * Takes the handle before the adapter name, the reverse of initializeWithAdapter.
     */
    void showAd(ObjectWrapper handle, String adapter) throws RemoteException;

    List<AdapterStatus> getAdapterList() throws RemoteException;
}
