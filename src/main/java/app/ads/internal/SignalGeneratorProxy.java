/*
 * Forwards signal-generator calls across a binder. Each method writes its arguments into a new
 * request parcel in a fixed order and sends it with its own transaction code, and the remote side
 * must read the arguments in that same order. The two methods that return a wrapper read an
 * ObjectWrapper from the reply. The rest go through transactOneWay and read no reply.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.text.StringHelper;

import java.util.List;

public final class SignalGeneratorProxy extends RemoteInterfaceProxy implements UriService {

  public SignalGeneratorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
  }

  @Override
  public final void queueUploads(List<Uri> list, ObjectWrapper wrapper, UpdateUrlsCallback callback) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    // The URIs are written as a typed list, so the receiving side has to read them with the
    // matching typed-list reader before reading the two wrappers.
    parcel.writeTypedList(list);
    ParcelUtils.writeWrapper(parcel, wrapper);
    ParcelUtils.writeWrapper(parcel, callback);
    // queueUploads and startUploads share this argument layout and differ only in transaction
    // code, 5 against 6.
    transactOneWay(5, parcel);
  }

  @Override
  public final void startUploads(List<Uri> list, ObjectWrapper wrapper, UpdateUrlsCallback callback) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    parcel.writeTypedList(list);
    ParcelUtils.writeWrapper(parcel, wrapper);
    ParcelUtils.writeWrapper(parcel, callback);
    transactOneWay(6, parcel);
  }

  @Override
  public final void cancelUploads(CancelRequest object) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    // Unlike the other calls, the request here is written as a parcelable rather than as a
    // wrapper.
    ParcelUtils.writeParcelable(parcel, object);
    transactOneWay(7, parcel);
  }

  @Override
  public final ObjectWrapper mergeUris(ObjectWrapper wrapper1, ObjectWrapper wrapper2) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, wrapper1);
    ParcelUtils.writeWrapper(parcel, wrapper2);
    // The reply takes over the request variable, and the result wrapper is read from it through
    // StringHelper.obtainFromParcel.
    parcel = transactForReply(3, parcel);
    ObjectWrapper wrapper = StringHelper.obtainFromParcel(parcel);
    return wrapper;
  }

  @Override
  public final ObjectWrapper filterUris(ObjectWrapper wrapper) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, wrapper);
    parcel = transactForReply(4, parcel);
    ObjectWrapper result = StringHelper.obtainFromParcel(parcel);
    return result;
  }

  @Override
  public final void removeUri(ObjectWrapper wrapper) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, wrapper);
    transactOneWay(2, parcel);
  }

  @Override
  public final void registerUri(ObjectWrapper wrapper, AdRequestParcel request, RemoteEvents events) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, wrapper);
    ParcelUtils.writeParcelable(parcel, request);
    ParcelUtils.writeWrapper(parcel, events);
    // The wrapper, the request parcelable and the events wrapper go in that order under code 1,
    // while removeUri sends only a wrapper under code 2.
    transactOneWay(1, parcel);
  }

}
