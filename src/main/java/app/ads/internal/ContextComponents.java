package app.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide request environment (the root's environmentSourceProvider): the app context, the
 * SDK state whose settings store and session state a request uses by default, and the environments
 * already made for other requesting packages, by package name.
 */
public final class ContextComponents {
    public final Context context;
    public final AppComponents executors;
    public final Map<String, ServiceHolder3> cache = new HashMap<>();

    public ContextComponents(Context context, AppComponents executors) {
        this.context = context;
        this.executors = executors;
    }
}
