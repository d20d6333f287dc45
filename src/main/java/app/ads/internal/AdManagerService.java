/*
 * Declares the binder-facing contract for one ad manager: getters that read back its ad info, unit
 * id, placement, current ad, adapter class name and video objects; setters that register listeners
 * and callbacks or set the tag, name, mute and immersive flags; and lifecycle calls such as
 * initialize, load, pause, resume, show and destroy. Extending IInterface lets an implementation
 * be handed across a binder, and every method declares RemoteException because a call may cross
 * into another process.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface AdManagerService extends IInterface, AdLoadingService {
    ObjectWrapper getAdInfo() throws RemoteException;

    Bundle getAdInfoBundle() throws RemoteException;

    AdManagerInfoService getAdStatus() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    /**
     * getAdCallback and setAdCallback share the RemoteAdListener type, as do getCurrentAd and
     * setCurrentAd with MetadataCallback, and getVideoListener and setVideoListener with
     * AdListener2.
     */
    RemoteAdListener getAdCallback() throws RemoteException;

    String getAdPlacement() throws RemoteException;

    MetadataCallback getCurrentAd() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    AdListener2 getVideoListener() throws RemoteException;

    void setContextBinder(AdCallbackInterface adBinder) throws RemoteException;

    void setAdContext(InstreamCallback adRequest) throws RemoteException;

    void setAdEventListener(RemoteCallback3 listener) throws RemoteException;

    void setAdMetadataListener(RemoteService listener) throws RemoteException;

    void setAdTag(String tag) throws RemoteException;

    void setAdCallback(RemoteAdListener listener) throws RemoteException;

    void setCurrentAd(MetadataCallback ad) throws RemoteException;

    void setAdOptions(PaidEventListener options) throws RemoteException;

    void setAdListener(FlagsParcelable listener) throws RemoteException;

    void setAppEventListener(RemoteCallback6 listener) throws RemoteException;

    void setAdSizeListener(AdSizeListener adSize) throws RemoteException;

    void setAdUnitName(String name) throws RemoteException;

    void destroy() throws RemoteException;

    void setVideoListener(AdListener2 listener) throws RemoteException;

    void setImmersiveMode(boolean mode) throws RemoteException;

    void setRewardCallback(CustomEventData callback) throws RemoteException;

    void setEventCallback(EventCallback pubId) throws RemoteException;

    void setOnPaidEventListener(IntParcelable listener) throws RemoteException;

    boolean isAdRequestReady(AdRequestParcel2 data) throws RemoteException;

    void initialize() throws RemoteException;

    boolean isLoading() throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * loadAdWithRequest takes the request object plus a separate String, unlike the zero-argument
     * lifecycle calls around it.
     */
    void loadAdWithRequest(ServiceInterface data, String resource) throws RemoteException;

    void onBackPressed() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setMuted(boolean mute) throws RemoteException;

    void showInterstitial() throws RemoteException;
}
