/*
 * Turns Binder transactions into a recorded adapter outcome. dispatchTransaction maps transaction
 * code 2 to success and code 3 to failure, reading the error message from the parcel for code 3.
 * It returns false for any other code. Both outcome methods run under the shared lock: they store
 * the status with the time elapsed since startTime, mark the adapter on the initializer's timer
 * and then complete the future. asInterface returns the in-process callback when the binder has
 * one registered under the descriptor, and otherwise wraps the binder in a proxy.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.signals.SignalsModule;

/**
 * Binder callback that receives an adapter's initialization result, records the adapter's status
 * and completes the pending future.
 */
public final class AdapterInitCallbackStub extends BinderStub implements AdapterInitCallback {

  public final MobileAdsInitializer initManager;
  public final Object lock;
  public final ListenableSettableFuture completer;
  public final String adapterName;
  /**
   * Subtracted from the network state's elapsedRealtime to give the duration passed to putStatus,
   * so it must come from that same clock.
   */
  public final long startTime;

  public AdapterInitCallbackStub(
      MobileAdsInitializer initManager, Object lock, String adapterName, long startTime, ListenableSettableFuture completer) {
    super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    this.initManager = initManager;
    this.lock = lock;
    this.adapterName = adapterName;
    this.startTime = startTime;
    this.completer = completer;
  }

  @Override
  public final boolean dispatchTransaction(int sourceToken, Parcel data, Parcel reply, int flags) {
    switch (sourceToken) {
      case 2:
        onInitializationSucceeded();
        break;
      case 3:
        onInitializationFailed(data.readString());
        break;
      default:
        return false;
    }
    // Only handled codes reach this; unknown codes return false and leave reply untouched.
    reply.writeNoException();
    return true;
  }

  @Override
  public final void onInitializationFailed(String errorMessage) {
    synchronized (lock) {
      // The elapsed time is narrowed to int; for example, a start of 1000 and a current reading of
      // 1750 give 750.
      MobileAdsInitializer.putStatus(
          initManager,
          adapterName,
          false,
          errorMessage,
          (int) (SignalsModule.instance.networkState.elapsedRealtime() - startTime));
      initManager.timer.record(adapterName, "error");
      // The future is completed last, so a waiter sees the stored status and timer entry already
      // in place.
      completer.setValue(Boolean.FALSE);
    }
  }

  @Override
  public final void onInitializationSucceeded() {
    synchronized (lock) {
      MobileAdsInitializer.putStatus(
          initManager,
          adapterName,
          true,
          "",
          (int) (SignalsModule.instance.networkState.elapsedRealtime() - startTime));
      initManager.timer.complete(adapterName);
      completer.setValue(Boolean.TRUE);
    }
  }

  public static AdapterInitCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface localInterface =
        binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    if (localInterface instanceof AdapterInitCallback) {
      return (AdapterInitCallback) localInterface;
    }
    return new AdapterInitializationCallbackProxy(binder);
  }

}
