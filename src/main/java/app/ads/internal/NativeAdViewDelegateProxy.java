/*
 * Client-side Binder proxy that turns each interface method into a transaction on a remote
 * delegate, named by the interface descriptor string passed to the base class. Each call takes a
 * request parcel from obtainRequestParcel, writes its arguments in a fixed order and sends it
 * under a numeric transaction code. Every method except findAdById goes through transactOneWay and
 * returns nothing; findAdById uses transactForReply and reads a wrapper back from the reply. The
 * remote side must read the arguments in the same order and under the same codes.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.text.StringHelper;

public final class NativeAdViewDelegateProxy extends RemoteInterfaceProxy implements IAdService {
  public NativeAdViewDelegateProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
  }

  @Override
  public final void loadAdForUrl(String url, ObjectWrapper wrapper) throws RemoteException {
    Parcel requestParcel = this.obtainRequestParcel();
    // The string goes in before the wrapper, so the receiver must read them in that order.
    requestParcel.writeString(url);
    ParcelUtils.writeWrapper(requestParcel, wrapper);
    this.transactOneWay(1, requestParcel);
  }

  @Override
  public final void pauseAd(ObjectWrapper wrapper) throws RemoteException {
    Parcel requestParcel = this.obtainRequestParcel();
    ParcelUtils.writeWrapper(requestParcel, wrapper);
    this.transactOneWay(9, requestParcel);
  }

  @Override
  public final void showAd(ObjectWrapper wrapper) throws RemoteException {
    Parcel requestParcel = this.obtainRequestParcel();
    ParcelUtils.writeWrapper(requestParcel, wrapper);
    this.transactOneWay(3, requestParcel);
  }

  @Override
  public final void destroy() throws RemoteException {
    // destroy writes no arguments of its own, only the request parcel as obtained.
    this.transactOneWay(4, this.obtainRequestParcel());
  }

  @Override
  public final ObjectWrapper findAdById(String id) throws RemoteException {
    Parcel requestParcel = this.obtainRequestParcel();
    requestParcel.writeString(id);
    // The reply parcel from transactForReply is handed to StringHelper.obtainFromParcel, which
    // builds the returned wrapper.
    return StringHelper.obtainFromParcel(this.transactForReply(2, requestParcel));
  }

  @Override
  public final void stopAd(ObjectWrapper wrapper) throws RemoteException {
    Parcel requestParcel = this.obtainRequestParcel();
    ParcelUtils.writeWrapper(requestParcel, wrapper);
    this.transactOneWay(6, requestParcel);
  }

  @Override
  public final void replayAd(ObjectWrapper wrapper, int flags) throws RemoteException {
    Parcel requestParcel = this.obtainRequestParcel();
    ParcelUtils.writeWrapper(requestParcel, wrapper);
    // The flags int follows the wrapper in the parcel.
    requestParcel.writeInt(flags);
    this.transactOneWay(5, requestParcel);
  }

  @Override
  public final void setListener(VideoAdInterface mediaContent) throws RemoteException {
    Parcel requestParcel = this.obtainRequestParcel();
    // The media interface is written with the same writeWrapper helper used for the ObjectWrapper
    // arguments.
    ParcelUtils.writeWrapper(requestParcel, mediaContent);
    this.transactOneWay(8, requestParcel);
  }

  @Override
  public final void resumeAd(ObjectWrapper wrapper) throws RemoteException {
    Parcel requestParcel = this.obtainRequestParcel();
    ParcelUtils.writeWrapper(requestParcel, wrapper);
    this.transactOneWay(7, requestParcel);
  }
}
