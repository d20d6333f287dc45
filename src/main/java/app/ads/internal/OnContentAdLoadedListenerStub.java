/*
 * Bridges binder transactions to a content-ad-loaded callback. asInterface wraps an incoming
 * binder as a RemoteCallback4, and dispatchTransaction unpacks transaction 1 into a
 * NativeAdContent and hands it to onEvent.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnContentAdLoadedListenerStub extends BinderStub implements RemoteCallback4 {
    public OnContentAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    /**
     * The local object is returned when queryLocalInterface yields a RemoteCallback4; otherwise
     * every call goes through an OnContentAdLoadedListenerProxy.
     */
    public static RemoteCallback4 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        if (queryLocalInterface instanceof RemoteCallback4) {
            return (RemoteCallback4) queryLocalInterface;
        }
        return new OnContentAdLoadedListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        NativeAdContent content;
        // Only code 1 is handled; other codes return false without reading data or writing a
        // reply.
        if (code == 1) {
            IBinder readStrongBinder = data.readStrongBinder();
            // A null binder in the parcel is passed on to onEvent as null content rather than
            // rejected.
            if (readStrongBinder == null) {
                content = null;
            } else {
                // The content binder gets the same local-or-proxy choice as asInterface, under its
                // own descriptor.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
                if (queryLocalInterface instanceof NativeAdContent) {
                    content = (NativeAdContent) queryLocalInterface;
                } else {
                    content = new NativeAdContentProxy(readStrongBinder);
                }
            }
            onEvent(content);
            // The empty success reply is written only after onEvent returns normally.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
