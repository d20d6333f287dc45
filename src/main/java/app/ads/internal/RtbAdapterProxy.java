/*
 * Client-side Binder proxy for the remote adapter interface. Each method takes a fresh request
 * parcel, writes its arguments in a fixed order and sends it under its own transaction code. It
 * either sends one-way with no reply, or waits for a reply parcel, reads the result from it and
 * recycles it. The write order and the codes must match what the remote side reads, so reordering
 * arguments or changing a code breaks the call. Binder failures reach the caller as
 * RemoteException.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public final class RtbAdapterProxy extends RemoteInterfaceProxy implements AdsService {
    public RtbAdapterProxy(IBinder binder) {
        // The descriptor passed here names the interface the remote stub expects on every
        // transaction.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final void destroy(ObjectWrapper wrapper) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeWrapper(request, wrapper);
        // One-way: the call returns without waiting, so failures on the remote side are not
        // reported here.
        transactOneWay(10, request);
    }

    @Override
    public final boolean isReady(ObjectWrapper wrapper) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeWrapper(request, wrapper);
        Parcel response = transactForReply(15, request);
        // The reply carries the boolean as an int; any nonzero value counts as true.
        boolean value = response.readInt() != 0;
        // The reply is recycled only after the value has been read out of it.
        response.recycle();
        return value;
    }

    @Override
    public final boolean isDestroyed(ObjectWrapper wrapper) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeWrapper(request, wrapper);
        Parcel response = transactForReply(17, request);
        boolean value = response.readInt() != 0;
        response.recycle();
        return value;
    }


    @Override
    public final VersionInfo getSdkInfo() throws RemoteException {
        // No arguments are written; the empty request still goes out under its transaction code,
        // and the reply holds one VersionInfo parcelable.
        Parcel response = transactForReply(2, obtainRequestParcel());
        VersionInfo info = ParcelUtils.readParcelable(response, VersionInfo.CREATOR);
        response.recycle();
        return info;
    }

    @Override
    public final VersionInfo getAdapterInfo() throws RemoteException {
        Parcel response = transactForReply(3, obtainRequestParcel());
        VersionInfo info = ParcelUtils.readParcelable(response, VersionInfo.CREATOR);
        response.recycle();
        return info;
    }


    @Override
    public final void reportEvent(ObjectWrapper wrapper, String type, Bundle params, Bundle extras, AdListener2 adSize, SignalsCallback callback) throws RemoteException {
        // Arguments go in declared order, with adSize before callback; the remote reader depends
        // on this exact sequence.
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeWrapper(request, wrapper);
        request.writeString(type);
        ParcelUtils.writeParcelable(request, params);
        ParcelUtils.writeParcelable(request, extras);
        ParcelUtils.writeParcelable(request, adSize);
        ParcelUtils.writeWrapper(request, callback);
        transactOneWay(1, request);
    }


    @Override
    public final void loadBannerAd(String placementId, String payload, AdRequestParcel2 adRequest, ObjectWrapper wrapper, RewardedCallbackApi listener, RemoteCallbackInterface loadCallback) throws RemoteException {
        // Banner, rewarded, app open and interstitial loads share this layout of two strings, the
        // request parcelable and three wrappers, and differ only in transaction code.
        Parcel request = obtainRequestParcel();
        request.writeString(placementId);
        request.writeString(payload);
        ParcelUtils.writeParcelable(request, adRequest);
        ParcelUtils.writeWrapper(request, wrapper);
        ParcelUtils.writeWrapper(request, listener);
        ParcelUtils.writeWrapper(request, loadCallback);
        // Codes differ per format: 16 here, 20 for rewarded, 18 for app open and 14 for
        // interstitial.
        transactOneWay(16, request);
    }


    @Override
    public final void loadRewardedAd(String placementId, String payload, AdRequestParcel2 adRequest, ObjectWrapper wrapper, RewardedCallbackApi listener, RemoteCallbackInterface loadCallback) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(placementId);
        request.writeString(payload);
        ParcelUtils.writeParcelable(request, adRequest);
        ParcelUtils.writeWrapper(request, wrapper);
        ParcelUtils.writeWrapper(request, listener);
        ParcelUtils.writeWrapper(request, loadCallback);
        transactOneWay(20, request);
    }


    @Override
    public final void loadAppOpenAd(String id, String payload, AdRequestParcel2 adRequest, ObjectWrapper wrapper, AdEventCallback listener, RemoteCallbackInterface callback) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(id);
        request.writeString(payload);
        ParcelUtils.writeParcelable(request, adRequest);
        ParcelUtils.writeWrapper(request, wrapper);
        ParcelUtils.writeWrapper(request, listener);
        ParcelUtils.writeWrapper(request, callback);
        transactOneWay(18, request);
    }


    @Override
    public final void loadInterstitialAd(String placementId, String payload, AdRequestParcel2 adRequest, ObjectWrapper wrapper, InterstitialAdListener listener, RemoteCallbackInterface loadCallback) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(placementId);
        request.writeString(payload);
        ParcelUtils.writeParcelable(request, adRequest);
        ParcelUtils.writeWrapper(request, wrapper);
        ParcelUtils.writeWrapper(request, listener);
        ParcelUtils.writeWrapper(request, loadCallback);
        transactOneWay(14, request);
    }


    @Override
    public final void loadNativeAd(String placementId, String payload, AdRequestParcel2 adRequest, ObjectWrapper wrapper, AdCallbackService listener, RemoteCallbackInterface loadCallback, AdListener2 adSize) throws RemoteException {
        // Unlike the other load calls, native loads append adSize after the callbacks as an extra
        // trailing field.
        Parcel request = obtainRequestParcel();
        request.writeString(placementId);
        request.writeString(payload);
        ParcelUtils.writeParcelable(request, adRequest);
        ParcelUtils.writeWrapper(request, wrapper);
        ParcelUtils.writeWrapper(request, listener);
        ParcelUtils.writeWrapper(request, loadCallback);
        ParcelUtils.writeParcelable(request, adSize);
        transactOneWay(13, request);
    }

    @Override
    public final void removeAdUnit(String id) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(id);
        transactOneWay(19, request);
    }

    @Override
    public final void setAdData(String[] keys, Bundle[] bundles) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeStringArray(keys);
        // Flags 0 writes each Bundle without the return-value flag; keys and bundles go as two
        // separate arrays.
        request.writeTypedArray(bundles, 0);
        transactOneWay(11, request);
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel response = transactForReply(5, obtainRequestParcel());
        // The reply holds a strong binder, which the stub helper wraps in a VideoController
        // interface.
        VideoController controller = VideoControllerStub.asInterface(response.readStrongBinder());
        response.recycle();
        return controller;
    }
}
