package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface IOnUnifiedNativeAdLoadedListener: told when a unified native ad has loaded. */
public interface BannerRequest extends IInterface {
    void onNativeAdLoaded(AdServiceInterface2 nativeAd) throws RemoteException;
}
