/*
 * Implements the lifecycle-registration interface by calling the given callbacks'
 * onActivityResumed once, right away, with the held activity. It does not keep the callbacks for
 * later events.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeDispatcher implements ActivityLifecycleRegistrar {
    public final Activity activity;

    public ActivityResumeDispatcher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Notifies the given callbacks that the activity was resumed.
     */
    @Override
    public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks application_activitylifecyclecallbacks) {
        // Runs on the caller's thread during registration, so the callback sees a resume before
        // this method returns.
        application_activitylifecyclecallbacks.onActivityResumed(activity);
    }
}
