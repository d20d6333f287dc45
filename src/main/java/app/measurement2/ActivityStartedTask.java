/*
 * Queued service task that sends an activity-started event to the remote service. It wraps the
 * Activity in an ObjectWrapper2 and passes along the elapsed time that the ServiceLauncher.Task
 * base keeps.
 */
package app.measurement2;

import android.app.Activity;
import android.os.RemoteException;
import app.tasks.parcel.ObjectWrapper2;

public final class ActivityStartedTask extends ServiceLauncher.Task {
   public final ServiceLauncher.BinderWrapper connector;
   public final Activity activity;

   public ActivityStartedTask(ServiceLauncher.BinderWrapper connector, Activity activity) {
      // Task is an inner class of the connector's outer service, so the enclosing instance has to
      // be given explicitly in this qualified superclass constructor call.
      connector.outerService.super(true);
      this.connector = connector;
      this.activity = activity;
   }

   @Override
   public final void runOnService() throws RemoteException {
      this.connector.outerService.service.onActivityStarted(new ObjectWrapper2<>(this.activity), this.elapsedTime);
   }
}
