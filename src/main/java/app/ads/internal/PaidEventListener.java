package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface IOnPaidEventListener: told the value of each paid ad event. */
public interface PaidEventListener extends IInterface {
    void onPaidEvent(ResultParcel value) throws RemoteException;
}
