/*
 * Binder proxy for a remote rewarded-ad interface. Every call builds a request parcel headed by
 * the interface token and writes its arguments in a fixed order. Setters, loads, showAd and
 * callback registration then fire a one-way transaction, while getters make a blocking transaction
 * whose reply is read and recycled. The codes and argument order must match the remote stub's
 * numbering, or a call reaches a different method or reads garbage.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public final class RewardedAdProxy extends RemoteInterfaceProxy
        implements CacheServiceStub {
      @Override
      public final void setImmersiveMode(ObjectWrapper playView, boolean immersiveModeEnabled)
          throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, playView);
        // The boolean is sent as int 1 or 0 after the wrapped view; the remote side reads the
        // values in that same order.
        obtainAndWriteInterfaceToken.writeInt(immersiveModeEnabled ? 1 : 0);
        // A one-way transaction returns without waiting, so failures on the remote side are not
        // reported to the caller.
        transactOneWay(10, obtainAndWriteInterfaceToken);
      }

      public RewardedAdProxy(IBinder binder) {
        // Requests are tagged with this descriptor, which the remote stub checks before it
        // dispatches.
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
      }

      @Override
      public final void loadAd(AdRequestParcel2 adRequest, UpdateCallback loadCallback)
          throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        // The request parcelable is written before the callback wrapper; the remote stub
        // unmarshals them in this order.
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adRequest);
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, loadCallback);
        transactOneWay(1, obtainAndWriteInterfaceToken);
      }

      @Override
      public final void setEventListener(EventReporter event) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, event);
        transactOneWay(6, obtainAndWriteInterfaceToken);
      }

      @Override
      public final void setVideoOptions(StatusListener videoOptions) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, videoOptions);
        transactOneWay(8, obtainAndWriteInterfaceToken);
      }

      @Override
      public final void loadNonBlockingAd(AdRequestParcel2 adRequest, UpdateCallback loadCallback)
          throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        // Same payload as loadAd under code 14, so the remote side chooses the non-blocking path
        // by transaction code alone.
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adRequest);
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, loadCallback);
        transactOneWay(14, obtainAndWriteInterfaceToken);
      }

      @Override
      public final void setResponseListener(PaidEventListener request) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, request);
        transactOneWay(13, obtainAndWriteInterfaceToken);
      }

      @Override
      public final ConfigService getAdMetadata() throws RemoteException {
        ConfigService returnedInterface;
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        Parcel returnedParcel = transactForReply(11, obtainAndWriteInterfaceToken);
        IBinder binder = returnedParcel.readStrongBinder();
        // A null binder in the reply yields a null result and no proxy is created.
        if (binder == null) {
          returnedInterface = null;
        } else {
          // Use the local implementation when the binder lives in this process.
          IInterface localInterface =
              binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
          // instanceof is false for null, so a binder with no matching local interface falls
          // through to a new RewardItemProxy wrapping the remote binder.
          returnedInterface = localInterface instanceof ConfigService
              ? (ConfigService) localInterface
              : new RewardItemProxy(binder);
        }
        // The reply is recycled after the binder is extracted; the returned interface holds the
        // binder, not the parcel.
        returnedParcel.recycle();
        return returnedInterface;
      }

      @Override
      public final Bundle getInfoBundle() throws RemoteException {
        Bundle returnedBundle;
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        Parcel returnedParcel = transactForReply(9, obtainAndWriteInterfaceToken);
        // Bundle.CREATOR rebuilds the bundle from the reply before the reply is recycled.
        returnedBundle = ParcelUtils.readParcelable(returnedParcel, Bundle.CREATOR);
        returnedParcel.recycle();
        return returnedBundle;
      }

      @Override
      public final boolean isLoaded() throws RemoteException {
        boolean returnedBoolean;
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        Parcel returnedParcel = transactForReply(3, obtainAndWriteInterfaceToken);
        // The boolean is read through ParcelUtils, mirroring the int encoding used when booleans
        // are sent.
        returnedBoolean = ParcelUtils.readBoolean(returnedParcel);
        returnedParcel.recycle();
        return returnedBoolean;
      }

      @Override
      public final void showAd(ObjectWrapper context) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, context);
        transactOneWay(5, obtainAndWriteInterfaceToken);
      }

      @Override
      public final String getMediationId() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        Parcel returnedParcel = transactForReply(4, obtainAndWriteInterfaceToken);
        String returnValue = returnedParcel.readString();
        returnedParcel.recycle();
        return returnValue;
      }

      @Override
      public final AdManagerInfoService getCacheService() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        Parcel returnedParcel = transactForReply(12, obtainAndWriteInterfaceToken);
        // Unlike getAdMetadata, this delegates the choice between the local object and the remote
        // proxy to AdManagerInfoServiceStub.asInterface.
        AdManagerInfoService returnValue =
            AdManagerInfoServiceStub.asInterface(returnedParcel.readStrongBinder());
        returnedParcel.recycle();
        return returnValue;
      }

      @Override
      public final void registerCallback(RemoteViewCallback target) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, target);
        transactOneWay(2, obtainAndWriteInterfaceToken);
      }

      @Override
      public final void setMuteThisAdListener(ParcelableStringPair adListener) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        // The pair is marshalled as a parcelable rather than a binder wrapper, so the remote side
        // receives a copy, not a callback.
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adListener);
        transactOneWay(7, obtainAndWriteInterfaceToken);
      }
    }
