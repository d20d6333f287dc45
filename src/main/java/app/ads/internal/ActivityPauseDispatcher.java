/*
 * Adapts an activity to the registrar interface: rather than keeping the callbacks it is given, it
 * at once reports the held activity to them as paused.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseDispatcher implements ActivityLifecycleRegistrar {

    public final Activity activity;

    public ActivityPauseDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPaused(activity);
    }
}
