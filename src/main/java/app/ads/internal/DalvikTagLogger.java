package app.ads.internal;

import android.util.Log;

/** TagLoggerFactory on Android: debug lines to logcat under the tag. */
public final class DalvikTagLogger extends TagLoggerFactory {
    public final String tag;

    public DalvikTagLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public final void log(String str) {
        Log.d(tag, str);
    }
}
