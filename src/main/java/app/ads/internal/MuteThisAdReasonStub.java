/*
 * Local binder implementation of a mute-this-ad reason that holds a fixed name and id. In-process
 * callers read them through the getters, and remote callers read them through transaction code 1
 * (the name) and code 2 (the id). asInterface turns a binder into this interface and uses a local
 * object when one is available.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MuteThisAdReasonStub extends BinderStub implements MuteThisAdReason {

  public final String reasonName;
  public final String reasonId;

  public MuteThisAdReasonStub(String reasonName, String reasonId) {
    super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    this.reasonName = reasonName;
    this.reasonId = reasonId;
  }

  @Override
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Each handled code writes the no-exception marker before the string so the reply is read in
    // the same order on the other side; any other code returns false.
    switch (code) {
      case 1:
        {
          String result = reasonName;
          reply.writeNoException();
          reply.writeString(result);
          return true;
        }
      case 2:
        {
          String result = reasonId;
          reply.writeNoException();
          reply.writeString(result);
          return true;
        }
    }
    return false;
  }

  public static MuteThisAdReason asInterface(IBinder obj) {
    if (obj == null) {
      return null;
    }
    // A binder from the same process returns the local object directly; any other binder gets a
    // proxy.
    IInterface iin = obj.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    if (iin instanceof MuteThisAdReason) {
      return (MuteThisAdReason)iin;
    }
    return new MuteThisAdReasonProxy(obj);
  }

  @Override
  public String getId() throws RemoteException {
    return reasonId;
  }

  @Override
  public String getDescription() throws RemoteException {
    return reasonName;
  }
}
