package app.ads.sdk.core.common;

import android.content.Context;

/**
 * Would give Play services' own context (where the SDK reads its flag preferences); Play services
 * is not part of this build, so there is none and callers use the app's context.
 */
public final class ContextResolver {
    private ContextResolver() {
    }

    public static Context resolve(Context context) {
        return null;
    }
}
