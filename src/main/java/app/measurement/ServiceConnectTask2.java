/*
 * Hands a bound service to the client under the ConnectionHandler lock: the connecting flag is
 * always cleared, but the binder is installed only if the client is not yet connected.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectTask2 implements Runnable {
  public final IMeasurementService binder;
  public final ConnectionHandler owner;

  @Override
  public final void run() {
    synchronized (owner) {
      owner.connecting = false;
      // An already connected client keeps its current service, and this binder goes unused.
      if (!owner.serviceClient.isConnected()) {
        owner.serviceClient.getLogger().verboseLogger.log("Connected to service");
        ServiceClient client = owner.serviceClient;
        IMeasurementService svc = binder;
        client.requireSetup();
        Preconditions.checkNotNull(svc);
        client.service = svc;
        client.storeConsentState();
        client.scheduleUpload();
      }
    }
  }

  public ServiceConnectTask2(ConnectionHandler owner, IMeasurementService binder) {
    this.owner = owner;
    this.binder = binder;
  }
}
