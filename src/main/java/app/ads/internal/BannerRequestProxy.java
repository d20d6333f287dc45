/*
 * Delivers a loaded native ad to a listener behind a binder as a one-way call.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy of a remote IOnUnifiedNativeAdLoadedListener (code 1, as OnUnifiedNativeAdLoadedStub reads it). */
public final class BannerRequestProxy extends RemoteInterfaceProxy implements BannerRequest {

    public BannerRequestProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final void onNativeAdLoaded(AdServiceInterface2 nativeAd) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // The ad is written as a binder wrapper, then sent under code 1; no reply is read back.
        ParcelUtils.writeWrapper(request, nativeAd);
        transactOneWay(1, request);
    }
}
