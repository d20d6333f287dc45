/*
 * Client-side binder proxy that reports adapter initialization results to the remote callback.
 * Success is sent as transaction code 2 with an empty request parcel. Failure is sent as code 3
 * carrying the status string. Both calls are one-way, so neither waits for a reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdapterInitializationCallbackProxy extends RemoteInterfaceProxy implements AdapterInitCallback
{
    @Override
    public final void onInitializationSucceeded() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        transactOneWay(2, parcel);
    }


    @Override
    public final void onInitializationFailed(String adapterStatus) throws RemoteException
    {
        Parcel obtained = obtainRequestParcel();
        obtained.writeString(adapterStatus);
        transactOneWay(3, obtained);
    }

    public AdapterInitializationCallbackProxy(IBinder hintiBinder)
    {
        super(hintiBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }
}
