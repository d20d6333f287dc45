/*
 * Base binder proxy that stamps outgoing parcels with its descriptor and sends them as one-way
 * transactions.
 */
package oblanex.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
  public final String descriptor;
  public final IBinder binder;

  public ServiceProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  public final Parcel obtainRequestParcel() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    return request;
  }

  public final void transactAndRecycle(int transact, Parcel parcel) throws RemoteException {
    try {
      binder.transact(transact, parcel, null, IBinder.FLAG_ONEWAY);
    } finally {
      // Recycling in finally returns the parcel to the pool even when transact throws, so callers
      // must not use it afterward.
      parcel.recycle();
    }
  }
}
