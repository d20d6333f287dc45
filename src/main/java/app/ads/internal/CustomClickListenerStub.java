/*
 * Binder stub for the custom-click listener interface. asInterface turns an IBinder into a
 * ConnectionListener, using the in-process object when there is one and a proxy otherwise.
 * Transactions with code 1 are unpacked into a CustomTemplateAd and a string and handed to
 * onMessage.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder stub for a listener notified by the backend when a custom click is detected. */
public abstract class CustomClickListenerStub extends
    BinderStub implements ConnectionListener {

  public CustomClickListenerStub() {
    // This descriptor must stay identical to the one asInterface passes to queryLocalInterface.
    super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
  }

  public static ConnectionListener asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    } else {
      IInterface localInterface = binder.queryLocalInterface(
          "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
      // queryLocalInterface yields a usable local object only for a same-process binder. Any other
      // binder is wrapped in a CustomClickListenerProxy.
      return localInterface instanceof ConnectionListener
          ? (ConnectionListener) localInterface : new CustomClickListenerProxy(binder);
    }
  }

  @Override
  public final boolean dispatchTransaction(
      int code,
      Parcel data,
      Parcel reply,
      int flags)
      throws RemoteException {
    // Only code 1 is handled. Any other code returns false, which marks the transaction as not
    // handled by this stub.
    if (code == 1) {
      // Reads follow the parcel's order: the ad binder first, then the string. Reversing them
      // would misread the data.
      IBinder adBinder = data.readStrongBinder();
      CustomTemplateAd ad;
      // A null binder in the parcel becomes a null ad passed to onMessage.
      if (adBinder == null) {
        ad = null;
      } else {
        IInterface adInterface = adBinder.queryLocalInterface(
            "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        ad = adInterface instanceof CustomTemplateAd
            ? (CustomTemplateAd) adInterface : new CustomTemplateAdProxy(adBinder);
      }
      String str = data.readString();
      onMessage(ad, str);
      // The no-exception marker is written only after onMessage returns. If onMessage throws, it
      // is never written.
      reply.writeNoException();
      return true;
    } else {
      return false;
    }
  }

}
