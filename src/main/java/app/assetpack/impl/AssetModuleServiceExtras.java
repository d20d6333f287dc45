/*
 * Writes the arguments of three asset module service calls into a request parcel and sends each
 * under its transaction code. startDownload and cancelDownloads share one writer that sends a list
 * of pack bundles; removePack writes a single pack bundle in that place. Each call puts the
 * caller's package name first and the callback binder last, so the service can answer through that
 * binder.
 */
package app.assetpack.impl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import oblanex.service.BundleParcelUtil;
import oblanex.service.CallbackBinder;
import oblanex.service.ServiceProxy;

import java.util.List;

/**
 * The calls of the asset module service that AssetModuleServiceInterface does not carry: start
 * download (2), remove pack (3) and cancel downloads (4), sent like the others, one way.
 */
public final class AssetModuleServiceExtras extends ServiceProxy {
  public AssetModuleServiceExtras(IBinder binder) {
    // The interface name handed to the base proxy together with the binder the calls go through.
    super(binder, "com.google.android.play.core.oblanex.protocol.IAssetModuleService");
  }

  public final void startDownload(String packageName, List<Bundle> packs, Bundle options, CallbackBinder callback) throws RemoteException {
    sendList(2, packageName, packs, options, callback);
  }

  public final void removePack(String packageName, Bundle pack, Bundle options, CallbackBinder callback) throws RemoteException {
    // The parcel is read by position, so this order is the call's format: package name, pack
    // bundle, options bundle, then the callback binder. Reordering these writes would shift every
    // field the service reads.
    Parcel request = obtainRequestParcel();
    request.writeString(packageName);
    BundleParcelUtil.writeBundle(request, pack);
    BundleParcelUtil.writeBundle(request, options);
    // The service answers through this binder; a null callback fails here with a
    // NullPointerException before anything is sent.
    request.writeStrongBinder(callback.asBinder());
    transactAndRecycle(3, request);
  }

  public final void cancelDownloads(String packageName, List<Bundle> packs, Bundle options, CallbackBinder callback) throws RemoteException {
    sendList(4, packageName, packs, options, callback);
  }

  private void sendList(int code, String packageName, List<Bundle> packs, Bundle options, CallbackBinder callback) throws RemoteException {
    Parcel request = obtainRequestParcel();
    request.writeString(packageName);
    // writeTypedList puts the count first and then each bundle; a null list is written as a count
    // of -1.
    request.writeTypedList(packs);
    BundleParcelUtil.writeBundle(request, options);
    request.writeStrongBinder(callback.asBinder());
    transactAndRecycle(code, request);
  }
}
