/*
 * Binder client proxy for the remote interface whose descriptor is given to super. Each method
 * packs its arguments into a request parcel from obtainRequestParcel and sends one numbered
 * transaction, codes 2 to 5. Getters wait for a reply and turn the returned binder into a local
 * interface. Setters and loadAd go one-way and return without a reply.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/** AppOpenAd proxy. */
public final class AppOpenAdProxy extends RemoteInterfaceProxy implements AppOpenAd {
  public AppOpenAdProxy(IBinder b) {
    super(b, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
  }

  @Override
  public AdManagerService getAdLoader() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactForReply(2 /* getAdLoader */, data);
    // The reply carries a single strong binder, which asInterface wraps before the reply parcel is
    // recycled.
    AdManagerService result = AdManagerServiceStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public void setFullScreenCallback(RewardCallback callback) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeWrapper(data, callback);
    // One-way call, so there is no reply parcel to read or recycle here.
    transactOneWay(3 /* setFullScreenCallback */, data);
  }

  @Override
  public void loadAd(ObjectWrapper adParcelWrapper, ResultCallback7 callback)
      throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeWrapper(data, adParcelWrapper);
    ParcelUtils.writeWrapper(data, callback);
    transactOneWay(4 /* loadAd */, data);
  }

  @Override
  public AdManagerInfoService getMediaContent() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactForReply(5 /* getMediaContent */, data);
    AdManagerInfoService result = AdManagerInfoServiceStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
