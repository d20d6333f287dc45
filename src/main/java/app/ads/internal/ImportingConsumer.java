/*
 * Callback that hands its stored AdResponseParcel to the listener it receives. The incoming object
 * is cast to AdSizeListener, and its onAdSize is called.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class ImportingConsumer implements ResultCallback2 {

  public final AdResponseParcel value;

  public ImportingConsumer(AdResponseParcel value) {
    this.value = value;
  }

  @Override
  public final void accept(Object object) throws RemoteException {
    AdResponseParcel obj = value;
    ((AdSizeListener) object).onAdSize(obj);
  }
}
