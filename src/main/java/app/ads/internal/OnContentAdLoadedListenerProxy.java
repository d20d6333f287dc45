/*
 * Forwards a loaded native content ad to a listener across a binder. The content is written as a
 * wrapper and sent one-way under code 1, which the receiving stub must read the same way.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;

/** Proxy for IOnContentAdLoadedListener; code 1 as OnContentAdLoadedListenerStub reads it. */
public final class OnContentAdLoadedListenerProxy extends RemoteInterfaceProxy implements RemoteCallback4 {
    public OnContentAdLoadedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    @Override
    public final void onEvent(NativeAdContent content) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(parcel, content);
        transactOneWay(1, parcel);
    }
}
