package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback of a shown app-open ad's full-screen content (IAppOpenFullScreenContentCallback), called through AppOpenCallbackProxy. */
public interface ResultCallback7 extends IInterface {
    void onAdShowFailed() throws RemoteException;

    void onAdDismissed() throws RemoteException;

    void onFailure(AdResponseParcel adError) throws RemoteException;
}
