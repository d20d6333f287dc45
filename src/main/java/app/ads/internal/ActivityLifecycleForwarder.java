/*
 * Stands between the Application and a lifecycle callback: the application holds this forwarder
 * strongly, while the forwarder holds the callback only through a WeakReference, so the callback
 * can be collected while it is still registered. Every lifecycle method asks target(), forwarding
 * the call when the callback is alive and, once it is gone, unregistering the forwarder and
 * dropping that call.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Registered with the application in place of the tracker: forwards the lifecycle callbacks to it
 * while it is alive, holding it weakly, and unregisters itself once it is gone.
 */
public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Weak, so the registration does not keep the target reachable.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> target;

    /**
     * The target is wrapped at once, so no strong reference to it is kept here.
     */
    public ActivityLifecycleForwarder(Application application, Application.ActivityLifecycleCallbacks target) {
        this.application = application;
        this.target = new WeakReference<>(target);
    }

    /**
     * Returns the live target or null; null also unregisters this forwarder, so the first callback
     * of any kind after the target is collected is the one that removes it.
     */
    private Application.ActivityLifecycleCallbacks target() {
        Application.ActivityLifecycleCallbacks callbacks = target.get();
        if (callbacks == null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        return callbacks;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        // Once the target is gone nothing is forwarded; the call is simply dropped.
        if (callbacks != null) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) {
            callbacks.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) {
            callbacks.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) {
            callbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) {
            callbacks.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) {
            callbacks.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) {
            callbacks.onActivityDestroyed(activity);
        }
    }
}
