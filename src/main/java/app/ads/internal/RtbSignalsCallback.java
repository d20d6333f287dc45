/*
 * Receives an RTB adapter's signal result as binder transactions and settles the future that
 * RtbAdapterTask returns. Code 3 sets the parsed AdResponseParcel, code 2 fails the future with an
 * INTERNAL_ERROR AdException2, and code 1 cancels it. Any other code returns false, leaving the
 * transaction unhandled.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.BinderStub;
import app.tasks.parcel.ParcelUtils;

/**
 * The app side of an RTB adapter's signal collection (ISignalsCallback; codes as SignalsCallbackProxy
 * sends them): success completes the task's future with the payload, failure or cancel fail it.
 */
public final class RtbSignalsCallback extends BinderStub implements SignalsCallback {
    public final String adapterName;
    public final ListenableSettableFuture<AdResponseParcel> result;

    public RtbSignalsCallback(String adapterName, ListenableSettableFuture<AdResponseParcel> result) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
        this.adapterName = adapterName;
        this.result = result;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each code reads its one argument from the parcel before dispatching; returning true
        // reports the transaction as handled.
        if (code == 1) {
            onCancel(data.readString());
        } else if (code == 2) {
            onFailure(data.readString());
        } else if (code == 3) {
            onSuccess((AdResponseParcel) ParcelUtils.readParcelable(data, AdResponseParcel.CREATOR));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onFailure(String error) {
        // An adapter named "Foo" reporting "timeout" fails the future with the message "Foo:
        // timeout".
        result.setException(new AdException2(ErrorCode.INTERNAL_ERROR, adapterName + ": " + error));
    }

    @Override
    public final void onSuccess(AdResponseParcel payload) {
        result.setValue(payload);
    }

    @Override
    public final void onCancel(String event) {
        // The event string is ignored, and cancel(false) asks for no interruption.
        result.settable.cancel(false);
    }
}
