/*
 * Client-side binder proxy for a remote native content ad mapper. Each method fills a request
 * parcel from obtainRequestParcel and sends one transaction with a fixed code. Methods that return
 * a value call transactForReply and decode the reply as a string, boolean, list, bundle, wrapped
 * object or binder interface. Methods that return nothing call transactOneWay and read no reply.
 * The codes and the order of the arguments must match the remote interface named by the string
 * passed to the superclass.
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

public final class NativeContentAdMapperProxy extends RemoteInterfaceProxy implements IAdBinderService
{
    @Override
    public final List getImageList() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        Parcel parcel1 = transactForReply(3, parcel);
        // The reply list is decoded with ParcelUtils.CLASS_LOADER. The remote side must write elements
        // that this creator can read.
        ArrayList arraylist = parcel1.readArrayList(ParcelUtils.CLASS_LOADER);
        // The reply is recycled only after readArrayList has copied its elements into a new list,
        // so the returned list does not depend on the parcel.
        parcel1.recycle();
        return arraylist;
    }

    public NativeContentAdMapperProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    @Override
    public final NativeAdImage getAsset() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        Parcel parcel1 = transactForReply(5, parcel);
        // The reply holds a binder, which is wrapped locally as a NativeAdImage.
        NativeAdImage mediationadapter = NativeAdImageStub.asInterface(parcel1.readStrongBinder());
        parcel1.recycle();
        return mediationadapter;
    }

    @Override
    public final ObjectWrapper getNativeView() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel = transactForReply(21, parcel);
        // This method does not recycle the reply parcel itself; it hands the parcel to
        // StringHelper.obtainFromParcel, and the other wrapper getters do the same.
        return StringHelper.obtainFromParcel(parcel);
    }

    @Override
    public final ObjectWrapper getContentView() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel = transactForReply(15, parcel);
        return StringHelper.obtainFromParcel(parcel);
    }

    @Override
    public final String getHeadline() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        Parcel parcel1 = transactForReply(2, parcel);
        // readString returns null when the remote side wrote a null string, so callers may get
        // null.
        String s = parcel1.readString();
        parcel1.recycle();
        return s;
    }

    @Override
    public final ISignalService getMediaSources() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        Parcel parcel1 = transactForReply(19, parcel);
        // The reply binder is turned into an ISignalService through
        // AttributionInfoStub.asInterface.
        ISignalService isignalservice = AttributionInfoStub.asInterface(parcel1.readStrongBinder());
        parcel1.recycle();
        return isignalservice;
    }

    @Override
    public final void setAdContext(ObjectWrapper objectwrapper) throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The wrapper is written after whatever obtainRequestParcel put in the parcel and is the
        // only argument sent.
        ParcelUtils.writeWrapper(parcel, objectwrapper);
        transactOneWay(14, parcel);
    }

    @Override
    public final String getBody() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        Parcel parcel1 = transactForReply(6, parcel);
        String s = parcel1.readString();
        parcel1.recycle();
        return s;
    }

    @Override
    public final void recordImpression() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // No arguments are written; the request carries only what obtainRequestParcel put in it.
        transactOneWay(8, parcel);
    }

    @Override
    public final VideoController getVideoController() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        Parcel parcel1 = transactForReply(16, parcel);
        VideoController videocontroller = VideoControllerStub.asInterface(parcel1.readStrongBinder());
        parcel1.recycle();
        return videocontroller;
    }

    @Override
    public final void attachView(ObjectWrapper objectwrapper) throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(parcel, objectwrapper);
        transactOneWay(9, parcel);
    }

    @Override
    public final boolean hasCustomImpressionRecording() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel = transactForReply(11, parcel);
        // The flag is decoded with ParcelUtils.readBoolean, so the remote side must write it in
        // the same encoding.
        boolean flag = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    @Override
    public final void bindViews(ObjectWrapper objectwrapper, ObjectWrapper objectwrapper1, ObjectWrapper objectwrapper2) throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The three wrappers are written in parameter order, and the remote side must read them in
        // that same order.
        ParcelUtils.writeWrapper(parcel, objectwrapper);
        ParcelUtils.writeWrapper(parcel, objectwrapper1);
        ParcelUtils.writeWrapper(parcel, objectwrapper2);
        transactOneWay(22, parcel);
    }

    @Override
    public final boolean hasCustomClickHandling() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel = transactForReply(12, parcel);
        boolean flag = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    @Override
    public final String getAdvertiser() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        Parcel parcel1 = transactForReply(7, parcel);
        String s = parcel1.readString();
        parcel1.recycle();
        return s;
    }

    @Override
    public final String getCallToAction() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        Parcel parcel1 = transactForReply(4, parcel);
        String s = parcel1.readString();
        parcel1.recycle();
        return s;
    }

    @Override
    public final ObjectWrapper getMediaView() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel = transactForReply(20, parcel);
        return StringHelper.obtainFromParcel(parcel);
    }

    @Override
    public final Bundle getExtras() throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel = transactForReply(13, parcel);
        // The extras bundle is decoded with Bundle.CREATOR before the reply is recycled.
        Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final void setMediaView(ObjectWrapper objectwrapper) throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(parcel, objectwrapper);
        transactOneWay(10, parcel);
    }
}
