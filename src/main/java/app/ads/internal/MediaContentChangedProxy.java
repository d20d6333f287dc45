/*
 * Client-side binder proxy for a remote media-content listener, bound to the interface descriptor
 * given to its superclass.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

/** Proxy for notifying a listener that media content has changed. */
public final class MediaContentChangedProxy extends RemoteInterfaceProxy
    implements NativeAdCallback {
  public MediaContentChangedProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
  }

  @Override
  public final void reportImpression() throws RemoteException {
    // Sent one-way, so the call does not wait for a reply from the remote process.
    transactOneWay(2, obtainRequestParcel());
  }
}
