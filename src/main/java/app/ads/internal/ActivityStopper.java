package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopper implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityStopper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(this.activity);
    }
}
