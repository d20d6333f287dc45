/*
 * Reports its stored activity as started to any callbacks it is handed, rather than keeping them
 * for later events.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityLifecycleDispatcher implements ActivityLifecycleRegistrar {

    public final Activity activity;

    public ActivityLifecycleDispatcher(Activity activity) {
        this.activity = activity;
    }


    @Override
    public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {

        // This is the only lifecycle call made, and the callbacks object is not kept afterwards.
        callbacks.onActivityStarted(this.activity);
    }

}
