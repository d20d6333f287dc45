package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback for a loaded custom-rendered ad (IOnCustomRenderedAdLoadedListener): code 1. */
public interface OnCustomRenderedAdLoadedListener extends IInterface {
    void onCustomRenderedAdLoaded(IRemoteService customRenderedAd) throws RemoteException;
}
