/*
 * Adapts one Activity to the lifecycle-registrar interface: registering callbacks does not store
 * them but at once reports that activity as resumed, once per call.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeDispatcher2 implements ActivityLifecycleRegistrar {
  public final Activity activity;

  public ActivityResumeDispatcher2(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityResumed(this.activity);
  }
}
