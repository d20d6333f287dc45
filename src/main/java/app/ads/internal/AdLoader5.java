package app.ads.internal;

import android.os.RemoteException;

/**
 * Loads one ad format (app open, interstitial, rewarded, native) for an ad request parcel and
 * reports the outcome to the listener.
 */
public interface AdLoader5<AdT> {
    /** True while a started load has not finished. */
    boolean isLoading();

    /** Returns false when no load was started (no ad unit, or a load is still running). */
    boolean loadAd(AdRequestParcel2 request, String adUnitId, WireMarker options, AdListener3<? super AdT> listener) throws RemoteException;
}
