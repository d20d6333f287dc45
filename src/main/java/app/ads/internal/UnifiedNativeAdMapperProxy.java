/*
 * Each getter obtains a request parcel, sends it under a fixed transaction code and reads one
 * typed value from the reply, and most recycle the reply afterward. trackView, untrackView,
 * trackViews and recordImpression write their wrapper arguments and use transactOneWay, which
 * returns no reply here. The codes run from 2 for headline up to 25 for aspect ratio, one per
 * method. Changing any code, or the order of written arguments, breaks the pairing with the remote
 * implementation.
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

// Client side of the remote unified native ad mapper; each call is a binder transaction by code.
public final class UnifiedNativeAdMapperProxy extends RemoteInterfaceProxy implements UnifiedNativeAdMapper
{
    public UnifiedNativeAdMapperProxy(IBinder remotable)
    {
        // The descriptor string names the remote interface for the base class and must match the
        // service side.
        super(remotable, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final float getMediaContentAspectRatio() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(25, data);
        // The reply holds one float, read before recycle because a recycled parcel returns to a
        // shared pool.
        float ret = parcel.readFloat();
        parcel.recycle();
        return ret;
    }

    @Override
    public final float getScale() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(23, data);
        float ret = parcel.readFloat();
        parcel.recycle();
        return ret;
    }

    @Override
    public final NativeAdImage getIcon() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(5, data);
        // The reply carries a binder, and the stub turns it into a NativeAdImage interface.
        NativeAdImage result = NativeAdImageStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper getCoverImage() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(15, data);
        // Unlike most getters, this one does not recycle the reply itself; the whole parcel is
        // passed to StringHelper.obtainFromParcel.
        return StringHelper.obtainFromParcel(parcel);
    }

    @Override
    public final ObjectWrapper getMediaView() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(13, data);
        return StringHelper.obtainFromParcel(parcel);
    }

    @Override
    public final List getImages() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(3, data);
        // CLASS_LOADER lets parcelable elements be rebuilt, and the untyped ArrayList is returned
        // as read.
        ArrayList ret = parcel.readArrayList(ParcelUtils.CLASS_LOADER);
        parcel.recycle();
        return ret;
    }

    @Override
    public final String getHeadline() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(2, data);
        String ret = parcel.readString();
        parcel.recycle();
        return ret;
    }

    @Override
    public final ISignalService getAdChoicesInfo() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(12, data);
        // The binder is wrapped through AttributionInfoStub, so the result is typed as
        // ISignalService.
        ISignalService result = AttributionInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final void trackView(ObjectWrapper track) throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        // A single wrapper is written, and code 22 differs from untrackView's 20 and trackViews's
        // 21.
        ParcelUtils.writeWrapper(data, track);
        transactOneWay(22, data);
    }

    @Override
    public final String getBody() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(6, data);
        String ret = parcel.readString();
        parcel.recycle();
        return ret;
    }

    @Override
    public final void recordImpression() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        // No arguments are written; the request holds only what obtainRequestParcel put in it.
        transactOneWay(19, data);
    }

    @Override
    public final VideoController getVideoController() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(11, data);
        VideoController ret = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return ret;
    }

    @Override
    public final float getVideoDuration() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(24, data);
        float ret = parcel.readFloat();
        parcel.recycle();
        return ret;
    }

    @Override
    public final void untrackView(ObjectWrapper track) throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeWrapper(data, track);
        transactOneWay(20, data);
    }

    @Override
    public final boolean getOverrideImpressionRecording() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(17, data);

        // The flag is decoded by ParcelUtils.readBoolean rather than read as a raw int.
        boolean ret = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return ret;
    }

    @Override
    public final void trackViews(ObjectWrapper track, ObjectWrapper value, ObjectWrapper entities) throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        // Parcels are read in sequence, so the remote side must read track, value and entities in
        // this order.
        ParcelUtils.writeWrapper(data, track);
        ParcelUtils.writeWrapper(data, value);
        ParcelUtils.writeWrapper(data, entities);
        transactOneWay(21, data);
    }

    @Override
    public final boolean getOverrideClickHandling() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(18, data);

        boolean ret = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return ret;
    }

    @Override
    public final String getStore() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(10, data);
        String ret = parcel.readString();
        parcel.recycle();
        return ret;
    }

    @Override
    public final String getPrice() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(7, data);
        String ret = parcel.readString();
        parcel.recycle();
        return ret;
    }

    @Override
    public final String getCallToAction() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(9, data);
        String ret = parcel.readString();
        parcel.recycle();
        return ret;
    }

    @Override
    public final String getAdvertiser() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(4, data);
        String ret = parcel.readString();
        parcel.recycle();
        return ret;
    }

    @Override
    public final double getStarRating() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(8, data);
        // The star rating arrives as a double, unlike the float scale, duration and aspect ratio.
        double ret = parcel.readDouble();
        parcel.recycle();
        return ret;
    }

    @Override
    public final ObjectWrapper getOverlayView() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(14, data);
        // As with the cover image and media view, the reply goes whole to
        // StringHelper.obtainFromParcel.
        return StringHelper.obtainFromParcel(parcel);
    }

    @Override
    public final Bundle getExtras() throws RemoteException
    {
        Parcel data = obtainRequestParcel();
        Parcel parcel = transactForReply(16, data);
        // Bundle.CREATOR rebuilds the extras Bundle from the reply before it is recycled.
        Bundle ret = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return ret;
    }
}
