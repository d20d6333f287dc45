/*
 * Client-side binder proxy that turns each asset module call into a one-way transaction on a
 * remote service reached under a fixed interface descriptor. Every method takes the same path: get
 * a token-stamped parcel from the base class, write the package name, then one or two bundles or a
 * typed bundle list, then the callback binder, and hand the parcel back to the base class to send
 * and recycle. No reply parcel is read, so any result can only reach the caller through the
 * callback.
 */
package oblanex.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleServiceProxy extends ServiceProxy implements AssetModuleServiceInterface {
  public AssetModuleServiceProxy(IBinder binder) {
    super(binder, "com.google.android.play.core.oblanex.protocol.IAssetModuleService");
  }

  @Override
  public final void sendBundlePair(String packName, Bundle pack, Bundle requestedPacks,
      CallbackBinder callback) throws RemoteException {
    // Write order is the wire format: the receiving side must read the string, both bundles and
    // the binder in exactly this sequence.
    Parcel request = obtainRequestParcel();
    request.writeString(packName);
    BundleParcelUtil.writeBundle(request, pack);
    BundleParcelUtil.writeBundle(request, requestedPacks);
    // The callback is cast to IBinder, so the object passed must itself be a binder or the cast
    // throws ClassCastException.
    request.writeStrongBinder((IBinder) callback);
    // Each method sends its own transaction code (5, 6, 7, 9, 10, 11 or 14), and the remote side
    // dispatches on that code, so reusing one here would reach a different remote method.
    transactAndRecycle(7, request);
  }

  @Override
  public final void sendBundleList(String packName, List<Bundle> packList, Bundle requestedPacks,
      CallbackBinder callback) throws RemoteException {
    Parcel request = obtainRequestParcel();
    request.writeString(packName);
    // The list is written with writeTypedList instead of BundleParcelUtil, which puts a count
    // first and then each element through its own Parcelable writing.
    request.writeTypedList(packList);
    BundleParcelUtil.writeBundle(request, requestedPacks);
    request.writeStrongBinder((IBinder) callback);
    transactAndRecycle(14, request);
  }

  @Override
  public final void sendBundlePairAck(String packName, Bundle pack, Bundle requestedPacks,
      CallbackBinder callback) throws RemoteException {
    Parcel request = obtainRequestParcel();
    request.writeString(packName);
    BundleParcelUtil.writeBundle(request, pack);
    BundleParcelUtil.writeBundle(request, requestedPacks);
    request.writeStrongBinder((IBinder) callback);
    transactAndRecycle(11, request);
  }

  @Override
  public final void sendBundle(String packName, Bundle pack, CallbackBinder callback)
      throws RemoteException {
    // Single-bundle variant: only one bundle comes before the callback, unlike the pair methods,
    // so the reader must expect one fewer bundle.
    Parcel request = obtainRequestParcel();
    request.writeString(packName);
    BundleParcelUtil.writeBundle(request, pack);
    request.writeStrongBinder((IBinder) callback);
    transactAndRecycle(5, request);
  }

  @Override
  public final void sendBundlePairCallback(String packName, Bundle pack, Bundle requestedPacks,
      CallbackBinder callback) throws RemoteException {
    Parcel request = obtainRequestParcel();
    request.writeString(packName);
    BundleParcelUtil.writeBundle(request, pack);
    BundleParcelUtil.writeBundle(request, requestedPacks);
    request.writeStrongBinder((IBinder) callback);
    transactAndRecycle(6, request);
  }

  @Override
  public final void sendBundlePairNotify(String packName, Bundle pack, Bundle requestedPacks,
      CallbackBinder callback) throws RemoteException {
    Parcel request = obtainRequestParcel();
    request.writeString(packName);
    BundleParcelUtil.writeBundle(request, pack);
    BundleParcelUtil.writeBundle(request, requestedPacks);
    request.writeStrongBinder((IBinder) callback);
    transactAndRecycle(9, request);
  }

  @Override
  public final void sendBundleNotify(String packName, Bundle pack, CallbackBinder callback)
      throws RemoteException {
    Parcel request = obtainRequestParcel();
    request.writeString(packName);
    BundleParcelUtil.writeBundle(request, pack);
    request.writeStrongBinder((IBinder) callback);
    transactAndRecycle(10, request);
  }
}
