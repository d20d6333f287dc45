/*
 * Implements ActivityLifecycleRegistrar without storing the callbacks: registering them
 * immediately reports onActivityStopped for the activity given at construction, and does nothing
 * else.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopper implements ActivityLifecycleRegistrar {
    public final Activity activity;

    public ActivityStopper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(this.activity);
    }
}
