/*
 * Adapts a stored activity and saved-state bundle into a registrar that replays onActivityCreated
 * to whatever callback is passed in.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Dispatches {@link Application.ActivityLifecycleCallbacks#onActivityCreated} to a callback. */
public final class ActivityCreatedCallback implements ActivityLifecycleRegistrar {
  public final Activity activity;
  public final Bundle savedState;

  public ActivityCreatedCallback(Activity activity, Bundle savedState) {
    this.activity = activity;
    this.savedState = savedState;
  }

  @Override
  public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
    // The callback is called at once and not retained, so no later lifecycle events reach it.
    callback.onActivityCreated(activity, savedState);
  }
}
