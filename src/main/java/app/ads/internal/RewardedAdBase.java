/*
 * Declares, as abstract methods, the calls an in-process rewarded video ad takes: setting up its
 * request, user id, custom data and listener, the load, show, complete, failure and close steps
 * (most carrying a wrapped context), the state queries (canShow, isLoaded, response extras, ad
 * unit id, video options), and pause, stop and destroy. No method has a body here, so all
 * behaviour comes from the subclass, and each is declared to throw RemoteException, which callers
 * must handle.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * The base of an in-process rewarded video ad (StubRewardedAd's): the calls the ad takes.
 */
public abstract class RewardedAdBase {
    public abstract void setRewardRequest(AdRequestParcel adRequestParcel) throws RemoteException;

    public abstract void onRewardedLoad(ObjectWrapper context) throws RemoteException;

    /**
     * Takes the RemoteCallback type that RewardAppEventTask hands a reward item and its two texts
     * to.
     */
    public abstract void setOptions(RemoteCallback options) throws RemoteException;

    public abstract void setUserIdentifier(String userId) throws RemoteException;

    public abstract void onRewardedComplete(ObjectWrapper context) throws RemoteException;

    public abstract boolean canShow() throws RemoteException;

    public abstract void setMuted(boolean mute) throws RemoteException;

    public abstract void show() throws RemoteException;

    public abstract void handleServicesUnavailable(ServiceError request) throws RemoteException;

    public abstract void onRewardedFailed(String code) throws RemoteException;

    public abstract void onLifecycleStopped() throws RemoteException;

    public abstract Bundle getResponseExtras() throws RemoteException;

    public abstract boolean isLoaded() throws RemoteException;

    public abstract void onRewardedShow(ObjectWrapper context) throws RemoteException;

    public abstract void destroy() throws RemoteException;

    public abstract String getAdUnitId() throws RemoteException;

    /**
     * Takes the InstreamCallback type that RewardListenerNotifier hands a reward item to.
     */
    public abstract void setListener(InstreamCallback listener) throws RemoteException;

    public abstract void onRewardedClose(ObjectWrapper context) throws RemoteException;

    public abstract void setCustomData(String customData) throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract AdManagerInfoService getVideoOptions() throws RemoteException;
}
