/*
 * Replays a destroy event: when given a callbacks object, it calls onActivityDestroyed with the
 * stored activity and calls nothing else on it.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyCallback implements ActivityLifecycleRegistrar {

    public final Activity activity;

    public ActivityDestroyCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(this.activity);
    }
}
