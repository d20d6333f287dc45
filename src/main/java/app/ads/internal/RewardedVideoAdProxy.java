/*
 * Client-side binder proxy for the rewarded video ad interface. Each method writes its arguments
 * into a request parcel and sends a transaction whose code picks the remote method. Setters and
 * commands go through transactOneWay and read nothing back. Queries go through transactForReply,
 * read one value from the reply and then recycle it. Codes and argument order must match the
 * remote implementation exactly, or a call reaches the wrong method or misreads its data.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public final class RewardedVideoAdProxy extends RemoteInterfaceProxy implements RewardedVideoAdApi {
    public RewardedVideoAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }

    @Override
    public final void setContext(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        // Wrapped objects go through ParcelUtils.writeWrapper, as do the listeners and callbacks
        // below.
        ParcelUtils.writeWrapper(obtain, objectWrapper);
        // Codes do not follow method order: setContext is 18, setUserId is 19 and
        // setCallbackContext is 11.
        transactOneWay(18, obtain);
    }

    @Override
    public final void setUserId(String string) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        obtain.writeString(string);
        transactOneWay(19, obtain);
    }

    @Override
    public final void setCallbackContext(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtain, objectWrapper);
        transactOneWay(11, obtain);
    }

    @Override
    public final void setAdListener(StatusListener listener) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtain, listener);
        transactOneWay(14, obtain);
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        // The request is written as a Parcelable, so the remote side must read it with the
        // matching creator.
        ParcelUtils.writeParcelable(obtain, adRequestParcel);
        transactOneWay(1, obtain);
    }

    @Override
    public final void attachContext(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtain, objectWrapper);
        transactOneWay(9, obtain);
    }

    @Override
    public final void detachContext(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtain, objectWrapper);
        transactOneWay(10, obtain);
    }

    @Override
    public final boolean isLoading() throws RemoteException {
        // The reply is read before it is recycled, because a recycled parcel must not be touched.
        Parcel transactAndReadExceptionReturnVoid = transactForReply(20, obtainRequestParcel());
        boolean val = ParcelUtils.readBoolean(transactAndReadExceptionReturnVoid);
        transactAndReadExceptionReturnVoid.recycle();
        return val;
    }

    @Override
    public final void setAdUnitId(String adUnitId) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        obtain.writeString(adUnitId);
        transactOneWay(17, obtain);
    }

    @Override
    public final void setImmersiveMode(boolean z) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        ParcelUtils.writeBoolean(obtain, z);
        // The boolean is encoded by ParcelUtils, so both sides must use the same encoding.
        transactOneWay(34, obtain);
    }


    @Override
    public final void destroy() throws RemoteException {
        // Takes no arguments, so the request parcel is sent as obtained.
        transactOneWay(8, obtainRequestParcel());
    }

    @Override
    public final Bundle getMediationExtras() throws RemoteException {
        Parcel transactAndReadExceptionReturnVoid = transactForReply(15, obtainRequestParcel());
        // The bundle is rebuilt through ParcelUtils.readParcelable with Bundle.CREATOR.
        Bundle bundle = ParcelUtils.readParcelable(transactAndReadExceptionReturnVoid, Bundle.CREATOR);
        transactAndReadExceptionReturnVoid.recycle();
        return bundle;
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        Parcel transactAndReadExceptionReturnVoid = transactForReply(5, obtainRequestParcel());
        boolean val = ParcelUtils.readBoolean(transactAndReadExceptionReturnVoid);
        transactAndReadExceptionReturnVoid.recycle();
        return val;
    }

    @Override
    public final void setListener(InstreamCallback instreamCallback) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtain, instreamCallback);
        transactOneWay(3, obtain);
    }


    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        Parcel transactAndReadExceptionReturnVoid = transactForReply(12, obtainRequestParcel());
        // The class name string is read before the reply is recycled.
        String readString = transactAndReadExceptionReturnVoid.readString();
        transactAndReadExceptionReturnVoid.recycle();
        return readString;
    }

    @Override
    public final void pause() throws RemoteException {
        // pause and resume take no arguments and use codes 6 and 7.
        transactOneWay(6, obtainRequestParcel());
    }

    @Override
    public final void resume() throws RemoteException {
        transactOneWay(7, obtainRequestParcel());
    }

    @Override
    public final void setRewardCallback(SkuListener skuListener) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtain, skuListener);
        transactOneWay(16, obtain);
    }

    @Override
    public final void show() throws RemoteException {
        // show sends code 2 with no arguments and reads nothing back.
        transactOneWay(2, obtainRequestParcel());
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel transactAndReadExceptionReturnVoid = transactForReply(21, obtainRequestParcel());
        // The reply carries a strong binder, which VideoControllerStub.asInterface turns into a
        // VideoController.
        VideoController videoController = VideoControllerStub.asInterface(transactAndReadExceptionReturnVoid.readStrongBinder());
        transactAndReadExceptionReturnVoid.recycle();
        return videoController;
    }

    @Override
    public final void setCustomData(String customData) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        obtain.writeString(customData);
        transactOneWay(13, obtain);
    }

}
