package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IAdListener (AdListenerStub receives it, AdListenerProxy sends it): the ad's
 * load and show events. onAdSizeChanged carries the AdResponseParcel (the ad error parcel).
 */
public interface RemoteAdListener extends IInterface {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdSizeChanged(AdResponseParcel error) throws RemoteException;
}
