/*
 * Receives binder transactions for the native ad view delegate interface and routes codes 1 to 9
 * to the abstract IAdService methods. asInterface gives callers an IAdService for a binder: null
 * for null, the local object when the binder lives in this process, otherwise a
 * NativeAdViewDelegateProxy. Arguments are read from the request parcel in the fixed order the
 * calling side writes them.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public abstract class NativeAdViewDelegateStub extends BinderStub implements IAdService {
    public static IAdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        if (queryLocalInterface instanceof IAdService) {
            return (IAdService) queryLocalInterface;
        }
        return new NativeAdViewDelegateProxy(iBinder);
    }

    public NativeAdViewDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        VideoAdInterface binder;
        switch (i) {
            case 1:
                loadAdForUrl(parcel.readString(), ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 2:
                ObjectWrapper findAdById = findAdById(parcel.readString());
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, findAdById);
                return true;
            case 3:
                showAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 4:
                destroy();
                break;
            case 5:
                // The binder is read before the int, matching the order the caller wrote them.
                replayAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 6:
                stopAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 7:
                resumeAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 8:
                // Unwraps the media content binder the way asInterface does: null stays null, a
                // local VideoAdInterface is used directly, and anything else is wrapped in
                // MediaContentProxy.
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder == null) {
                    binder = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    if (queryLocalInterface instanceof VideoAdInterface) {
                        binder = (VideoAdInterface) queryLocalInterface;
                    } else {
                        binder = new MediaContentProxy(readStrongBinder);
                    }
                }
                setListener(binder);
                break;
            case 9:
                pauseAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
