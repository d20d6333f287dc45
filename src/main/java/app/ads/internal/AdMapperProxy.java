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
        super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel parcel = transact(3, obtainRequest());
        ArrayList images = parcel.readArrayList(ParcelUtils.CLASS_LOADER);
        parcel.recycle();
        return images;
    }

    @Override
    public final MediationAdapter getIcon() throws RemoteException {
        Parcel parcel = transact(5, obtainRequest());
        MediationAdapter icon = NativeAdImageStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return icon;
    }

    @Override
    public final ObjectWrapper getMediaContentWrapper() throws RemoteException {
        return StringHelper.obtainFromParcel(transact(21, obtainRequest()));
    }

    @Override
    public final ObjectWrapper getAdChoicesWrapper() throws RemoteException {
        return StringHelper.obtainFromParcel(transact(18, obtainRequest()));
    }

    @Override
    public final ObjectWrapper getMediaViewWrapper() throws RemoteException {
        return StringHelper.obtainFromParcel(transact(20, obtainRequest()));
    }

    @Override
    public final void recordImpression() throws RemoteException {
        transactOneWay(10, obtainRequest());
    }

    @Override
    public final void handleClick(ObjectWrapper view) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeWrapper(parcel, view);
        transactOneWay(11, parcel);
    }

    @Override
    public final void untrackView(ObjectWrapper view) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeWrapper(parcel, view);
        transactOneWay(16, parcel);
    }

    @Override
    public final void trackViews(ObjectWrapper view, ObjectWrapper clickableViews, ObjectWrapper nonClickableViews)
            throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeWrapper(parcel, view);
        ParcelUtils.writeWrapper(parcel, clickableViews);
        ParcelUtils.writeWrapper(parcel, nonClickableViews);
        transactOneWay(22, parcel);
    }

    @Override
    public final void trackView(ObjectWrapper view) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeWrapper(parcel, view);
        transactOneWay(12, parcel);
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel parcel = transact(4, obtainRequest());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel parcel = transact(6, obtainRequest());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel parcel = transact(2, obtainRequest());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getPrice() throws RemoteException {
        Parcel parcel = transact(9, obtainRequest());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel parcel = transact(8, obtainRequest());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final double getStarRating() throws RemoteException {
        Parcel parcel = transact(7, obtainRequest());
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel parcel = transact(15, obtainRequest());
        Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel parcel = transact(17, obtainRequest());
        VideoController controller = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return controller;
    }

    @Override
    public final boolean getOverrideImpressionRecording() throws RemoteException {
        Parcel parcel = transact(13, obtainRequest());
        boolean value = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return value;
    }

    @Override
    public final boolean getOverrideClickHandling() throws RemoteException {
        Parcel parcel = transact(14, obtainRequest());
        boolean value = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return value;
    }

    @Override
    public final StateRegistry getAttributionInfo() throws RemoteException {
        Parcel parcel = transact(19, obtainRequest());
        StateRegistry registry = AttributionInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return registry;
    }
}
