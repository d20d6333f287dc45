package app.ads.internal;

import android.content.Context;

/** Told when the activity showing an ad resumes, pauses or is destroyed. */
public interface LifecycleListener {
    void onResume(Context context);

    void onPause(Context context);

    void onDestroy(Context context);
}
