/*
 * Calls a remote reward item through its binder. Each getter sends a request with no arguments
 * under its own transaction code and reads one value from the reply: getCode uses code 2 and reads
 * an int, and getMessage uses code 1 and reads a string.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends RemoteInterfaceProxy implements ConfigService {

  public RewardItemProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
  }

  @Override
  public final int getCode() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactForReply(2, data);
    int value = reply.readInt();
    // The reply is recycled only after the value is read from it, so it must not be touched after
    // this point.
    reply.recycle();
    return value;
  }

  @Override
  public final String getMessage() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactForReply(1, data);
    String value = reply.readString();
    reply.recycle();
    return value;
  }

}
