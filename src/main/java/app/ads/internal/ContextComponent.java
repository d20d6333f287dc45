package app.ads.internal;

import android.content.Context;

/** The context ContextProvider3 provides, wrapped. */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
