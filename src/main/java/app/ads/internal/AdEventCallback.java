package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback of an RTB native ad load (INativeCallback): the loaded ad's mapper, or the error (a message or an error parcel). */
public interface AdEventCallback extends IInterface {
    void onNativeAdLoaded(UnifiedNativeAdMapper ad) throws RemoteException;

    void onAdError(String message) throws RemoteException;

    void onAdError(AdResponseParcel error) throws RemoteException;
}
