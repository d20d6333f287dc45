package app.ads.internal;

import android.content.Context;

/** The CSI (latency) reporter's settings: the app context and the SDK version its reports carry. */
public final class CsiConfig {
    public final Context context;
    public final String version;

    public CsiConfig(Context context, String version) {
        this.context = context;
        this.version = version;
    }
}
