package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The part of the ad manager (AdManagerService extends this) that the app's interstitial layer
 * asks: whether a load is running, and the ad's info.
 */
public interface AdLoadingService {
    boolean isLoading() throws RemoteException;

    Bundle getAdInfoBundle() throws RemoteException;
}
