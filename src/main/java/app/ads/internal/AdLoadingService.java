package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in ad service: the part of the remote ad manager that the app's interstitial layer asks.
 * Ad services are not rebuilt in this build, so nothing attaches one (AdInternal.delegate stays
 * null): a request gets no fill and the app's own failure callback runs. The full join
 * (AdManagerService and the ad loader behind it) is left for later; AdManagerService extends this.
 */
public interface AdLoadingService {
    boolean isLoading() throws RemoteException;

    Bundle getAdInfoBundle() throws RemoteException;
}
