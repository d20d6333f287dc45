/*
 * Binder stub for app-open ad load callbacks under the fixed descriptor string passed to the
 * superclass. asInterface gives callers either a same-process implementation or an
 * AppOpenAdLoadCallbackProxy. dispatchTransaction decodes incoming transactions and routes them to
 * the abstract onData, onErrorCode and onResult methods.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppOpenAdLoadCallbackStub extends BinderStub implements RemoteService {
    public AppOpenAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    /**
     * A null binder yields null; if queryLocalInterface finds a RemoteService in this process it
     * is used directly, otherwise calls are wrapped in a proxy.
     */
    public static RemoteService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
        return queryLocalInterface instanceof RemoteService ? (RemoteService) queryLocalInterface : new AppOpenAdLoadCallbackProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        AppOpenAd appOpenAd = null;
        if (i == 1) {
            IBinder intToBinder = parcel.readStrongBinder();
            // A null strong binder is passed on as a null AppOpenAd rather than rejected.
            if (intToBinder != null) {
                IInterface queryLocalInterface = intToBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
                appOpenAd = queryLocalInterface instanceof AppOpenAd ? (AppOpenAd) queryLocalInterface : new AppOpenAdProxy(intToBinder);
            }
            onData(appOpenAd);
        } else if (i == 2) {
            onErrorCode(parcel.readInt());
        } else if (i != 3) {
            return false;
        } else {
            onResult(ParcelUtils.readParcelable(parcel, AdResponseParcel.CREATOR));
        }
        // Reached only for codes 1 to 3, so the reply gets a no-exception header only for handled
        // calls.
        parcel2.writeNoException();
        return true;
    }
}
