package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback of one adapter's initialization (IAdapterInitializationCallback): codes 2 and 3. */
public interface AdapterInitCallback extends IInterface {
    void onInitializationSucceeded() throws RemoteException;

    void onInitializationFailed(String errorMessage) throws RemoteException;
}
