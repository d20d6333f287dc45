package app.ads.internal;

import android.app.Activity;
import android.app.Application;

/**
 * Replays a resume event for one stored activity to each callbacks object it is given.
 */
public final class ActivityResumeDispatcher implements LifecycleCallbackAction {
    public final Activity activity;

    public ActivityResumeDispatcher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Notifies the given callbacks that the activity was resumed.
     */
    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks application_activitylifecyclecallbacks) {
        application_activitylifecyclecallbacks.onActivityResumed(activity);
    }
}
