/*
 * Binder proxy for the named work-manager utility interface. Each call writes its arguments into a
 * request parcel in a fixed order and sends it under its own transaction code.
 */
package ads.internal.settings;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.internal.RemoteInterfaceProxy;

import app.platform.core.tasks.parcel.ObjectWrapper;

public final class WorkManagerUtilProxy extends RemoteInterfaceProxy implements WorkManagerUtil {
  public WorkManagerUtilProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
  }

  @Override
  public final boolean enqueueUniqueWork(ObjectWrapper objectWrapper, String str, String str2) throws RemoteException {
    Parcel request = obtainRequestParcel();
    ParcelUtils.writeWrapper(request, objectWrapper);
    request.writeString(str);
    request.writeString(str2);
    // Transaction 1 waits for a reply. A nonzero int means true, for example 1 gives true and 0
    // gives false, and the reply parcel is recycled after reading.
    Parcel reply = transactForReply(1, request);
    boolean z = reply.readInt() != 0;
    reply.recycle();
    return z;
  }

  @Override
  public final void scheduleWork(ObjectWrapper objectWrapper) throws RemoteException {
    Parcel request = obtainRequestParcel();
    ParcelUtils.writeWrapper(request, objectWrapper);
    // Transaction 2 is sent one-way, so no reply parcel is read.
    transactOneWay(2, request);
  }
}
