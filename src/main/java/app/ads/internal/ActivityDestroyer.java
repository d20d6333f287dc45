/*
 * Adapts one activity to the lifecycle-registrar interface. Registering a callback does not keep
 * it; the callback is told at once that this activity was destroyed.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyer implements ActivityLifecycleRegistrar
{
    public final Activity activity;

    public ActivityDestroyer(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback)
    {
        callback.onActivityDestroyed(activity);
    }
}
