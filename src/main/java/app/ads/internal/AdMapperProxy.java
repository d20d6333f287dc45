/*
 * Proxy over an IBinder for a remote ad mapper: each method writes a request parcel, sends it to
 * the remote object under a fixed transaction code and, for getters, decodes the reply. Getters go
 * through transactForReply and read one value before recycling the reply, while the view-tracking
 * and reporting calls go through transactOneWay and read nothing back. The codes and the argument
 * order form the wire contract with the remote side, so changing either here without the other
 * desynchronises the call.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.text.StringHelper;

import java.util.ArrayList;
import java.util.List;

public final class AdMapperProxy extends RemoteInterfaceProxy implements AdMapper {
    public AdMapperProxy(IBinder binder) {
        // Binder checks calls against an interface descriptor, so this string has to equal the one
        // the remote side answers to.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel parcel = transactForReply(3, obtainRequestParcel());
        // The class loader from ParcelUtils lets readArrayList rebuild Parcelable elements; the
        // list is read before recycle because the reply must not be touched once it goes back to
        // the pool.
        ArrayList images = parcel.readArrayList(ParcelUtils.CLASS_LOADER);
        parcel.recycle();
        return images;
    }

    @Override
    public final NativeAdImage getIcon() throws RemoteException {
        Parcel parcel = transactForReply(5, obtainRequestParcel());
        // The reply carries a binder rather than a value, and asInterface wraps it in the
        // NativeAdImage interface.
        NativeAdImage icon = NativeAdImageStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return icon;
    }

    @Override
    public final ObjectWrapper getMediaContentWrapper() throws RemoteException {
        // The three wrapper getters pass the whole reply parcel to StringHelper.obtainFromParcel,
        // which does the reading; they differ only in code (21, 18, 20).
        return StringHelper.obtainFromParcel(transactForReply(21, obtainRequestParcel()));
    }

    @Override
    public final ObjectWrapper getAdChoicesWrapper() throws RemoteException {
        return StringHelper.obtainFromParcel(transactForReply(18, obtainRequestParcel()));
    }

    @Override
    public final ObjectWrapper getMediaViewWrapper() throws RemoteException {
        return StringHelper.obtainFromParcel(transactForReply(20, obtainRequestParcel()));
    }

    @Override
    public final void recordImpression() throws RemoteException {
        transactOneWay(10, obtainRequestParcel());
    }

    @Override
    public final void handleClick(ObjectWrapper view) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Arguments are appended after whatever obtainRequestParcel already placed in the request.
        ParcelUtils.writeWrapper(parcel, view);
        transactOneWay(11, parcel);
    }

    @Override
    public final void untrackView(ObjectWrapper view) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(parcel, view);
        transactOneWay(16, parcel);
    }

    @Override
    public final void trackViews(ObjectWrapper view, ObjectWrapper clickableViews, ObjectWrapper nonClickableViews)
            throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Parcels are read positionally, so the three wrappers must stay in this order or the
        // clickable and non-clickable sets would be swapped on the other side.
        ParcelUtils.writeWrapper(parcel, view);
        ParcelUtils.writeWrapper(parcel, clickableViews);
        ParcelUtils.writeWrapper(parcel, nonClickableViews);
        transactOneWay(22, parcel);
    }

    @Override
    public final void trackView(ObjectWrapper view) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(parcel, view);
        transactOneWay(12, parcel);
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel parcel = transactForReply(4, obtainRequestParcel());
        // The string getters (headline 2, body 4, call to action 6, store 8, price 9) share this
        // shape and differ only in code; readString returns null if the remote wrote a null
        // string.
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel parcel = transactForReply(6, obtainRequestParcel());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel parcel = transactForReply(2, obtainRequestParcel());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getPrice() throws RemoteException {
        Parcel parcel = transactForReply(9, obtainRequestParcel());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel parcel = transactForReply(8, obtainRequestParcel());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final double getStarRating() throws RemoteException {
        Parcel parcel = transactForReply(7, obtainRequestParcel());
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel parcel = transactForReply(15, obtainRequestParcel());
        // ParcelUtils.readParcelable uses Bundle.CREATOR to rebuild the extras from the reply.
        Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel parcel = transactForReply(17, obtainRequestParcel());
        VideoController controller = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return controller;
    }

    @Override
    public final boolean getOverrideImpressionRecording() throws RemoteException {
        Parcel parcel = transactForReply(13, obtainRequestParcel());
        // The boolean is decoded through ParcelUtils.readBoolean; codes 13 and 14 select the
        // impression and click overrides.
        boolean value = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return value;
    }

    @Override
    public final boolean getOverrideClickHandling() throws RemoteException {
        Parcel parcel = transactForReply(14, obtainRequestParcel());
        boolean value = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return value;
    }

    @Override
    public final ISignalService getAttributionInfo() throws RemoteException {
        Parcel parcel = transactForReply(19, obtainRequestParcel());
        // The binder in the code 19 reply is wrapped through AttributionInfoStub as an
        // ISignalService.
        ISignalService registry = AttributionInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return registry;
    }
}
