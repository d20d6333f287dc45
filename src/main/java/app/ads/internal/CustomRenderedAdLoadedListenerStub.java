/*
 * Binder-side listener for custom rendered ad loads. Transaction code 1 carries a binder for the
 * loaded ad. That binder is resolved to a local IRemoteService or a proxy, then forwarded to the
 * wrapped PayloadCallback inside an ActionHolder. asInterface does the reverse for callers holding
 * a raw binder: it returns the in-process object when there is one and a proxy otherwise.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.listener.PayloadCallback;

public final class CustomRenderedAdLoadedListenerStub extends BinderStub implements AdCallbackInterface {
    public final PayloadCallback listener;

    public CustomRenderedAdLoadedListenerStub(PayloadCallback payloadCallback) {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        this.listener = payloadCallback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        // Only transaction 1 is handled; returning false tells the binder framework that the code
        // is unknown.
        if (code != 1) {
            return false;
        }
        IBinder readStrongBinder = in.readStrongBinder();
        IRemoteService customRenderedAd;
        // A null binder in the parcel is passed on as a null ad rather than rejected.
        if (readStrongBinder == null) {
            customRenderedAd = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
            // queryLocalInterface yields the object itself when the binder lives in this process,
            // which avoids a proxy round trip.
            if (queryLocalInterface instanceof IRemoteService) {
                customRenderedAd = (IRemoteService) queryLocalInterface;
            } else {
                customRenderedAd = new CustomRenderedAdProxy(readStrongBinder);
            }
        }
        onCustomRenderedAdLoaded(customRenderedAd);
        // Writes the success marker into the reply before reporting that the transaction was
        // handled.
        out.writeNoException();
        return true;
    }

    public static AdCallbackInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        if (queryLocalInterface instanceof AdCallbackInterface) {
            return (AdCallbackInterface) queryLocalInterface;
        }
        return new CustomRenderedAdLoadedListenerProxy(iBinder);
    }

    @Override
    public final void onCustomRenderedAdLoaded(IRemoteService customRenderedAd) {
        this.listener.onPayload(new ActionHolder(customRenderedAd));
    }
}
