/*
 * Binder proxy that sends each rewarded video listener callback as a transaction on the remote
 * listener. Each method gets a request parcel from the base class, writes its arguments in a fixed
 * order and sends the parcel under a fixed transaction code. The remote side must read the same
 * order for each code, and these methods read no reply.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import ads.internal.settings.StringIntParcelable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Binder proxy for the mediation rewarded video ad listener.
 */
public final class RewardedVideoListenerProxy extends RemoteInterfaceProxy implements AdEventListener3 {

  public RewardedVideoListenerProxy(IBinder iBinder) {
    // This descriptor, passed to the base proxy, names the remote interface.
    super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
  }

  @Override
  public final void onAdClicked(ObjectWrapper adapter) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    // The codes do not follow method order: skipped 1, failed 2, clicked 3, shown 4, played 5,
    // closed 6, result 7, watched 8, error 9, rewarded 10, impression 11, bundle 12. Changing any
    // code breaks its pairing with the remote side.
    transactOneWay(3, parcel);
  }

  @Override
  public final void onAdImpression(ObjectWrapper adapter) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    transactOneWay(11, parcel);
  }

  @Override
  public final void onAdClosed(ObjectWrapper adapter) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    transactOneWay(6, parcel);
  }
  
  @Override
  public final void onBundle(Bundle paramBundle) throws RemoteException {
    Parcel localParcel = obtainRequestParcel();
    // Only the bundle is written, with no adapter wrapper before it; every other callback writes
    // the wrapper first.
    ParcelUtils.writeParcelable(localParcel, paramBundle);
    transactOneWay(12, localParcel);
  }

  @Override
  public final void onAdShown(ObjectWrapper adapter) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    transactOneWay(4, parcel);
  }

  @Override
  public final void onAdPlayed(ObjectWrapper adapter) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    transactOneWay(5, parcel);
  }

  @Override
  public final void onAdRewarded(ObjectWrapper adapter) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    transactOneWay(10, parcel);
  }

  @Override
  public final void onAdSkipped(ObjectWrapper adapter) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    transactOneWay(1, parcel);
  }

  @Override
  public final void onAdFailed(ObjectWrapper adapter, int errorCode) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    // The error code goes after the adapter, so the receiver reads the wrapper first and then the
    // int.
    parcel.writeInt(errorCode);
    transactOneWay(2, parcel);
  }

  @Override
  public final void onAdError(ObjectWrapper adapter, int errorCode) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    parcel.writeInt(errorCode);
    // Same layout as onAdFailed, but sent under code 9 instead of 2.
    transactOneWay(9, parcel);
  }

  @Override
  public final void onAdWatched(ObjectWrapper adapter) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    transactOneWay(8, parcel);
  }

  @Override
  public final void onAdResult(ObjectWrapper adapter, StringIntParcelable adResult) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, adapter);
    // The result parcelable goes after the adapter wrapper in the parcel.
    ParcelUtils.writeParcelable(parcel, adResult);
    transactOneWay(7, parcel);
  }

}
