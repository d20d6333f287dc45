/*
 * Client-side proxy that turns each MobileAdsService call into a binder transaction on the
 * settings-manager interface named in the constructor. Setters and commands fill a request parcel
 * from obtainRequestParcel and send it with transactOneWay under a fixed code. Getters send an
 * empty request with transactForReply, read one value from the reply and recycle it. The codes 1
 * to 15 each appear exactly once across the methods and must match what the remote stub dispatches
 * on. Arguments must be written in the order the remote side reads them.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingsProxy extends RemoteInterfaceProxy implements MobileAdsService {
    public MobileAdsSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void setVideoListener(VideoListenerParcelable videoListener) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, videoListener);
        transactOneWay(14, obtainRequestParcel);
    }

    @Override
    public final float getVolume() throws RemoteException {
        // Code 7 returns the volume. The float is read before recycle because a recycled parcel
        // must not be used again.
        Parcel transactForReply = transactForReply(7, obtainRequestParcel());
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        Parcel transactForReply = transactForReply(8, obtainRequestParcel());
        // Code 8 returns the muted flag, decoded with the ParcelUtils helper and not read directly
        // from the parcel.
        boolean readBoolean = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override
    public final void setVideoOptions(ClipListCallback videoOptionsParcel) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Interface arguments like this one go through writeWrapper, unlike the Parcelable
        // listener in setVideoListener, which is written with writeParcelable.
        ParcelUtils.writeWrapper(obtainRequestParcel, videoOptionsParcel);
        transactOneWay(12, obtainRequestParcel);
    }

    @Override
    public final void setAdRequestParcel(IAdInfoService adRequestParcel) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainRequestParcel, adRequestParcel);
        transactOneWay(11, obtainRequestParcel);
    }

    @Override
    public final void setAdUnitId(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        transactOneWay(10, obtainRequestParcel);
    }

    @Override
    public final void setAppMuted(boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(obtainRequestParcel, z);
        transactOneWay(4, obtainRequestParcel);
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        Parcel transactForReply = transactForReply(9, obtainRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final void initializeWithAdapter(String str, ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The string is written before the wrapper; showAd uses the opposite order, so each
        // method's order must match its own remote reader.
        obtainRequestParcel.writeString(str);
        ParcelUtils.writeWrapper(obtainRequestParcel, objectWrapper);
        transactOneWay(6, obtainRequestParcel);
    }

    @Override
    public final void pause() throws RemoteException {
        // pause and initialize take no arguments, so the empty request parcel is sent as it is.
        transactOneWay(15, obtainRequestParcel());
    }

    @Override
    public final void initialize() throws RemoteException {
        transactOneWay(1, obtainRequestParcel());
    }

    @Override
    public final void setAdNetwork(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        transactOneWay(3, obtainRequestParcel);
    }

    @Override
    public final void showAd(ObjectWrapper objectWrapper, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainRequestParcel, objectWrapper);
        obtainRequestParcel.writeString(str);
        transactOneWay(5, obtainRequestParcel);
    }

    @Override
    public final void setVolume(float f) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeFloat(f);
        // Code 2 carries the volume as a raw float.
        transactOneWay(2, obtainRequestParcel);
    }

    @Override
    public final List<AdapterStatus> getAdapterList() throws RemoteException {
        Parcel transactForReply = transactForReply(13, obtainRequestParcel());
        // The reply list is built element by element with AdapterStatus.CREATOR, and the raw
        // ArrayList is returned as the typed List.
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(AdapterStatus.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }
}
