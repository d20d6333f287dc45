package app.measurement2;

import android.os.RemoteException;

public final class GenerateEventIdTask extends ServiceLauncher.RemoteProxy {
   public final ServiceLauncher launcher;
   public final ScreenCallback callback;

   public GenerateEventIdTask(ServiceLauncher launcher, ScreenCallback callback) {
      launcher.super(true);
      this.launcher = launcher;
      this.callback = callback;
   }

   @Override
   public final void run() throws RemoteException {
      this.launcher.service.generateEventId(this.callback);
   }

   @Override
   public final void onFailure() {
      this.callback.deliverResult(null);
   }
}
