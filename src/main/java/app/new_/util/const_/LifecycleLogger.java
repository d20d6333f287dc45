/*
 * Writes a fixed error-level log line for each activity lifecycle callback. The activity and
 * bundle arguments are ignored, so a log entry does not show which activity changed state. The
 * callbacks fire only once this object is registered with an Application.
 */
package app.new_.util.const_;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.error(" ---------onActivityCreated-------- ");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.error(" ---------onActivityStarted-------- ");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.error(" ---------onActivityResumed-------- ");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.error(" ---------onActivityPaused-------- ");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.error(" ---------onActivityStopped-------- ");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // This fires when an activity saves its state, typically before it is stopped or may be
        // destroyed.
        LogUtils.error(" ---------onActivitySaveInstanceState-------- ");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.error(" ---------onActivityDestroyed-------- ");
    }
}
