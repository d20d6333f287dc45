/*
 * Binder stub for the offline utilities interface, named by the descriptor string passed to
 * BinderStub. asInterface chooses between a local object and a proxy. dispatchTransaction turns
 * incoming transaction codes into calls on the abstract callbacks that subclasses implement.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public abstract class OfflineUtilsStub extends BinderStub implements ServiceCallback4 {

    public OfflineUtilsStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    /**
     * A null binder gives null. An in-process object registered under the descriptor is returned
     * directly; any other binder is wrapped in OfflineUtilsProxy.
     */
    public static ServiceCallback4 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");

        if (iInterface instanceof ServiceCallback4) {
            return (ServiceCallback4) iInterface;
        }
        return new OfflineUtilsProxy(binder);
    }

    /**
     * Arguments must be read in the order the sender wrote them; code 2 takes a binder, then two
     * strings. Unknown codes return false without writing a reply.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onIntent(ParcelUtils.readParcelable(data, Intent.CREATOR));
        } else if (code == 2) {
            onResult(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()),
                    data.readString(),
                    data.readString());
        } else if (code == 3) {
            onConnected();
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
