package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback of an RTB adapter's signal collection (ISignalsCallback), called through SignalsCallbackProxy. */
public interface SignalsCallback extends IInterface {
    void onFailure(String error) throws RemoteException;

    void onSuccess(AdResponseParcel payload) throws RemoteException;

    void onCancel(String event) throws RemoteException;
}
