/*
 * Holds an activity and its saved-state bundle. When given a lifecycle callbacks object, it
 * immediately calls that object's onActivitySaveInstanceState with them and registers nothing.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SaveStateCallback implements ActivityLifecycleRegistrar
{
  public final Activity activity;
  public final Bundle savedState;

  public SaveStateCallback(Activity activity, Bundle bundle)
  {
    this.activity = activity;
    this.savedState = bundle;
  }

  @Override
  public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks)
  {
    activityLifecycleCallbacks.onActivitySaveInstanceState(activity, savedState);
  }
}
