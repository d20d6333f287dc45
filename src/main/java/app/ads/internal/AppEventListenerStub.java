/*
 * Receives app events, each a pair of strings, over a binder and hands them to a
 * StringPairCallback. dispatchTransaction handles incoming remote calls, and notifyEvent handles
 * direct in-process calls. Both paths end at the same listener. asInterface picks the local object
 * when the binder lives in the same process and a MetadataCallbackProxy otherwise.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.listener.StringPairCallback;

public final class AppEventListenerStub extends BinderStub implements MetadataCallback {
    public final StringPairCallback listener;

    public AppEventListenerStub(final StringPairCallback adIsClosedImpl) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = adIsClosedImpl;
    }

    public static MetadataCallback asInterface(IBinder binder) {
        // queryLocalInterface returns the object only for a local binder registered under this
        // descriptor. A remote binder yields null, which sends the call to the proxy branch.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (queryLocalInterface instanceof MetadataCallback) {
            return (MetadataCallback) queryLocalInterface;
        }
        return new MetadataCallbackProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // transaction 1 carries two strings for the listener
        if (code == 1) {
            // The first string is read into a local before the second so that the parcel is
            // consumed in the sender's order.
            final String string = data.readString();
            listener.onResult(string, data.readString());
            // Writes the no-exception marker so that the caller reads the reply as a success.
            reply.writeNoException();
            return true;
        }
        // Other codes are reported as not handled.
        return false;
    }

    @Override
    public final void notifyEvent(String s, String s2) {
        this.listener.onResult(s, s2);
    }
}
