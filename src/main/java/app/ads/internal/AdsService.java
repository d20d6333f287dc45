/*
 * Remote interface, extending IInterface, through which ads are loaded, checked, reported on and
 * destroyed; every call may throw RemoteException. Each load call takes a response string, a
 * config string, a request parcel and a wrapped object, plus a format-specific callback and a
 * shared RemoteCallbackInterface, with native loads also taking an AdListener2. The other calls
 * test readiness or destruction of a wrapped object, report events, set ad data, remove an ad unit
 * and return version info.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;

public interface AdsService extends IInterface {

    void destroy(ObjectWrapper objectWrapper) throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    boolean isDestroyed(ObjectWrapper objectWrapper) throws RemoteException;

    boolean isReady(ObjectWrapper objectWrapper) throws RemoteException;

    void loadAppOpenAd(String adResponse, String adConfig, AdRequestParcel2 adRequestParcel, ObjectWrapper objectWrapper, AdEventCallback adEventCallback, RemoteCallbackInterface remoteCallbackInterface) throws RemoteException;

    /**
     * Banner loads take a RewardedCallbackApi, the same callback type that loadRewardedAd uses.
     */
    void loadBannerAd(String adResponse, String adConfig, AdRequestParcel2 adRequestParcel, ObjectWrapper objectWrapper, RewardedCallbackApi adLoadListener, RemoteCallbackInterface remoteCallbackInterface) throws RemoteException;

    void loadInterstitialAd(String adResponse, String adConfig, AdRequestParcel2 adRequestParcel, ObjectWrapper objectWrapper, InterstitialAdListener interstitialAdListener, RemoteCallbackInterface remoteCallbackInterface) throws RemoteException;

    void loadNativeAd(String adResponse, String adConfig, AdRequestParcel2 adRequestParcel, ObjectWrapper objectWrapper, AdCallbackService adCallbackService, RemoteCallbackInterface remoteCallbackInterface, AdListener2 adListener) throws RemoteException;

    void loadRewardedAd(String adResponse, String adConfig, AdRequestParcel2 adRequestParcel, ObjectWrapper objectWrapper, RewardedCallbackApi adLoadListener, RemoteCallbackInterface remoteCallbackInterface) throws RemoteException;

    void removeAdUnit(String adUnitId) throws RemoteException;

    void reportEvent(ObjectWrapper objectWrapper, String eventName, Bundle params, Bundle extras, AdListener2 adListener, SignalsCallback reportListener) throws RemoteException;

    void setAdData(String[] names, Bundle[] bundles) throws RemoteException;

    VersionInfo getSdkInfo() throws RemoteException;

    VersionInfo getAdapterInfo() throws RemoteException;
}
