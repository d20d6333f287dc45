package app.ads.internal;

import android.content.ComponentName;

import app.core.service.BaseServiceConnection;

import java.lang.ref.WeakReference;

/** A service connection that does not hold a strong reference to the {@link ServiceConnectionListener}. */
public final class WeakServiceConnection extends BaseServiceConnection {
  public WeakReference<ServiceConnectionListener> serviceRef;

  public WeakServiceConnection(ServiceConnectionListener or) {
    this.serviceRef = new WeakReference<>(or);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // The listener may already have been collected; the disconnect is then dropped without notice.
    ServiceConnectionListener service = serviceRef.get();
    if (service != null) {
      service.onDisconnected();
    }
  }
}
