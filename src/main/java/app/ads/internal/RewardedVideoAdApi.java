/*
 * Declares the binder calls of the remote rewarded video ad: loading from an AdRequestParcel;
 * showing, pausing, resuming and destroying; handing over contexts wrapped in ObjectWrapper;
 * setting listeners, ids and custom data; and reading state back (loaded, loading, mediation
 * adapter name and extras, video controller). As an IInterface, an implementation exposes its
 * IBinder through asBinder(). Each call crosses a process boundary and can throw RemoteException
 * when the other side has died.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Binder interface IRewardedVideoAd (RewardedVideoAdProxy sends it): the rewarded video ad of the
 * ads process. Every call can fail with RemoteException.
 */
public interface RewardedVideoAdApi extends IInterface {
    void loadAd(AdRequestParcel adRequestParcel) throws RemoteException;

    void show() throws RemoteException;

    /**
     * setListener takes the InstreamCallback that RewardListenerNotifier hands a reward item to;
     * setAdListener and setRewardCallback take different listener types.
     */
    void setListener(InstreamCallback instreamCallback) throws RemoteException;

    boolean isLoaded() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void destroy() throws RemoteException;

    void attachContext(ObjectWrapper objectWrapper) throws RemoteException;

    void detachContext(ObjectWrapper objectWrapper) throws RemoteException;

    void setCallbackContext(ObjectWrapper objectWrapper) throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    void setCustomData(String customData) throws RemoteException;

    void setAdListener(StatusListener listener) throws RemoteException;

    Bundle getMediationExtras() throws RemoteException;

    void setRewardCallback(SkuListener skuListener) throws RemoteException;

    void setAdUnitId(String adUnitId) throws RemoteException;

    void setContext(ObjectWrapper objectWrapper) throws RemoteException;

    void setUserId(String userId) throws RemoteException;

    boolean isLoading() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    void setImmersiveMode(boolean immersiveMode) throws RemoteException;
}
