/*
 * Binds a remote binder under the listener's interface descriptor string and adds no calls of its
 * own.
 */
package app.ads.internal;

import android.os.IBinder;

public final class AdResponseListenerProxy extends RemoteInterfaceProxy implements ListenerInterface {

  public AdResponseListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
  }

}
