package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import app.measurement2.ServiceLauncher;

/**
 * The app's analytics entry: events go to the measurement engine through its ServiceLauncher;
 * the engine records them under the origin "app".
 */
public final class FirebaseAnalytics {
    public static volatile FirebaseAnalytics instance;
    public final ServiceLauncher launcher;

    public FirebaseAnalytics(ServiceLauncher launcher) {
        this.launcher = launcher;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(ServiceLauncher.create(context, null, null, null, null));
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        launcher.logEvent(null, name, params, false, true, null);
    }
}
