package app.measurement;

import app.common.ParcelHelper;

public final class ServiceConnectTask2 implements Runnable {
  public final IMeasurementService binder;
  public final ConnectionHandler owner;

  @Override
  public final void run() {
    // Runs under the handler's lock, so connecting is cleared even when a connection already
    // exists.
    synchronized (owner) {
      owner.connecting = false;
      // If already connected, this binder is dropped.
      if (!owner.client.isConnected()) {
        owner.client.getLogger().logger.info("Connected to service");
        ServiceClient client = owner.client;
        IMeasurementService svc = binder;
        // Order matters: state is cleared before the binder is set, and lifecycle and ping start
        // only after.
        client.clearState();
        ParcelHelper.bindService(svc);
        client.binder = svc;
        client.bindLifecycle();
        client.startPing();
      }
    }
  }

  public ServiceConnectTask2(ConnectionHandler owner, IMeasurementService binder) {
    this.owner = owner;
    this.binder = binder;
  }
}
