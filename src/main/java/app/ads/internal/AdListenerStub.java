/*
 * Receives ad lifecycle events over Binder and routes each transaction code to a RemoteAdListener
 * callback that subclasses implement. The descriptor passed to BinderStub names the remote
 * interface these codes belong to.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdListenerStub extends BinderStub implements RemoteAdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 8 map to the callbacks in order; only code 2 reads an int from data and only
        // code 8 reads a parcelable, the rest take no arguments.
        switch (code) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                onAdFailedToLoad(data.readInt());
                break;
            case 3:
                onAdOpened();
                break;
            case 4:
                onAdClicked();
                break;
            case 5:
                onAdLeftApplication();
                break;
            case 6:
                onAdImpression();
                break;
            case 7:
                onAdClosed();
                break;
            case 8:
                onAdSizeChanged(ParcelUtils.readParcelable(data, AdResponseParcel.CREATOR));
                break;
            // Unknown codes return false and write nothing to reply.
            default:
                return false;
        }
        // Only handled codes reach this point, so the reply is marked exception-free just before
        // success is reported.
        reply.writeNoException();
        return true;
    }
}
