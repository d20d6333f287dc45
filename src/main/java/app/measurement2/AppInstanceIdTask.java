package app.measurement2;

import android.os.RemoteException;

public final class AppInstanceIdTask extends ServiceLauncher.Task {
  public final ScreenCallback callback;
  public final ServiceLauncher service;

  public AppInstanceIdTask(ServiceLauncher service, ScreenCallback callback) {
    // Task is an inner class of ServiceLauncher.
    service.super(true);
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void onError() {
    this.callback.onResult(null);
  }

  @Override
  public final void runRemote() throws RemoteException {
    this.service.appInstanceIdService.getCachedAppInstanceId(this.callback);
  }
}
