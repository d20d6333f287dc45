/*
 * Replays one onActivityCreated event, using the activity and saved state captured at
 * construction, into whatever callbacks object is passed in; it keeps no reference to those
 * callbacks.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedNotifier implements ActivityLifecycleRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedNotifier(Activity activity, Bundle savedState) {
      this.activity = activity;
      this.savedState = savedState;
    }

    @Override
    public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
      callbacks.onActivityCreated(activity, savedState);
    }
  }
