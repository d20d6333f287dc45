package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnAdMetadataChangedListenerStub extends BinderStub implements OnAdMetadataChangedListener {
  protected OnAdMetadataChangedListenerStub() { super(null); }
  
  public static OnAdMetadataChangedListener asInterface(IBinder binder) {
    // A null binder yields null, not a proxy.
    if (binder == null)
      return null; 
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    // A binder in the same process returns its local object; otherwise calls go through a proxy.
    return (iInterface instanceof OnAdMetadataChangedListener) ? (OnAdMetadataChangedListener)iInterface : new AdMetadataListenerProxy(binder);
  }
}
