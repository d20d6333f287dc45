/*
 * Declares a binder interface with no methods of its own, plus a stub and proxy keyed by one
 * shared descriptor string, and a converter that turns a raw IBinder into this interface.
 */
package app.platform.core.tasks.parcel;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {

  class ObjectWrapperStub extends app.tasks.parcel.BinderStub
      implements ObjectWrapper {

    public ObjectWrapperStub() {
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static ObjectWrapper asInterface(IBinder obj) {
      if (obj == null) return null;
      IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      // Returns the local object when the binder lives in this process and already implements the
      // interface; otherwise wraps the binder in a proxy.
      return iInterface instanceof ObjectWrapper ? (ObjectWrapper) iInterface : new ObjectWrapperProxy(obj);
    }

    public static final class ObjectWrapperProxy extends app.tasks.parcel.RemoteProxyBase
        implements ObjectWrapper {

      public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
      }
    }
  }
}
