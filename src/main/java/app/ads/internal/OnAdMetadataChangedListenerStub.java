/*
 * Binder stub base for an ad-metadata-changed listener. asInterface returns null for a null binder
 * and the local StatusListener when the binder is in this process. Otherwise it returns an
 * AdMetadataListenerProxy wrapping the binder.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnAdMetadataChangedListenerStub extends BinderStub implements StatusListener {
  protected OnAdMetadataChangedListenerStub() { super(null); }
  
  public static StatusListener asInterface(IBinder binder) {
    if (binder == null)
      return null; 
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    return (iInterface instanceof StatusListener) ? (StatusListener)iInterface : new AdMetadataListenerProxy(binder);
  }
}
