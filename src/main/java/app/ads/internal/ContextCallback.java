package app.ads.internal;

import android.content.Context;

/** Tells a context lifecycle listener that its ad is destroyed. */
public final class ContextCallback implements Consumer {
    public final Context context;

    public ContextCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        ((LifecycleListener) obj).onDestroy(this.context);
    }
}
