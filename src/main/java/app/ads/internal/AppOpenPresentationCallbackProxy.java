/*
 * Sends a ready notification to a remote callback over a Binder, using the interface descriptor
 * given to the base class.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

// Binder proxy for IAppOpenAdPresentationCallback
public final class AppOpenPresentationCallbackProxy extends RemoteInterfaceProxy implements RewardCallback {
    public AppOpenPresentationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }

    @Override  // app.ads.internal.RewardCallback
    public final void notifyReady() throws RemoteException {
        // Transaction code 1 is sent one-way, so the caller does not wait for the remote side to
        // handle it.
        transactOneWay(1, obtainRequestParcel());
    }
}
