/*
 * Holds a string key, taken from the constructor's first argument, together with a Bundle of
 * extras.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleEntry {
    public final String key;
    public final Bundle extras;

    public BundleEntry(String impressionId, String slot, Bundle extras) {
        this.key = impressionId;
        this.extras = extras;
    }
}
