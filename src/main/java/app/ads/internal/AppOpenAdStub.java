/*
 * Receives IAppOpenAd transactions and routes each code to an abstract method that a subclass
 * implements. Binders read from the incoming parcel become callback objects. A binder that lives
 * in this process is used directly through queryLocalInterface, and a remote one is wrapped in a
 * proxy. Codes 2 and 5 write their result binder into the reply after the no-exception marker.
 * Codes 3 and 4 share the marker written after the switch.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.BinderStub;
import app.tasks.parcel.ParcelUtils;

/** Receiving side of IAppOpenAd; codes 2-5 as AppOpenAdProxy writes them. */
public abstract class AppOpenAdStub extends BinderStub implements AppOpenAd {
    public AppOpenAdStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                AdManagerService adLoader = getAdLoader();
                reply.writeNoException();
                ParcelUtils.writeWrapper(reply, adLoader);
                return true;
            case 3:
                setFullScreenCallback(toPresentationCallback(data.readStrongBinder()));
                break;
            case 4:
                // Reads the two binders in the order the sender writes them, the wrapped ad parcel
                // first and then the content callback; swapping the reads would pair them wrongly.
                loadAd(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), toContentCallback(data.readStrongBinder()));
                break;
            case 5:
                AdManagerInfoService info = getMediaContent();
                reply.writeNoException();
                ParcelUtils.writeWrapper(reply, info);
                return true;
            default:
                // Any other code is reported as not handled by returning false, with nothing
                // written to the reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }

    private static RewardCallback toPresentationCallback(IBinder binder) {
        // A null binder yields a null callback rather than a proxy around nothing.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
        return local instanceof RewardCallback ? (RewardCallback) local : new AppOpenPresentationCallbackProxy(binder);
    }

    private static ResultCallback7 toContentCallback(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
        return local instanceof ResultCallback7 ? (ResultCallback7) local : new AppOpenCallbackProxy(binder);
    }
}
