package app.ads.internal;

import android.app.Activity;

/** Provides notifications about the lifecycle of each activity. */
public interface ActivityStateListener {
    /**
     * Returns true when the implementation treats this activity as excluded.
     */
    boolean isActivityExcluded(Activity activity);

    /**
     * Invoked when an activity is paused.
     */
    void onActivityPaused(Activity activity);

    /**
     * Invoked when an activity is resumed.
     */
    void onActivityResumed(Activity activity);
  }
