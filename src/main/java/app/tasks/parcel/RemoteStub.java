package app.tasks.parcel;

import android.os.IBinder;

/**
 * Names the remote implementation class of a creator and turns its binder into the creator's
 * client interface.
 */
public abstract class RemoteStub {
  public final String className;

  public RemoteStub(String className) {
    this.className = className;
  }

  public abstract Object asInterface(IBinder binder);
}
