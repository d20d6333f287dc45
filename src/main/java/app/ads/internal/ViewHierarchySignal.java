/*
 * Adds a view_hierarchy bundle to the request signals when the VIEW_HIERARCHY flag is on. The
 * bundle holds the class name of the first running task's top activity, the ad's width and height
 * under size, and the parent parcelables as an array when there are any. Any exception from the
 * activity manager query is swallowed, so a failure only leaves activity null.
 */
package app.ads.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import ads.signals.SignalsModule;

import java.util.List;

public final class ViewHierarchySignal implements BundleWriter {

    public final Context context;
    public final AdListener2 size;

    public final List<Parcelable> parents;

    public ViewHierarchySignal(Context context, AdListener2 size, List<Parcelable> parents) {
        this.context = context;
        this.size = size;
        this.parents = parents;
    }

    @Override
    public final void apply(Object o) {
        Bundle bundle = (Bundle) o;
        // With the flag off, the bundle is left untouched.
        if (AdsGlobals.INSTANCE.sessionStore.get(SignalFlags.VIEW_HIERARCHY).booleanValue()) {
            Bundle newActivity = new Bundle();
            AppSettings preferences = SignalsModule.instance.preferences;
            Context context = this.context;
            String className = null;
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    // Asks for at most one task; a null or empty list, or a missing topActivity,
                    // leaves className null.
                    List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
                    if (tasks != null) {
                        if (!tasks.isEmpty()) {
                            ActivityManager.RunningTaskInfo task = tasks.get(0);
                            if (task != null && task.topActivity != null) {
                                className = task.topActivity.getClassName();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // ignore errors
            }
            // Written even when null, so every emitted bundle contains the activity key.
            newActivity.putString("activity", className);
            Bundle newSize = new Bundle();
            newSize.putInt("width", this.size.width);
            newSize.putInt("height", this.size.height);
            newActivity.putBundle("size", newSize);
            // An empty list leaves out the parents key entirely rather than writing a zero-length
            // array.
            if (this.parents.size() > 0) {
                List<Parcelable> parents = this.parents;
                newActivity.putParcelableArray("parents", parents.toArray(new Parcelable[parents.size()]));
            }
            bundle.putBundle("view_hierarchy", newActivity);
        }
    }
}
