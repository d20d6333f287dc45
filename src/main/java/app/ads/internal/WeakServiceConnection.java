package app.ads.internal;

import android.content.ComponentName;

import app.core.service.BaseServiceConnection;

import java.lang.ref.WeakReference;

/** A service connection that does not hold a strong reference to the {@link ConnectionListener}. */
public final class WeakServiceConnection extends BaseServiceConnection {
  public WeakReference<ConnectionListener> serviceRef;

  public WeakServiceConnection(ConnectionListener or) {
    this.serviceRef = new WeakReference<>(or);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // The listener may already have been collected; the disconnect is then dropped without notice.
    ConnectionListener service = serviceRef.get();
    if (service != null) {
      service.onDisconnected();
    }
  }
}
