package app.ads.internal;

import android.content.Context;

/** The context ContextFactory2 provides, wrapped. */
public final class ContextValue {
    public final Context context;

    public ContextValue(Context context) {
        this.context = context;
    }
}
