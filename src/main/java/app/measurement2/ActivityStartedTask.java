package app.measurement2;

import android.app.Activity;
import android.os.RemoteException;
import app.tasks.parcel.ObjectWrapper2;

public final class ActivityStartedTask extends ServiceLauncher.RemoteProxy {
   public final ServiceLauncher.Connector connector;
   public final Activity activity;

   public ActivityStartedTask(ServiceLauncher.Connector connector, Activity activity) {
      connector.this$0.super(true);
      this.connector = connector;
      this.activity = activity;
   }

   @Override
   public final void run() throws RemoteException {
      this.connector.this$0.service.onActivityStarted(new ObjectWrapper2<>(this.activity), this.elapsedTime);
   }
}
