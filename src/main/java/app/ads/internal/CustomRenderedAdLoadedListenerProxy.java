/*
 * Client proxy that tells a remote listener binder that a custom-rendered ad has loaded.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;

/** Client side of a remote custom-rendered-ad loaded listener; code 1 as CustomRenderedAdLoadedListenerStub reads it. */
public final class CustomRenderedAdLoadedListenerProxy extends RemoteInterfaceProxy implements AdCallbackInterface {
    public CustomRenderedAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    @Override
    public final void onCustomRenderedAdLoaded(IRemoteService customRenderedAd) throws RemoteException {
        // The ad's binder is written as a wrapper and sent one-way under code 1, the code the
        // receiving stub dispatches on, so the caller does not wait for the listener to run.
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeWrapper(request, customRenderedAd);
        transactOneWay(1, request);
    }
}
