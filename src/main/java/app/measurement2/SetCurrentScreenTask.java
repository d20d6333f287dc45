/*
 * Queues a screen-change report on a ServiceLauncher. The constructor captures the activity,
 * screen name and screen class. runOnService() passes them to setCurrentScreen on the launcher's
 * service. Unlike GetMaxUserPropertiesTask, this class defines no onFailure here.
 */
package app.measurement2;

import android.app.Activity;
import android.os.RemoteException;
import app.tasks.parcel.ObjectWrapper2;

public final class SetCurrentScreenTask extends ServiceLauncher.Task {
    public final ServiceLauncher launcher;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public SetCurrentScreenTask(ServiceLauncher launcher, Activity activity, String str, String str2) {
        // Task is an inner class of ServiceLauncher, so the outer instance qualifies the super
        // call.
        launcher.super(true);
        this.launcher = launcher;
        this.activity = activity;
        this.screenName = str;
        this.screenClass = str2;
    }

    @Override // app.measurement2.ServiceLauncher.Task
    public final void runOnService() throws RemoteException {
        // The activity travels wrapped in ObjectWrapper2. timestamp comes from the Task base.
        this.launcher.service.setCurrentScreen(new ObjectWrapper2<>(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
