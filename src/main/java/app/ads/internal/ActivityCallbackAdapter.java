/*
 * Adapts an activity to the lifecycle registrar: each registration immediately reports that
 * activity to the callbacks as started, and the callbacks themselves are not kept.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityCallbackAdapter implements ActivityLifecycleRegistrar {
    public final Activity activity;

    public ActivityCallbackAdapter(Activity activity) {
        this.activity = activity;
    }
    @Override
    public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(activity);
    }
}
