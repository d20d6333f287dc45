/*
 * Turns calls into Binder transactions for a remote IAdLoaderBuilder object. Each method takes a
 * request parcel from the base class, writes its arguments in a fixed order and sends it under its
 * own numeric code. All methods except getAdInfo are one-way and read no reply. getAdInfo waits
 * for a reply and turns the binder it contains into a ClientInterface. Codes and argument order
 * must match the receiving side, which reads the values back by position.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.view.AdParcelable;

public final class AdLoaderBuilderProxy extends RemoteInterfaceProxy implements AdsRemoteInterface {
    public AdLoaderBuilderProxy(IBinder iBinder) {
        // The descriptor given to the base class names the interface this binder is expected to
        // implement; it must be exactly the remote side's interface name.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public final void addCallback(AdParcelable adParcelable) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adParcelable);
        // Code 9 is sent one-way, so this returns without reading any reply parcel.
        transactOneWay(9, obtainAndWriteInterfaceToken);
    }

    @Override
    public final ClientInterface getAdInfo() throws RemoteException {
        IInterface iInterface;
        // Code 1 carries no arguments beyond the request parcel and blocks until the reply parcel
        // comes back.
        Parcel transactForReply = transactForReply(1, obtainRequestParcel());
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        // A null binder in the reply gives a null result instead of a proxy.
        if (readStrongBinder == null) {
            iInterface = null;
        } else {
            // For a binder living in this process, queryLocalInterface returns the local object,
            // which is used directly when it already implements ClientInterface; otherwise, for a
            // remote binder or another type, a new AdLoaderProxy wraps the binder.
            iInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
            iInterface = iInterface instanceof ClientInterface ? (ClientInterface) iInterface : new AdLoaderProxy(readStrongBinder);
        }
        // The reply is recycled only after the binder has been read out of it, because the parcel
        // may be reused once recycled.
        transactForReply.recycle();
        return (ClientInterface) iInterface;
    }

    @Override
    public final void sendAdRequest(ServiceCallback3 serviceCallback3) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        // Callback arguments go through writeWrapper and data objects through writeParcelable;
        // each method's choice fixes the bytes the receiver reads.
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, serviceCallback3);
        transactOneWay(14, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setAppEventListener(RemoteAdListener adRequestParcel3) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, adRequestParcel3);
        transactOneWay(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void loadAd(AdServiceInterface adServiceInterface, AdListener2 adSizeParcel) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        // The wrapper is written before the parcelable, and the receiver must read them back in
        // that same order.
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, adServiceInterface);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adSizeParcel);
        transactOneWay(8, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void loadNativeAd(String str, StringCallback stringCallback, ConnectionListener constantsHolder) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        // The string is written first, then the two wrappers, all under code 5.
        obtainAndWriteInterfaceToken.writeString(str);
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, stringCallback);
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, constantsHolder);
        transactOneWay(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setCorrelator(RemoteCallback4 remoteCallback4) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, remoteCallback4);
        transactOneWay(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setManualImpressionsEnabled(BannerRequest bannerRequest) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, bannerRequest);
        transactOneWay(10, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setAdMetadata(CallbackInterface metadataListener) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, metadataListener);
        transactOneWay(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setCustomEvent(CustomEventData customEventData) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, customEventData);
        transactOneWay(7, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setVideoOptions(ParcelableConfig parcelableConfig) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, parcelableConfig);
        transactOneWay(6, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setRequestConfig(ConfigParcel configParcel) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, configParcel);
        transactOneWay(13, obtainAndWriteInterfaceToken);
    }
}
