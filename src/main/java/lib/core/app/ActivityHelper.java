package lib.core.app;

import android.app.Activity;

/**
 * Activity helpers.
 */
public final class ActivityHelper {

    /** Marks an activity that receives results of the screens it starts. */
    public interface ResultCallback {
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }
}
