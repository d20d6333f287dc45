/*
 * Service task that asks the remote service to generate an event id and hand it to the waiting
 * callback. If the task fails, onFailure passes null to the callback, so the waiter still receives
 * a result.
 */
package app.measurement2;

import android.os.RemoteException;

public final class GenerateEventIdTask extends ServiceLauncher.Task {
   public final ServiceLauncher launcher;
   public final ResultWaiter callback;

   public GenerateEventIdTask(ServiceLauncher launcher, ResultWaiter callback) {
      launcher.super(true);
      this.launcher = launcher;
      this.callback = callback;
   }

   @Override
   public final void runOnService() throws RemoteException {
      this.launcher.service.generateEventId(this.callback);
   }

   @Override
   public final void onFailure() {
      this.callback.onResult(null);
   }
}
