/*
 * A queued service call that asks for the GMP app id and passes the result to the callback. If the
 * task fails, the callback receives null instead.
 */
package app.measurement2;

import android.os.RemoteException;

public final class GmpAppIdTask extends ServiceLauncher.Task {
  public final ResultWaiter callback;
  public final ServiceLauncher service;

  public GmpAppIdTask(ServiceLauncher service, ResultWaiter callback) {
    // Task is an inner class of ServiceLauncher.
    service.super(true);
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void onFailure() {
    this.callback.onResult(null);
  }

  @Override
  public final void runOnService() throws RemoteException {
    this.service.service.getGmpAppId(this.callback);
  }
}
