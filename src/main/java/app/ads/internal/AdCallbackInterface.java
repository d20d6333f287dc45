package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The IOnCustomRenderedAdLoadedListener binder (code 1): an ad manager is given it
 * (AdManagerService.setContextBinder), and the custom-rendered ad loaders hand it each loaded
 * custom-rendered ad.
 */
public interface AdCallbackInterface extends IInterface {
    void onCustomRenderedAdLoaded(IRemoteService customRenderedAd) throws RemoteException;
}
