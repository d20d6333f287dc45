/*
 * Binder stub that decodes incoming transactions for the instream ad descriptor and routes each
 * one to an abstract method that subclasses implement. Codes 3 and 7 write a binder interface into
 * the reply, codes 4, 5 and 6 perform an action with an empty reply, and any other code returns
 * false to signal that it was not handled.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public abstract class InstreamAdStub extends BinderStub implements AdManagerInterface {
    public InstreamAdStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        IInterface ad;
        switch (i) {
            case 3:
                ad = getVideoController();
                break;
            case 4:
                destroy();
                parcel2.writeNoException();
                return true;
            case 5:
                // Arguments are read in the order the caller wrote them: first the wrapper binder,
                // then the callback binder.
                ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ServiceCallback2 instreamCallbackProxy;
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder == null) {
                    instreamCallbackProxy = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
                    // A binder in this process yields its local ServiceCallback2 directly, a
                    // remote binder is wrapped in an InstreamCallbackProxy, and a null binder
                    // passes null on to attachListener.
                    instreamCallbackProxy = queryLocalInterface instanceof ServiceCallback2 ? (ServiceCallback2) queryLocalInterface : new InstreamCallbackProxy(readStrongBinder);
                }
                attachListener(asInterface, instreamCallbackProxy);
                parcel2.writeNoException();
                return true;
            case 6:
                detach(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 7:
                ad = getInfo();
                break;
            default:
                return false;
        }
        // This is the shared reply path for codes 3 and 7; the no-exception header must be written
        // before the interface.
        parcel2.writeNoException();
        ParcelUtils.writeWrapper(parcel2, ad);
        return true;


    }
}
