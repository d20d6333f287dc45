/*
 * Service task that sets or clears the measurement-enabled setting. A non-null value is sent
 * together with the task's timestamp, and null asks the service to clear the setting instead.
 */
package app.measurement2;

import android.os.RemoteException;

public final class SetMeasurementEnabledTask extends ServiceLauncher.Task {
   public final ServiceLauncher launcher;
   public final Boolean value;

   public SetMeasurementEnabledTask(ServiceLauncher launcher, Boolean value) {
      launcher.super(true);
      this.launcher = launcher;
      this.value = value;
   }

   @Override
   public final void runOnService() throws RemoteException {
      if (this.value != null) {
         this.launcher.service.setMeasurementEnabled(this.value, this.timestamp);
      } else {
         this.launcher.service.clearMeasurementEnabled(this.timestamp);
      }

   }
}
