package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Listener binder an ad manager is given (AdManagerService.setAdSizeListener): told the AdResponseParcel. */
public interface AdSizeListener extends IInterface {
    void onAdSize(AdResponseParcel adSize) throws RemoteException;
}
