package app.ads.internal;

import android.content.Context;

/** Settings of the view visibility tracker (LongSource). */
public final class TrackerConfig {
    public final Context context;
    /** When set, a locked keyguard does not count as the view being hidden. */
    public boolean ignoreKeyguard;

    public TrackerConfig(Context context) {
        this.context = context;
    }
}
