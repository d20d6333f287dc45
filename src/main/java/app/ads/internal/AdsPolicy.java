package app.ads.internal;

import android.content.Context;

/**
 * Whether ads may be served on this device. Plain stand-in: this build has no ads policy service,
 * so ads count as allowed.
 */
public final class AdsPolicy {
    private AdsPolicy() {
    }

    public static boolean isAllowed(Context context) {
        return true;
    }
}
