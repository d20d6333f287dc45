/*
 * Abstraction over registering an Application.ActivityLifecycleCallbacks instance with an
 * application.
 */
package app.ads.internal;

import android.app.Application;

public interface ActivityLifecycleRegistrar {
    void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
